/*
 * Binds a navigation drawer layout by mapping 32 view slots, three of them included layouts, into
 * the fields of AbstractNavigationBinding and registering the includes as child bindings. Its own
 * pass only reads the loading LiveData of the stored PointsManager and hands it to
 * setRotationAnimating for ivBackground, then runs each child's bindings. hasPendingBindings,
 * setLifecycleOwner and invalidateAll all forward to the three children, so the drawer and its
 * includes rebind and observe LiveData together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.flow.StateViewModel;
import app.resource.LayoutRes;
import app.resource.ViewIds;
import app.user.points.PointsManager;
import com.tools.transsion.belririo.util.ViewUtilsKt;

public final class NavigationDrawerBinding extends AbstractNavigationBinding {
    
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(32);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x8 come from onFieldChange, 0x10 from setData and 0x20 from invalidateAll; the
     * constructor replaces the initial all-ones value with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView ivBackground;
    
    static {
        // The three includes sit under the root at index 0 and use slots 2-4. Every slot here must
        // stay below the count 32 passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_navigation_vip_upgrade", "layout_navigation_vip_status", "layout_navigation_not_vip_status"}, new int[]{2, 3, 4}, new int[]{LayoutRes.layout_navigation_vip_upgrade, LayoutRes.layout_navigation_vip_status, LayoutRes.layout_navigation_not_vip_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_header, 5);
        sViewsWithIds.put(ViewIds.app_name, 6);
        sViewsWithIds.put(ViewIds.iv_vip_flag, 7);
        sViewsWithIds.put(ViewIds.tv_user_name, 8);
        sViewsWithIds.put(ViewIds.sp_1, 9);
        sViewsWithIds.put(ViewIds.btn_extend_premium, 10);
        sViewsWithIds.put(ViewIds.btn_switch_region, 11);
        sViewsWithIds.put(ViewIds.btn_split_tunnel, 12);
        sViewsWithIds.put(ViewIds.btn_invite, 13);
        sViewsWithIds.put(ViewIds.iv_invite_icon, 14);
        sViewsWithIds.put(ViewIds.v_navigation_invite_red_dot, 15);
        sViewsWithIds.put(ViewIds.btn_redeem_code, 16);
        sViewsWithIds.put(ViewIds.iv_redeem_icon, 17);
        sViewsWithIds.put(ViewIds.btn_settings, 18);
        sViewsWithIds.put(ViewIds.btn_faq, 19);
        sViewsWithIds.put(ViewIds.btn_feedback, 20);
        sViewsWithIds.put(ViewIds.feedback_new, 21);
        sViewsWithIds.put(ViewIds.red_dot, 22);
        sViewsWithIds.put(ViewIds.btn_about_us, 23);
        sViewsWithIds.put(ViewIds.btn_restore, 24);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.via_group, 25);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.ground_view, 26);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.tv_account_name, 27);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.tv_account_email, 28);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.tv_redeem, 29);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.tv_country_name, 30);
        sViewsWithIds.put(com.tools.transsion.belririo.R.id.tv_country_des, 31);
    }
    
    public NavigationDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order decides which slot fills each base field; the three included bindings are
     * taken from slots 4, 3 and 2 in that order, and a cast that does not match the object at its
     * slot fails when the binding is built.
     */
    private NavigationDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[21]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[7]
                , (VipTipsBaseBinding) bindings[4]
                , (VipExpireBaseBinding) bindings[3]
                , (TitleBinding) bindings[2]
                , (ImageView) bindings[22]
                , (Space) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[25]
                , (View) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
        );
        // Views with ids that are not kept in any field
        LinearLayout btnExtendPremium = (LinearLayout) bindings[10];
        ImageView inviteIconView = (ImageView) bindings[14];
        ImageView redeemIconView = (ImageView) bindings[17];
        View inviteRedDot = (View) bindings[15];
        // Each include is registered as a contained binding so that its rebind requests go through
        // this binding; a null include is skipped.
        ViewDataBinding vipUpgrade = this.vipUpgradeBinding;
        if (vipUpgrade != null) {
            setContainedBinding(vipUpgrade);
        }
        ViewDataBinding vipStatus = this.vipStatusBinding;
        if (vipStatus != null) {
            setContainedBinding(vipStatus);
        }
        ViewDataBinding notVip = this.notVipBinding;
        if (notVip != null) {
            setContainedBinding(notVip);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ivBackground = (ImageView) bindings[1];
        ivBackground.setTag(null);
        setRootTag(root);
        // Runs last, after the includes are assigned, because invalidateAll also invalidates each
        // of them.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock and the children outside it; any pending child
            // makes the drawer report pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (notVipBinding.hasPendingBindings()) {
            return true;
        }
        if (vipStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (vipUpgradeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void setData(@Nullable PointsManager Data) {
        this.viewModel = Data;
        synchronized (this) {
            // Bit 0x10 is in the 0x34 mask, so a new data object makes loading be re-read and
            // re-registered; with null, loading reads as false.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the one executeBindings registers for loading, and its bit 0x4 is the only one
        // here inside the 0x34 mask the pass checks; any fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Assigning the PointsManager field to a StateViewModel local means PointsManager is a
        // StateViewModel type, which supplies getLoading.
        StateViewModel viewModel = this.viewModel;
        // Mask 0x34 covers invalidateAll, setData and a loading change.
        long loadingDirty = dirtyFlags & 0x34L;
        boolean loadingGetValueBoolean;
        if (loadingDirty != 0L) {
            LiveData<Boolean> loading = null;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, loading);
            // A null view model, a null LiveData or a null value all give false.
            loadingGetValueBoolean = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            loadingGetValueBoolean = false;
        }
        if (loadingDirty != 0L) {
            ViewUtilsKt.setRotationAnimating(this.ivBackground, loadingGetValueBoolean);
        }
        // The children run on every pass, even when no own bit is set, so each include applies its
        // own pending changes in this same pass.
        executeBindingsOn(notVipBinding);
        executeBindingsOn(vipStatusBinding);
        executeBindingsOn(vipUpgradeBinding);
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData bindings observe under the drawer's
        // lifecycle.
        notVipBinding.setLifecycleOwner(lifecycleOwner);
        vipStatusBinding.setLifecycleOwner(lifecycleOwner);
        vipUpgradeBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing is enough, because 0x20 is in 0x34, the only mask
            // the pass checks.
            dirtyFlags = 0x20L;
        }
        notVipBinding.invalidateAll();
        vipStatusBinding.invalidateAll();
        vipUpgradeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable id is accepted; any other id returns false, and a value that is
        // not a PointsManager fails the cast.
        if (com.tools.transsion.belririo.BR.data == variableId) {
            setData((PointsManager) variable);
            return true;
        }
        return false;
    }
}
