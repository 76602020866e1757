/*
 * Concrete binding for a retry dialog with no variables. The constructor maps the layout into a
 * 7-slot array, passes three TextViews to ViewBindingBase, clears the root tag and invalidates.
 * dirtyFlags is the only state, and only zero versus nonzero matters because executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resource.ViewIds;

public final class RetryDialogBinding extends ViewBindingBase {
    
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 6 are filled by view id; slot 0 is the root, read back below as a
        // ConstraintLayout.
        viewIndexMap.put(ViewIds.img, 1);
        viewIndexMap.put(ViewIds.tv_title, 2);
        viewIndexMap.put(ViewIds.tv_desc, 3);
        viewIndexMap.put(ViewIds.tv_cancel, 4);
        viewIndexMap.put(ViewIds.sp_1, 5);
        viewIndexMap.put(ViewIds.tv_retry, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll then sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public RetryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    // Views are mapped once and handed to the superclass constructor
    private RetryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] views) {
        // Slot 4 is tv_cancel, slot 3 is tv_desc and slot 6 is tv_retry, passed in that order.
        super(
                bindingComponent,
                root,
                 (TextView) views[4],
                 (TextView) views[3],
                 (TextView) views[6]);
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);

        setRootTag(root);
        // Sets the flags to 1 and requests the first binding pass.
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 7 slots hold indices 0 to 6, the range used by viewIndexMap.
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
