/*
 * Concrete binding for an upgrade dialog with no variables. The constructor maps the layout into a
 * 6-slot array, passes tv_cancel and tv_upgrade to the base class, clears the root tag and
 * invalidates. dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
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

import com.google.android.material.button.MaterialButton;

public final class UpgradeDialogBinding extends UpgradeDialogBaseBinding {
    
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 5 are filled by view id; slot 0 is the root, read back below as a
        // ConstraintLayout.
        viewIndexMap.put(ViewIds.img, 1);
        viewIndexMap.put(ViewIds.tv_title, 2);
        viewIndexMap.put(ViewIds.tv_desc, 3);
        viewIndexMap.put(ViewIds.tv_cancel, 4);
        viewIndexMap.put(ViewIds.tv_upgrade, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll then sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public UpgradeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    // Views are mapped once and handed to the superclass constructor
    private UpgradeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] views) {
        // Slot 4 (tv_cancel) becomes messageText and slot 5 (tv_upgrade) becomes actionButton; the
        // MaterialButton cast throws ClassCastException if tv_upgrade is another view type.
        super(
                bindingComponent,
                root,
                 (TextView) views[4],
                 (MaterialButton) views[5]);
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 6 slots hold indices 0 to 5, the range used by viewIndexMap.
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap);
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
            // Any nonzero value would do, because executeBindings only clears the field.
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
