/*
 * Declares the data binding for the home screen layout. The constructor receives views and nested
 * bindings from a subclass and stores them in final fields. It then looks up a second set of views
 * by id in the root. The first set is annotated @NonNull; the second set holds whatever
 * findViewById returns and may be null. The PremiumViewModel2 variable lives in mViewModel and is
 * set through the abstract setViewModel. The base class is told to reserve three observable local
 * field slots.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.AdChoicesBaseBinding;
import app.resource.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetra.mediation.ad.TAdNativeView;
import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.belririo.view.customize.ConnectVpnView;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;
import com.tools.transsion.belririo.view.customize.ShineTextView;
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so every instance is a subclass that supplies the many constructor arguments and
 * implements setViewModel.
 */
public abstract class HomeBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view. Reach its views through its own fields
   * rather than through this class.
   */
  @NonNull
  public final ProcessingItemBinding header;

  @NonNull
  public final ConstraintLayout layoutConnect;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvConnectState;

  /**
   * Also a nested binding rather than a view. Like header, it is only stored here, not created.
   */
  @NonNull
  public final AdChoicesBaseBinding toolbar;

  /**
   * Eight separate icon fields rather than an array. Each has its own constructor parameter, so
   * adding or removing one changes the constructor signature and every call to it.
   */
  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final ImageView ivIconFive;

  @NonNull
  public final ImageView ivIconSix;

  @NonNull
  public final ImageView ivIconSeven;

  @NonNull
  public final ImageView ivIconEight;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TAdNativeView adView;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final TextView tvQuickTitle;

  @NonNull
  public final TextView tvQuickSubtitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuickStartPanelView quickStartPanel;

  @NonNull
  public final ConstraintLayout layoutServers;

  @NonNull
  public final ConstraintLayout layoutSpeed;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final Space spacer;

  /**
   * Another nested binding; footer's views are reached through its own fields.
   */
  @NonNull
  public final ActionDialogBinding footer;

  @NonNull
  public final TextView tvFooterOne;

  @NonNull
  public final TextView tvFooterTwo;

  @NonNull
  public final TextView tvFooterThree;

  @NonNull
  public final TextView tvFooterFour;

  @NonNull
  public final TextView tvFooterFive;

  @NonNull
  public final TextView tvFooterSix;

  @NonNull
  public final TextView tvFooterSeven;

  @NonNull
  public final ShineTextView shineText;

  @NonNull
  public final TextView tvBottomOne;

  @NonNull
  public final TextView tvBottomTwo;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConnectVpnView connectView;

  /**
   * Views of the home layout that the fragment reaches directly; looked up by id in the root, so
   * a layout without the id leaves the field null.
   */
  public final TextView tvLogo;
  public final ConstraintLayout notMissSaleGift;
  public final ConnectVpnView vpnView;
  public final ImageView ivPremium;
  public final ConstraintLayout clPremiumOneDayLeftNotice;
  public final ConstraintLayout clPopupAdView;
  public final ConstraintLayout clConnectTimeoutNotice;
  public final View goToServerList;
  public final View serversCard;
  public final ProgressBar pbConnectingProgress;
  public final ViewGroup nativeLayout;
  public final View ivSignEvent;
  public final ImageView ivShowDrawer;
  public final ImageView ivServers;
  public final ImageView ivPremiumOneDayLeftNoticeClose;
  public final ImageView ivConnectTimeoutNoticeClose;
  public final View inviteRedDot;
  public final TextView connectTimeoutText;
  public final TextView premiumOneDayLeftNoticeTitle;
  public final ShineTextView remainingTime;
  public final TextView addedTime;
  public final LottieAnimationView addTimeLottie;
  public final TextView rewardTimeText;
  public final TextView serverName;
  public final TextView serverIp;
  public final ImageView qualityIcon;
  public final TextView latencyText;
  public final ImageView serverIcon;
  public final TextView cityText;
  public final TextView priceText;

  /**
   * Public and not final, and null until a view model is set. Writing the field directly skips
   * setViewModel and whatever the subclass does there.
   */
  public PremiumViewModel2 mViewModel;

  /**
   * Arguments are stored purely by position. Many neighbours share a type (TextView,
   * ConstraintLayout, ImageView), so a swapped argument still compiles and binds the wrong view to
   * a field.
   */
  public HomeBinding(Object _bindingComponent, View _root,
      ProcessingItemBinding header, ConstraintLayout layoutConnect, ConstraintLayout layoutStatus,
      ConstraintLayout layoutStart, TextView tvConnectTitle, TextView tvConnectState,
      AdChoicesBaseBinding toolbar, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      ImageView ivIconFour, ImageView ivIconFive, ImageView ivIconSix, ImageView ivIconSeven,
      ImageView ivIconEight, RelativeLayout rlBanner, LottieAnimationView animationView,
      TextView tvTimer, TextView tvDuration, TextView tvLocation, TextView tvPing,
      TAdNativeView adView, ConstraintLayout layoutAd, TextView tvQuickTitle,
      TextView tvQuickSubtitle, ProgressBar progressBar, QuickStartPanelView quickStartPanel,
      ConstraintLayout layoutServers, ConstraintLayout layoutSpeed, CircleImageView avatarImage,
      TextView tvUserName, TextView tvUserEmail, TextView tvUserStatus,
      ConstraintLayout layoutMenu, ConstraintLayout layoutShare, ConstraintLayout layoutRate,
      MarqueeTextView tvMarquee, Space spacer, ActionDialogBinding footer, TextView tvFooterOne,
      TextView tvFooterTwo, TextView tvFooterThree, TextView tvFooterFour, TextView tvFooterFive,
      TextView tvFooterSix, TextView tvFooterSeven, ShineTextView shineText, TextView tvBottomOne,
      TextView tvBottomTwo, View dividerTop, View dividerBottom, ConnectVpnView connectView) {
    // The 3 tells ViewDataBinding how many observable local field slots to reserve, indexed 0 to
    // 2.
    super(_bindingComponent, _root, 3);
    // Plain assignments with no null checks, so the @NonNull annotations hold only if the caller
    // passes non-null views.
    this.header = header;
    this.layoutConnect = layoutConnect;
    this.layoutStatus = layoutStatus;
    this.layoutStart = layoutStart;
    this.tvConnectTitle = tvConnectTitle;
    this.tvConnectState = tvConnectState;
    this.toolbar = toolbar;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.ivIconSix = ivIconSix;
    this.ivIconSeven = ivIconSeven;
    this.ivIconEight = ivIconEight;
    this.rlBanner = rlBanner;
    this.animationView = animationView;
    this.tvTimer = tvTimer;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvPing = tvPing;
    this.adView = adView;
    this.layoutAd = layoutAd;
    this.tvQuickTitle = tvQuickTitle;
    this.tvQuickSubtitle = tvQuickSubtitle;
    this.progressBar = progressBar;
    this.quickStartPanel = quickStartPanel;
    this.layoutServers = layoutServers;
    this.layoutSpeed = layoutSpeed;
    this.avatarImage = avatarImage;
    this.tvUserName = tvUserName;
    this.tvUserEmail = tvUserEmail;
    this.tvUserStatus = tvUserStatus;
    this.layoutMenu = layoutMenu;
    this.layoutShare = layoutShare;
    this.layoutRate = layoutRate;
    this.tvMarquee = tvMarquee;
    this.spacer = spacer;
    this.footer = footer;
    this.tvFooterOne = tvFooterOne;
    this.tvFooterTwo = tvFooterTwo;
    this.tvFooterThree = tvFooterThree;
    this.tvFooterFour = tvFooterFour;
    this.tvFooterFive = tvFooterFive;
    this.tvFooterSix = tvFooterSix;
    this.tvFooterSeven = tvFooterSeven;
    this.shineText = shineText;
    this.tvBottomOne = tvBottomOne;
    this.tvBottomTwo = tvBottomTwo;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.connectView = connectView;
    // Runs after every constructor field is set. Each call searches the root's hierarchy once, at
    // construction, so a view added later is never picked up. findViewById is generic, so a view
    // with the right id but another class throws ClassCastException here; for example, tv_logo
    // being an ImageView would fail this line.
    this.tvLogo = _root.findViewById(ViewIds.tv_logo);
    this.notMissSaleGift = _root.findViewById(ViewIds.not_miss_sale_gift);
    this.vpnView = _root.findViewById(ViewIds.vpn_view);
    this.ivPremium = _root.findViewById(ViewIds.iv_premium);
    // Lookups are independent: a missing id nulls only its own field and the remaining lookups
    // still run.
    this.clPremiumOneDayLeftNotice = _root.findViewById(ViewIds.cl_premium_one_day_left_notice);
    this.clPopupAdView = _root.findViewById(ViewIds.cl_popup_ad_view);
    this.clConnectTimeoutNotice = _root.findViewById(ViewIds.cl_connect_timeout_notice);
    this.goToServerList = _root.findViewById(ViewIds.go_to_server_list);
    this.serversCard = _root.findViewById(ViewIds.servers_card);
    this.pbConnectingProgress = _root.findViewById(ViewIds.pb_connecting_progress);
    this.nativeLayout = _root.findViewById(ViewIds.native_layout);
    this.ivSignEvent = _root.findViewById(ViewIds.iv_sign_event);
    this.ivShowDrawer = _root.findViewById(ViewIds.iv_show_drawer);
    this.ivServers = _root.findViewById(ViewIds.iv_servers);
    this.ivPremiumOneDayLeftNoticeClose = _root.findViewById(ViewIds.iv_premium_one_day_left_notice_close);
    this.ivConnectTimeoutNoticeClose = _root.findViewById(ViewIds.iv_connect_timeout_notice_close);
    // Several fields from here on are named differently from the ids they read. Examples:
    // inviteRedDot reads v_home_setting_red_dot, rewardTimeText reads tv_popup_ad_desc,
    // qualityIcon reads iv_ping, and cityText reads smart_connect_fastest_server. Trace a field to
    // the layout by its id, not its name.
    this.inviteRedDot = _root.findViewById(ViewIds.v_home_setting_red_dot);
    this.connectTimeoutText = _root.findViewById(ViewIds.tv_connect_timeout_tips);
    this.premiumOneDayLeftNoticeTitle = _root.findViewById(ViewIds.tv_premium_one_day_left_notice_title);
    this.remainingTime = _root.findViewById(ViewIds.tv_remaining_time);
    this.addedTime = _root.findViewById(ViewIds.tv_time_add_value_str);
    this.addTimeLottie = _root.findViewById(ViewIds.lottie_time_str_background);
    this.rewardTimeText = _root.findViewById(ViewIds.tv_popup_ad_desc);
    this.serverName = _root.findViewById(ViewIds.server_name_tv);
    this.serverIp = _root.findViewById(ViewIds.server_ip);
    this.qualityIcon = _root.findViewById(ViewIds.iv_ping);
    this.latencyText = _root.findViewById(ViewIds.server_ping_tv);
    this.serverIcon = _root.findViewById(ViewIds.server_image);
    this.cityText = _root.findViewById(ViewIds.smart_connect_fastest_server);
    this.priceText = _root.findViewById(ViewIds.not_miss_sale_gift_price_tv);
  }

  public abstract void setViewModel(@Nullable PremiumViewModel2 viewModel);
}
