/*
 * Binds a daily-reward item layout of two ConstraintLayouts, four images, three texts and a
 * highlight view, and hands them all to ActionPanelBaseBinding. The layout has no variables,
 * observed fields or click callbacks, so the dirty flags only track whether a rebind is due.
 * invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class DayRewardBinding extends ActionPanelBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.cl_content, 1);
        viewIndexMap.put(ViewIds.v_highlight_bottom, 2);
        viewIndexMap.put(ViewIds.iv_magic_particle, 3);
        viewIndexMap.put(ViewIds.tv_day, 4);
        viewIndexMap.put(ViewIds.iv_updown_icon, 5);
        viewIndexMap.put(ViewIds.tv_updown_content, 6);
        viewIndexMap.put(ViewIds.iv_leftright_icon, 7);
        viewIndexMap.put(ViewIds.tv_leftright_content, 8);
        viewIndexMap.put(ViewIds.iv_already_get, 9);
    }

    /**
     * Passes the views straight through; called alone, it leaves mDirtyFlags at zero and does not
     * tag the root.
     */
    public DayRewardBinding(Object bindingComponent, View root
       , androidx.constraintlayout.widget.ConstraintLayout firstLayout
       , androidx.constraintlayout.widget.ConstraintLayout secondLayout
       , android.widget.ImageView ivAlreadyGet
       , android.widget.ImageView ivLeftrightIcon
       , android.widget.ImageView ivMagicParticle
       , android.widget.ImageView ivUpdownIcon
       , android.widget.TextView tvDay
       , android.widget.TextView tvLeftrightContent
       , android.widget.TextView tvUpdownContent
       , android.view.View vHighlightBottom ) {
        super(bindingComponent, root, firstLayout, secondLayout, ivAlreadyGet, ivLeftrightIcon, ivMagicParticle, ivUpdownIcon, tvDay, tvLeftrightContent, tvUpdownContent, vHighlightBottom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is ever flagged.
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
            // Clearing is the whole pass; hasPendingBindings stays false afterwards until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public DayRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private DayRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (cl_content) goes in as firstLayout and slot 0, the root, as secondLayout; the
        // rest follow their viewIndexMap slots.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[2]);
        // Set before invalidateAll, which lowers it to 0x1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
