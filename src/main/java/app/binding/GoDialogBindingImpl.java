/*
 * Binds the go dialog layout, which declares no variables, by locating its views and keeping one
 * dirty flag. The public constructor maps five slots with mapBindings. The private one casts slots
 * 4, 2, 3 and 0 into GoDialogBinding's constructor, clears the root tag, registers the binding on
 * the root and invalidates it. executeBindings only resets the flag, so hasPendingBindings is
 * false after each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class GoDialogBindingImpl extends GoDialogBinding {


    /**
     * Slot 0 is the root and the ids start at 1, giving five slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.tv_go, 3);
        sViewsWithIds.put(ViewIds.iv_close, 4);
    }

    /**
     * 1 while a pass is pending, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public GoDialogBindingImpl(View view, ImageView imageView, TextView textView, TextView textView2,
                               ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, imageView, textView, textView2, constraintLayout, bindingComponent);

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

    public GoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (iv_close) is passed as the ImageView, so iconImage holds that view. Slot 2
        // (title) becomes titleText and slot 3 (tv_go) becomes goText.
        this(root, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        // -1 marks the binding dirty until invalidateAll sets the flag to 1 and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
