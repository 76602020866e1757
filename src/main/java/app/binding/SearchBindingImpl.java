/*
 * Binds a search layout that declares no variables, so it only locates views and keeps a dirty
 * flag. The public constructor maps four slots. The private one passes slots 0, 3 and 1 to
 * SearchBinding as the root, EditText and ImageView, then clears the root tag, registers the
 * binding and invalidates. executeBindings just clears the flag, so hasPendingBindings is false
 * after each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class SearchBindingImpl extends SearchBinding {

    /**
     * iv_back takes slot 1, ll_search slot 2 and et_content slot 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.ll_search, 2);
        sViewsWithIds.put(ViewIds.et_content, 3);
    }

    /**
     * 1 while a pass is pending, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public SearchBindingImpl(Object component, View view,
                             ConstraintLayout constraintLayout2, EditText EditText,
                             ImageView imageView) {

        super(component, view, constraintLayout2, EditText, imageView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (et_content) becomes contentEditText and slot 1 (iv_back) becomes backImage.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (EditText) bindings[3], (ImageView) bindings[1]);
        // -1 marks the binding dirty until invalidateAll replaces it with 1 and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
