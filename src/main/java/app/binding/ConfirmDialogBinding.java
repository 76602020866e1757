/*
 * Binds a confirm dialog layout that declares no variables, so the binding only maps its views
 * once and keeps minimal dirty-state bookkeeping. Its binding pass writes nothing to views and
 * only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resource.ViewIds;

public final class ConfirmDialogBinding extends TitleSubtitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.content, 1);
        sViewsWithIds.put(ViewIds.txt_container, 2);
        sViewsWithIds.put(ViewIds.cancel, 3);
        sViewsWithIds.put(ViewIds.confirm, 4);
    }

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3 and 4 hold the views with ids cancel and confirm and are handed to
        // TitleSubtitleBinding; a view of another type at those slots fails the cast when the
        // binding is built.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4]);
        // Views with ids that are not kept in any field
        TextView tvContent = (TextView) bindings[1];
        LinearLayout txtContainer = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag, which keeps hasPendingBindings
            // false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
