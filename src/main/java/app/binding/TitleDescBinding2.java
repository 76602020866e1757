/*
 * Wraps a title layout with no variables: its views are mapped into a 4-slot array, the title and
 * discount value views go to TitleBinding, and the root ConstraintLayout's tag is cleared. Binding
 * does nothing beyond clearing mDirtyFlags, which invalidateAll sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleDescBinding2 extends TitleBinding {

    /**
     * Slot 0 is the root, found by its tag, and slots 1 to 3 come from these ids, giving the array
     * size of 4 passed to mapBindings. The desc view in slot 2 is mapped but not stored.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.discount_value, 3);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both branches return false: no field is observed, so no change triggers a rebind.
        switch(localFieldId) {
            default:
                return false;
            case 0:
                return false;
        }
    }

    public TitleDescBinding2(Object bindingComponent, View root, TextView title, TextView discountValue) {
        super(bindingComponent, root, title, discountValue);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public TitleDescBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleDescBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (title) and slot 3 (discount value) are kept. mDirtyFlags starts with all bits
        // set until invalidateAll sets it to 1.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
