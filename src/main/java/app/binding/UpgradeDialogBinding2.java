/*
 * Binds an upgrade dialog layout with an image, a title, a description, a cancel text and an
 * upgrade button, and passes only the last two to PromptDialogBaseBinding. With no variables or
 * callbacks, the dirty flags only record that a pass is due. invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

public final class UpgradeDialogBinding2 extends PromptDialogBaseBinding {

    /**
     * Covers slots 1 to 5; slot 0 is the root, giving six slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.img, 1);
        viewIndexMap.put(ViewIds.tv_title, 2);
        viewIndexMap.put(ViewIds.tv_desc, 3);
        viewIndexMap.put(ViewIds.tv_cancel, 4);
        viewIndexMap.put(ViewIds.tv_upgrade, 5);
    }

    /**
     * Used alone, this constructor leaves mDirtyFlags at zero and the root untagged; the
     * two-argument constructor does both.
     */
    public UpgradeDialogBinding2(Object bindingComponent, View root
       , android.widget.TextView textView
       , com.google.android.material.button.MaterialButton button ) {
        super(bindingComponent, root, textView, button);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public UpgradeDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private UpgradeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tv_cancel) becomes textView and slot 5 (tv_upgrade) becomes the button.
        this(bindingComponent, root, (TextView) bindings[4], (MaterialButton) bindings[5]);
        // Set before invalidateAll, which then lowers it to 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
