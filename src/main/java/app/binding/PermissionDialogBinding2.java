/*
 * Binds a permission dialog layout that has no variables or expressions. The constructor maps five
 * view slots and hands three of the views to the base class, and each rebind only clears the dirty
 * flag. invalidateAll sets the single bit 1 and requests a rebind; executeBindings then clears it,
 * after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.resource.ViewIds;

public final class PermissionDialogBinding2 extends ButtonBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to slots 1 to 4; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.tv_desc, 2);
        sViewsWithIds.put(ViewIds.tv_cancel, 3);
        sViewsWithIds.put(ViewIds.tv_allow, 4);
    }

    public long mDirtyFlags;

    public PermissionDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 (tv_allow) as the MaterialButton and slots 2 and 3 (tv_desc, tv_cancel) as
        // the text views. The title view in slot 1 is mapped but not kept.
        super(bindingComponent, root, (MaterialButton) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
