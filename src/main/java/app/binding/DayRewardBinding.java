package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;

/**
 * Holds the day reward views only. It has no variables and no listeners, so executeBindings has
 * nothing to apply.
 */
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
        // All ten views are passed through unchanged, in the same order the superclass constructor
        // takes them.
        super(bindingComponent, root, firstLayout, secondLayout, ivAlreadyGet, ivLeftrightIcon, ivMagicParticle, ivUpdownIcon, tvDay, tvLeftrightContent, tvUpdownContent, vHighlightBottom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, so hasPendingBindings reports true until the next executeBindings
                // clears it.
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
    public final boolean m(int localFieldId, int variableId, Object variable) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, since the constructor never calls invalidateAll.
     */
    public  long mDirtyFlags;

}
