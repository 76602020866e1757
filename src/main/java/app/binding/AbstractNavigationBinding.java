/*
 * Declares the view references and data slot shared by navigation drawer bindings, as an abstract
 * ViewDataBinding. A subclass maps its layout, passes each view to the constructor in a fixed
 * order, and implements setData to store a PointsManager and schedule a rebind. The super call
 * reserves local observable slots that the subclass's LiveData registrations and onFieldChange
 * use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.user.points.PointsManager;

public abstract class AbstractNavigationBinding extends ViewDataBinding {
    
    public static final int DEFAULT_FLAG = 0x00;
    
    /**
     * Set only through setData in the subclass shown; it is public and non-final, and may hold
     * null.
     */
    public PointsManager viewModel;
    @NonNull
    public final TextView appName;
    @NonNull
    public final LinearLayout btnAboutUs;
    @NonNull
    public final LinearLayout btnFaq;
    @NonNull
    public final LinearLayout btnFeedback;
    @NonNull
    public final RelativeLayout rlSwitch;
    @NonNull
    public final RelativeLayout btnRedeemCode;
    @NonNull
    public final LinearLayout btnRestore;
    @NonNull
    public final LinearLayout btnSettings;
    @NonNull
    public final LinearLayout btnSplitTunnel;
    @NonNull
    public final LinearLayout btnSwitchRegion;
    @NonNull
    public final TextView tvRedDot;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final VipTipsBaseBinding vipUpgradeBinding;
    @NonNull
    public final VipExpireBaseBinding vipStatusBinding;
    @NonNull
    public final TitleBinding notVipBinding;
    @NonNull
    public final ImageView ivInviteIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View viaGroup;
    @NonNull
    public final View groundView;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAccountEmail;
    @NonNull
    public final TextView tvRedeem;
    @NonNull
    public final TextView tvCountryName;
    @NonNull
    public final TextView tvCountryDes;
    
    /**
     * Each view is stored in the field named like its parameter, so a subclass must pass views in
     * exactly this order: the casts in its constructor decide which view lands in which field, not
     * the field names.
     */
    public AbstractNavigationBinding(Object bindingComponent, View root, TextView appName, LinearLayout btnAboutUs, LinearLayout btnFaq, LinearLayout btnFeedback, RelativeLayout rlSwitch, RelativeLayout btnRedeemCode, LinearLayout btnRestore, LinearLayout btnSettings, LinearLayout btnSplitTunnel, LinearLayout btnSwitchRegion, TextView tvRedDot, AppCompatImageView ivHeader, ImageView ivVipIcon, VipTipsBaseBinding vipUpgradeBinding, VipExpireBaseBinding vipStatusBinding, TitleBinding notVipBinding, ImageView ivInviteIcon, Space spacer, TextView tvVersion, View viaGroup, View groundView, TextView tvAccountName, TextView tvAccountEmail, TextView tvRedeem, TextView tvCountryName, TextView tvCountryDes) {
        // The 4 is the local observable field count, so a subclass may use slot ids 0 to 3 with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        
        this.appName = appName;
        this.btnAboutUs = btnAboutUs;
        this.btnFaq = btnFaq;
        this.btnFeedback = btnFeedback;
        this.rlSwitch = rlSwitch;
        this.btnRedeemCode = btnRedeemCode;
        this.btnRestore = btnRestore;
        this.btnSettings = btnSettings;
        this.btnSplitTunnel = btnSplitTunnel;
        this.btnSwitchRegion = btnSwitchRegion;
        this.tvRedDot = tvRedDot;
        this.ivHeader = ivHeader;
        this.ivVipIcon = ivVipIcon;
        this.vipUpgradeBinding = vipUpgradeBinding;
        this.vipStatusBinding = vipStatusBinding;
        this.notVipBinding = notVipBinding;
        this.ivInviteIcon = ivInviteIcon;
        this.spacer = spacer;
        this.tvVersion = tvVersion;
        this.viaGroup = viaGroup;
        this.groundView = groundView;
        this.tvAccountName = tvAccountName;
        this.tvAccountEmail = tvAccountEmail;
        this.tvRedeem = tvRedeem;
        this.tvCountryName = tvCountryName;
        this.tvCountryDes = tvCountryDes;
    }
    
    /**
     * Accepts null; the subclass in this package stores the argument in viewModel, sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setData(@Nullable PointsManager ViewModel);
}
