/*
 * Concrete binding for the server filter form. The public constructor maps the inflated tree into
 * 17 slots, passes nine of them to the base class in its parameter order, tags the root and marks
 * everything dirty. No view is bound to data, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public final class ServerFilterFormBindingImpl extends ServerFilterFormBinding {

    /**
     * Slot 0 is the root and ids 1 to 16 are views found by id. Several of them, such as the
     * title, the labels and the text container, are looked up but kept in no field.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.title, 1);
        VIEW_IDS.put(ViewIds.ll_cb_area, 2);
        VIEW_IDS.put(ViewIds.cb_vip_status, 3);
        VIEW_IDS.put(ViewIds.cb_report_page_status, 4);
        VIEW_IDS.put(ViewIds.cb_pay_phase_status, 5);
        VIEW_IDS.put(ViewIds.tv_left_time, 6);
        VIEW_IDS.put(ViewIds.et_content, 7);
        VIEW_IDS.put(ViewIds.tv_left_mcc, 8);
        VIEW_IDS.put(ViewIds.mcc_content, 9);
        VIEW_IDS.put(ViewIds.tv_left_country, 10);
        VIEW_IDS.put(ViewIds.country_content, 11);
        VIEW_IDS.put(ViewIds.tv_force_max_connecting_time, 12);
        VIEW_IDS.put(ViewIds.cb_force_enable_max_connecting_time, 13);
        VIEW_IDS.put(ViewIds.txt_container, 14);
        VIEW_IDS.put(ViewIds.cancel, 15);
        VIEW_IDS.put(ViewIds.confirm, 16);
    }

    public long dirtyFlags;

    public ServerFilterFormBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 17 is the root slot plus the 16 ids listed in VIEW_IDS.
        this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, VIEW_IDS));
    }

    private ServerFilterFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, slot 15 (cancel) goes
        // first, slot 13 (force-enable check box) second and slot 16 (confirm) sixth.
        super(_bindingComponent, _root,
            (TextView) bindings[15],
            (CheckBox) bindings[13],
            (CheckBox) bindings[5],
            (CheckBox) bindings[4],
            (CheckBox) bindings[3],
            (TextView) bindings[16],
            (EditText) bindings[11],
            (EditText) bindings[7],
            (EditText) bindings[9]);
        // Every bit is set before invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag exists; it marks that the initial or a requested rebind has not yet
            // run.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is enough to make hasPendingBindings
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
