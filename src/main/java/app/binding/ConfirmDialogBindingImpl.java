/*
 * Concrete binding for the confirm dialog. The public constructor maps the inflated view tree into
 * a six-slot array, hands the cancel and confirm views to the base class, tags the root and marks
 * everything dirty. The layout has no variables and no observed fields, so executeBindings only
 * clears the dirty flag and no view is ever updated from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding2 {


    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which is why the ids start
     * at 1 and mapBindings is asked for six slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.title, 1);
        VIEW_IDS.put(ViewIds.content, 2);
        VIEW_IDS.put(ViewIds.txt_container, 3);
        VIEW_IDS.put(ViewIds.cancel, 4);
        VIEW_IDS.put(ViewIds.confirm, 5);
    }

    public long dirtyFlags;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (TextView) bindings[4], (TextView) bindings[5]);
        // All bits are set so the binding starts fully dirty; invalidateAll below then narrows the
        // flags to 1.
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the root view can be mapped back to it.
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || (dirtyFlags != 0);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
