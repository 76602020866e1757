/*
 * Binds a dialog layout that declares no variables, so its only work is locating views and keeping
 * one dirty flag. The public (DataBindingComponent, View) constructor runs mapBindings over six
 * slots. The private constructor casts the chosen slots, passes them through the six-argument
 * constructor to ItemBinding, then clears the root tag, registers the binding on the root and
 * calls invalidateAll. executeBindings only resets the flag, so hasPendingBindings turns false
 * after each pass.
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

public final class AddTimeDialogBindingImpl extends ItemBinding {

    /**
     * Maps view ids to binding slots. Slot 0 is the root, so the ids start at 1 and mapBindings
     * returns six entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.add_time_txt, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.tv_get, 4);
        sViewsWithIds.put(ViewIds.iv_close, 5);
    }

    /**
     * Nonzero means a pass is pending: invalidateAll sets it to 1 and executeBindings sets it back
     * to 0.
     */
    public long mDirtyFlags;

    public AddTimeDialogBindingImpl(View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, imageView, textView, textView2, constraintLayout, bindingComponent);

    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, under the same lock that
        // invalidateAll uses.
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

    public AddTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java allows no statement before a
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (iv_close) is passed as the ImageView, slot 2 (add_time_txt) and slot 4 (tv_get)
        // as the two TextViews, and slot 0 as the root ConstraintLayout.
        this(root, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0], bindingComponent);
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag, which mapBindings read, before setRootTag links the root
        // view to this binding. invalidateAll then replaces the -1 with 1 and requests the first
        // pass.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
