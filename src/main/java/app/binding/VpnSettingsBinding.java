/*
 * Binds the VPN settings dialog layout, which declares no variables and observes nothing. The
 * public constructor maps the inflated tree into fourteen slots by view id, and the private one
 * casts the button, texts, edit fields and radio group into the base fields. The binding methods
 * only clear, test or set dirtyFlags under this object's lock, and invalidateAll also schedules a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public final class VpnSettingsBinding extends VpnSettingsBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clearing is all a pass does, since no view takes a bound value.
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
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root and ids fill 1-13; the constructor reads slots 6, 12, 13, 8, 10 and
        // 2.
        viewIdToIndex.put(ViewIds.title, 1);
        viewIdToIndex.put(ViewIds.rg_area, 2);
        viewIdToIndex.put(ViewIds.rb_india, 3);
        viewIdToIndex.put(ViewIds.rb_pakistan, 4);
        viewIdToIndex.put(ViewIds.rb_ex1, 5);
        viewIdToIndex.put(ViewIds.btn_grant_vpn_permission, 6);
        viewIdToIndex.put(ViewIds.tv_delay_time, 7);
        viewIdToIndex.put(ViewIds.et_delay_content, 8);
        viewIdToIndex.put(ViewIds.tv_max_count, 9);
        viewIdToIndex.put(ViewIds.et_max_count_content, 10);
        viewIdToIndex.put(ViewIds.txt_container, 11);
        viewIdToIndex.put(ViewIds.cancel, 12);
        viewIdToIndex.put(ViewIds.confirm, 13);
    }

    public VpnSettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // No include table is passed because this layout embeds no other binding.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdToIndex));
    }

    private VpnSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
              (Button) bindings[6],
              (TextView) bindings[12],
              (TextView) bindings[13],
              (EditText) bindings[8],
              (EditText) bindings[10],
              (RadioGroup) bindings[2]);
        // Replaced by 0x1 when invalidateAll runs at the end of this constructor.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
