/*
 * Binds the permission dialog layout, which has no variables or observed fields. The public
 * constructor maps the inflated tree into six slots using the id table, and the private one casts
 * the close icon and allow text into the base fields. executeBindings, hasPendingBindings and
 * invalidateAll only clear, test or set dirtyFlags under this object's lock, and invalidateAll
 * also schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public final class PermissionDialogBinding extends PermissionDialogBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object sender, int id) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root; ids map to slots 1-5, and the constructor takes iv_close from 2 and
        // tv_allow from 5.
        viewIdToIndex.put(ViewIds.img, 1);
        viewIdToIndex.put(ViewIds.iv_close, 2);
        viewIdToIndex.put(ViewIds.tv_title, 3);
        viewIdToIndex.put(ViewIds.tv_desc, 4);
        viewIdToIndex.put(ViewIds.tv_allow, 5);
    }

    public PermissionDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }

    private PermissionDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
              (ImageView) bindings[2],
              (TextView) bindings[5]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
