/*
 * Turns data binding requests for this module's layouts into answers: a layout resource id and an
 * inflated view become a binding object, a view tag string becomes a layout resource id, and a
 * small binding-variable index becomes a variable name. Three static tables hold the mapping.
 * INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a local constant, InnerLayoutIdLookup maps a tag
 * string to a resource id, and InnerBrLookup maps a variable index to a name. getDataBinder uses
 * the first table to pick a switch case, then checks the view's tag before it constructs the
 * binding tied to that case. collectDependencies gives the framework the mappers of other
 * libraries, so that layouts not listed here can be resolved by them.
 */
package com.tools.transsion.belririo;

import app.resource.LayoutRes;
import app.resource.ViewIds;

import app.binding.BaseToolbarBinding;

import app.binding.AboutBinding;
import app.binding.AcceptDescBinding;
import app.binding.AddTimeDialogBindingImpl;
import app.binding.AlwaysOnBinding;
import app.binding.CompareBindingImpl;
import app.binding.ConfirmDialogBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ConnectStatusBinding;
import app.binding.ConnectionReportBinding;
import app.binding.DayRewardBinding;
import app.binding.DebugPageBinding;
import app.binding.DialogBinding;
import app.binding.FaqBinding;
import app.binding.FeedbackBinding;
import app.binding.GoDialogBindingImpl;
import app.binding.InviteRewardBinding;
import app.binding.LoadingBindingImpl;
import app.binding.NavDrawerBinding;
import app.binding.NavigationDrawerBinding;
import app.binding.NetworkDetectionBinding;
import app.binding.NotificationSwitchBinding;
import app.binding.OrderProcessedBinding;
import app.binding.PermissionDialogBinding;
import app.binding.PermissionDialogBinding2;
import app.binding.PhaseBinding;
import app.binding.PlanListBinding;
import app.binding.PremiumBinding;
import app.binding.PremiumBindingImpl;
import app.binding.PremiumDiscountBinding;
import app.binding.PremiumDiscountBinding2;
import app.binding.PremiumFullBinding;
import app.binding.PremiumGiftActivityBinding;
import app.binding.PremiumProductBinding;
import app.binding.PremiumProductBinding2;
import app.binding.PromotionBinding;
import app.binding.PromotionTermsBinding;
import app.binding.QuickPanelBinding;
import app.binding.RedeemCodeBinding;
import app.binding.RetryDialogBinding;
import app.binding.SearchBinding;
import app.binding.SearchBindingImpl;
import app.binding.SearchResultBindingImpl;
import app.binding.ServerFilterFormBindingImpl;
import app.binding.ServerItemBaseBinding;
import app.binding.ServerItemBinding;
import app.binding.ServerListBinding3;
import app.binding.ServerListBindingImpl;
import app.binding.ServerSelectBindingImpl;
import app.binding.ServersBaseBinding;
import app.binding.ServersBinding;
import app.binding.SettingsBinding;
import app.binding.SignGiftBinding;
import app.binding.SplashBinding;
import app.binding.TipItemBinding;
import app.binding.TitleBarBinding2;
import app.binding.TitleBarBindingImpl;
import app.binding.TitleDescBinding2;
import app.binding.UpgradeDialogBinding;
import app.binding.UpgradeDialogBinding2;
import app.binding.UrlInputDialogBinding;
import app.binding.VipExpireBinding;
import app.binding.VipTipsBinding;
import app.binding.VpnHomeBindingImpl;
import app.binding.VpnPermissionBinding;
import app.binding.VpnSettingsBinding;
import app.binding.WebPageAltBindingImpl;
import app.binding.WebPageBinding2;
import app.binding.WebPageBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.suke.widget.SwitchButton;
import com.tools.transsion.base.view.EmptyView;
import com.tools.transsion.base.view.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 64 data-bound layouts listed below. The constant list, INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch in the single-view getDataBinder and InnerLayoutIdLookup all describe the same set of
 * layouts, so adding or removing one means changing all four together. A layout missing from the
 * lookup table makes getDataBinder return null for it. A layout missing from InnerLayoutIdLookup
 * makes getLayoutId return 0 for its tag. A layout missing from the switch also gets null, even
 * though its id is known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants run from 1 to 64 with no gaps or repeats. They start at 1 because
     * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean "not one of this
     * module's layouts". A constant of 0 would make its layout look unknown, and getDataBinder
     * would return null for it.
     */
    private static final int LAYOUT_ACTIVITYDISABLEOTHERVPN = 1;

    private static final int LAYOUT_ACTIVITYFAQ = 2;

    private static final int LAYOUT_ACTIVITYGRANTVPNPERMISSION = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYNETWORKDETECTION = 5;

    private static final int LAYOUT_ACTIVITYPERMISSIONREQUIRED = 6;

    private static final int LAYOUT_ACTIVITYPREMIUM = 7;

    private static final int LAYOUT_ACTIVITYPREMIUMDISCOUNT = 8;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASE1 = 9;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASE2 = 10;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASE3 = 11;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASE3DAILY = 12;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASE4 = 13;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASENEWUSER = 14;

    private static final int LAYOUT_ACTIVITYPREMIUMPHASENORMAL = 15;

    private static final int LAYOUT_ACTIVITYPREMIUMRESULT = 16;

    private static final int LAYOUT_ACTIVITYSPLASH = 17;

    private static final int LAYOUT_ACTIVITYSPLASHGP = 18;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

    private static final int LAYOUT_ACTIVITYWEBVIEWUSERAGREEMENT = 20;

    /**
     * Constants 21 to 41 cover the dialog layouts. Like the activity ones above, they are numbered
     * in the alphabetical order of their resource names. The numbers are private and are only ever
     * used by name inside this class, so renumbering after an insertion is harmless as long as
     * every table is updated in the same change.
     */
    private static final int LAYOUT_DIALOGADLOADING = 21;

    private static final int LAYOUT_DIALOGAPPNOTINSTALLED = 22;

    private static final int LAYOUT_DIALOGAUTOTESTNODE = 23;

    private static final int LAYOUT_DIALOGENHANCEVPN = 24;

    private static final int LAYOUT_DIALOGINPUTREDEEMCODE = 25;

    private static final int LAYOUT_DIALOGLOCALUSETIMEMODIFY = 26;

    private static final int LAYOUT_DIALOGNETWORKNOTCONNECT = 27;

    private static final int LAYOUT_DIALOGPAYPHASESELECT = 28;

    private static final int LAYOUT_DIALOGRECONNECT = 29;

    private static final int LAYOUT_DIALOGREQUESTNOTIFICATIONPERMISSION = 30;

    private static final int LAYOUT_DIALOGSHOWCUSTOMIZEWEBCIEW = 31;

    private static final int LAYOUT_DIALOGSHOWDEBUG = 32;

    private static final int LAYOUT_DIALOGSHOWINPUTINVITECODE = 33;

    private static final int LAYOUT_DIALOGSHOWNOTMISSOUT = 34;

    private static final int LAYOUT_DIALOGSHOWPROMOTION = 35;

    private static final int LAYOUT_DIALOGSHOWREWARDTIME = 36;

    private static final int LAYOUT_DIALOGSHOWWELCOMEINVITE = 37;

    private static final int LAYOUT_DIALOGSINGGIFT = 38;

    private static final int LAYOUT_DIALOGVPNCONNECTINGTIMEOUT = 39;

    private static final int LAYOUT_DIALOGVPNTRAFFICEXHAUSTED = 40;

    private static final int LAYOUT_DIALOGWATCHADUNLOCKLIMIT = 41;

    /**
     * Constants 42 to 52 are the fragment layouts, still in resource-name order. For example,
     * fragment_server_search (50) sorts before fragment_servers (51) because an underscore sorts
     * before a lowercase letter.
     */
    private static final int LAYOUT_FRAGMENTALWAYSON = 42;

    private static final int LAYOUT_FRAGMENTCONNECTIONREPORT = 43;

    private static final int LAYOUT_FRAGMENTHISTORY = 44;

    private static final int LAYOUT_FRAGMENTHOME = 45;

    private static final int LAYOUT_FRAGMENTINVITE = 46;

    private static final int LAYOUT_FRAGMENTNAVIGATION = 47;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 48;

    private static final int LAYOUT_FRAGMENTPREMIUM = 49;

    private static final int LAYOUT_FRAGMENTSERVERSEARCH = 50;

    private static final int LAYOUT_FRAGMENTSERVERS = 51;

    private static final int LAYOUT_FRAGMENTSETTINGS = 52;

    /**
     * Constants 53 to 64 cover the remaining layouts: home, item, layout_ and view_ prefixes, in
     * that order. LAYOUT_VIEWGIFTITEM at 64 is the highest value and matches the lookup table's
     * capacity.
     */
    private static final int LAYOUT_HOMEQUICKSTARTPANEL = 53;

    private static final int LAYOUT_ITEMPREMIUMBANNER = 54;

    private static final int LAYOUT_LAYOUTGAMESSERVERS = 55;

    private static final int LAYOUT_LAYOUTLOCATIONSERVERS = 56;

    private static final int LAYOUT_LAYOUTNAVIGATIONNOTVIPSTATUS = 57;

    private static final int LAYOUT_LAYOUTNAVIGATIONVIPSTATUS = 58;

    private static final int LAYOUT_LAYOUTNAVIGATIONVIPUPGRADE = 59;

    private static final int LAYOUT_LAYOUTPAYWEBVIEW = 60;

    private static final int LAYOUT_LAYOUTSEARCHBAR = 61;

    private static final int LAYOUT_LAYOUTSTREAMINGSERVERS = 62;

    private static final int LAYOUT_VIEWCONNECTVPN = 63;

    private static final int LAYOUT_VIEWGIFTITEM = 64;

    /**
     * Maps a LayoutRes resource id to the local constant that acts as the switch key in
     * getDataBinder. The capacity of 64 matches the number of puts in the static block below, so
     * filling it needs no growth. The static block runs when the class is first initialised, so
     * the table is already full before any method can read it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

    static {
        // One put per layout, each pairing a resource id with the constant of the same name. The
        // order of puts does not affect lookup. It mirrors the constant list only so the two can
        // be checked against each other line by line.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_disable_other_vpn, LAYOUT_ACTIVITYDISABLEOTHERVPN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_grant_vpn_permission, LAYOUT_ACTIVITYGRANTVPNPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_network_detection, LAYOUT_ACTIVITYNETWORKDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_permission_required, LAYOUT_ACTIVITYPERMISSIONREQUIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium, LAYOUT_ACTIVITYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_discount, LAYOUT_ACTIVITYPREMIUMDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase1, LAYOUT_ACTIVITYPREMIUMPHASE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase2, LAYOUT_ACTIVITYPREMIUMPHASE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase3, LAYOUT_ACTIVITYPREMIUMPHASE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase3_daily, LAYOUT_ACTIVITYPREMIUMPHASE3DAILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase4, LAYOUT_ACTIVITYPREMIUMPHASE4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase_newuser, LAYOUT_ACTIVITYPREMIUMPHASENEWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_phase_normal, LAYOUT_ACTIVITYPREMIUMPHASENORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_premium_result, LAYOUT_ACTIVITYPREMIUMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_splash_gp, LAYOUT_ACTIVITYSPLASHGP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_webview_user_agreement, LAYOUT_ACTIVITYWEBVIEWUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_ad_loading, LAYOUT_DIALOGADLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_app_not_installed, LAYOUT_DIALOGAPPNOTINSTALLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_auto_test_node, LAYOUT_DIALOGAUTOTESTNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_enhance_vpn, LAYOUT_DIALOGENHANCEVPN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_input_redeem_code, LAYOUT_DIALOGINPUTREDEEMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_local_use_time_modify, LAYOUT_DIALOGLOCALUSETIMEMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_network_not_connect, LAYOUT_DIALOGNETWORKNOTCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_pay_phase_select, LAYOUT_DIALOGPAYPHASESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_reconnect, LAYOUT_DIALOGRECONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_request_notification_permission, LAYOUT_DIALOGREQUESTNOTIFICATIONPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_customize_webciew, LAYOUT_DIALOGSHOWCUSTOMIZEWEBCIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_debug, LAYOUT_DIALOGSHOWDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_input_invite_code, LAYOUT_DIALOGSHOWINPUTINVITECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_notmissout, LAYOUT_DIALOGSHOWNOTMISSOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_promotion, LAYOUT_DIALOGSHOWPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_reward_time, LAYOUT_DIALOGSHOWREWARDTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_show_welcome_invite, LAYOUT_DIALOGSHOWWELCOMEINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_sing_gift, LAYOUT_DIALOGSINGGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_vpn_connecting_timeout, LAYOUT_DIALOGVPNCONNECTINGTIMEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_vpn_traffic_exhausted, LAYOUT_DIALOGVPNTRAFFICEXHAUSTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_watch_ad_unlock_limit, LAYOUT_DIALOGWATCHADUNLOCKLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_always_on, LAYOUT_FRAGMENTALWAYSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_connection_report, LAYOUT_FRAGMENTCONNECTIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_invite, LAYOUT_FRAGMENTINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_server_search, LAYOUT_FRAGMENTSERVERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_servers, LAYOUT_FRAGMENTSERVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.home_quick_start_panel, LAYOUT_HOMEQUICKSTARTPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_premium_banner, LAYOUT_ITEMPREMIUMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_games_servers, LAYOUT_LAYOUTGAMESSERVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_location_servers, LAYOUT_LAYOUTLOCATIONSERVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_navigation_not_vip_status, LAYOUT_LAYOUTNAVIGATIONNOTVIPSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_navigation_vip_status, LAYOUT_LAYOUTNAVIGATIONVIPSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_navigation_vip_upgrade, LAYOUT_LAYOUTNAVIGATIONVIPUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_pay_webview, LAYOUT_LAYOUTPAYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_streaming_servers, LAYOUT_LAYOUTSTREAMINGSERVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_connect_vpn, LAYOUT_VIEWCONNECTVPN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_gift_item, LAYOUT_VIEWGIFTITEM);
    }

    /**
     * Builds the binding for a layout inflated with a single root view. It converts the resource
     * id to a local constant. In that constant's case it compares the root view's tag with the one
     * tag string the layout is known by, and on a match it constructs the binding class tied to
     * that case from the given component and view. An id this module does not list returns null,
     * which lets the framework try the mappers from collectDependencies. A listed layout with a
     * missing or wrong tag throws instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: passing LayoutRes.activity_faq yields LAYOUT_ACTIVITYFAQ, which is 2, and the
        // switch enters that case. Passing an id that was never put yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are local layouts. A result of 0 skips the tag read and the switch
        // and goes straight to the final return null, so a view from another module's layout never
        // has to carry a tag for this mapper.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root view has no tag cannot be matched to any case. This is a
            // hard error rather than a null return, because null would tell the caller to look in
            // other mappers for a layout that belongs here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 64 cases follows the same pattern: one exact string comparison, one
            // constructor call, and otherwise an IllegalArgumentException naming the layout and
            // echoing the tag it received. No case falls through to the next, because every path
            // inside a case either returns or throws.
            switch(localizedLayoutId) {
                // The comparison is written as literal.equals(tag). A tag that is not a String
                // therefore just fails to match and reaches the throw, with no ClassCastException.
                // The match is case-sensitive and covers the whole string, including the "layout/"
                // prefix and the "_0" ending.
                case  LAYOUT_ACTIVITYDISABLEOTHERVPN: {
                    if ("layout/activity_disable_other_vpn_0".equals(tag)) {
                        // The binding class for each case is fixed here and is not derived from
                        // the layout's resource name. To bind a layout to a different class,
                        // change the constructor in its case; no table needs to change.
                        return new TitleBarBindingImpl(component, view);
                    }
                    // The message repeats the tag that was received. This lets a view passed under
                    // another layout's id be told apart from a view whose tag is close but not
                    // exactly equal.
                    throw new IllegalArgumentException("The tag for activity_disable_other_vpn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAQ: {
                    if ("layout/activity_faq_0".equals(tag)) {
                        return new FaqBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRANTVPNPERMISSION: {
                    if ("layout/activity_grant_vpn_permission_0".equals(tag)) {
                        return new TitleBarBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_grant_vpn_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new NavDrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETWORKDETECTION: {
                    if ("layout/activity_network_detection_0".equals(tag)) {
                        return new NetworkDetectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_network_detection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONREQUIRED: {
                    if ("layout/activity_permission_required_0".equals(tag)) {
                        return new VpnPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_required is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUM: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        // activity_premium yields a PremiumBinding, while activity_premium_phase2
                        // below yields a PremiumBindingImpl. Code that casts the returned
                        // ViewDataBinding must use the class from the case that matches its
                        // layout.
                        return new PremiumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMDISCOUNT: {
                    if ("layout/activity_premium_discount_0".equals(tag)) {
                        return new PremiumDiscountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_discount is invalid. Received: " + tag);
                }
                // Worked case: an id of LayoutRes.activity_premium_phase1 maps to 9. The view's
                // tag must equal "layout/activity_premium_phase1_0" exactly, and the result is a
                // new PremiumFullBinding. A tag of "layout/activity_premium_phase1" without the
                // ending would reach the throw below.
                case  LAYOUT_ACTIVITYPREMIUMPHASE1: {
                    if ("layout/activity_premium_phase1_0".equals(tag)) {
                        return new PremiumFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMPHASE2: {
                    if ("layout/activity_premium_phase2_0".equals(tag)) {
                        return new PremiumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMPHASE3: {
                    if ("layout/activity_premium_phase3_0".equals(tag)) {
                        return new CompareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase3 is invalid. Received: " + tag);
                }
                // activity_premium_phase3 and activity_premium_phase3_daily are separate entries
                // with separate tags and classes. Because matching uses whole-string equality, the
                // tag of one never satisfies the other, even though one name begins with the
                // other.
                case  LAYOUT_ACTIVITYPREMIUMPHASE3DAILY: {
                    if ("layout/activity_premium_phase3_daily_0".equals(tag)) {
                        return new PremiumDiscountBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase3_daily is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMPHASE4: {
                    if ("layout/activity_premium_phase4_0".equals(tag)) {
                        return new PremiumProductBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase4 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMPHASENEWUSER: {
                    if ("layout/activity_premium_phase_newuser_0".equals(tag)) {
                        return new PremiumGiftActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase_newuser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMPHASENORMAL: {
                    if ("layout/activity_premium_phase_normal_0".equals(tag)) {
                        return new PremiumProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_phase_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMRESULT: {
                    if ("layout/activity_premium_result_0".equals(tag)) {
                        return new OrderProcessedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHGP: {
                    if ("layout/activity_splash_gp_0".equals(tag)) {
                        return new AcceptDescBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_gp is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new WebPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEWUSERAGREEMENT: {
                    if ("layout/activity_webview_user_agreement_0".equals(tag)) {
                        return new WebPageAltBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview_user_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADLOADING: {
                    if ("layout/dialog_ad_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ad_loading is invalid. Received: " + tag);
                }
                // dialog_app_not_installed returns ConfirmDialogBinding, and
                // dialog_network_not_connect further down returns ConfirmDialogBindingImpl. These
                // are two distinct classes for two dialogs, so neither can be cast to the other's
                // type without checking.
                case  LAYOUT_DIALOGAPPNOTINSTALLED: {
                    if ("layout/dialog_app_not_installed_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_not_installed is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAUTOTESTNODE: {
                    if ("layout/dialog_auto_test_node_0".equals(tag)) {
                        return new VpnSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_auto_test_node is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGENHANCEVPN: {
                    if ("layout/dialog_enhance_vpn_0".equals(tag)) {
                        return new PermissionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_enhance_vpn is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINPUTREDEEMCODE: {
                    if ("layout/dialog_input_redeem_code_0".equals(tag)) {
                        return new RedeemCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_redeem_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOCALUSETIMEMODIFY: {
                    if ("layout/dialog_local_use_time_modify_0".equals(tag)) {
                        return new ServerFilterFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_local_use_time_modify is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNETWORKNOTCONNECT: {
                    if ("layout/dialog_network_not_connect_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_network_not_connect is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAYPHASESELECT: {
                    if ("layout/dialog_pay_phase_select_0".equals(tag)) {
                        return new PhaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_phase_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRECONNECT: {
                    if ("layout/dialog_reconnect_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reconnect is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREQUESTNOTIFICATIONPERMISSION: {
                    if ("layout/dialog_request_notification_permission_0".equals(tag)) {
                        return new PermissionDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_request_notification_permission is invalid. Received: " + tag);
                }
                // This case, the constant LAYOUT_DIALOGSHOWCUSTOMIZEWEBCIEW, the LayoutRes field
                // and the InnerLayoutIdLookup key all use the spelling
                // dialog_show_customize_webciew. Renaming any one of them without the rest breaks
                // the id lookup or the tag match.
                case  LAYOUT_DIALOGSHOWCUSTOMIZEWEBCIEW: {
                    if ("layout/dialog_show_customize_webciew_0".equals(tag)) {
                        return new UrlInputDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_customize_webciew is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWDEBUG: {
                    if ("layout/dialog_show_debug_0".equals(tag)) {
                        return new DebugPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_debug is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWINPUTINVITECODE: {
                    if ("layout/dialog_show_input_invite_code_0".equals(tag)) {
                        return new FeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_input_invite_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWNOTMISSOUT: {
                    if ("layout/dialog_show_notmissout_0".equals(tag)) {
                        return new PromotionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_notmissout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWPROMOTION: {
                    if ("layout/dialog_show_promotion_0".equals(tag)) {
                        return new PromotionTermsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWREWARDTIME: {
                    if ("layout/dialog_show_reward_time_0".equals(tag)) {
                        return new AddTimeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_reward_time is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWWELCOMEINVITE: {
                    if ("layout/dialog_show_welcome_invite_0".equals(tag)) {
                        return new GoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_welcome_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSINGGIFT: {
                    if ("layout/dialog_sing_gift_0".equals(tag)) {
                        return new SignGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sing_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVPNCONNECTINGTIMEOUT: {
                    if ("layout/dialog_vpn_connecting_timeout_0".equals(tag)) {
                        return new RetryDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vpn_connecting_timeout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVPNTRAFFICEXHAUSTED: {
                    if ("layout/dialog_vpn_traffic_exhausted_0".equals(tag)) {
                        return new UpgradeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vpn_traffic_exhausted is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWATCHADUNLOCKLIMIT: {
                    if ("layout/dialog_watch_ad_unlock_limit_0".equals(tag)) {
                        return new UpgradeDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_watch_ad_unlock_limit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALWAYSON: {
                    if ("layout/fragment_always_on_0".equals(tag)) {
                        return new AlwaysOnBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_always_on is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONNECTIONREPORT: {
                    if ("layout/fragment_connection_report_0".equals(tag)) {
                        return new ConnectionReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connection_report is invalid. Received: " + tag);
                }
                // fragment_history is bound through ServerListBindingImpl. As elsewhere in this
                // switch, the class name comes from the case and not from the layout name.
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new ServerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new VpnHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINVITE: {
                    if ("layout/fragment_invite_0".equals(tag)) {
                        return new InviteRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNAVIGATION: {
                    if ("layout/fragment_navigation_0".equals(tag)) {
                        return new NavigationDrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
                    if ("layout/fragment_notification_settings_0".equals(tag)) {
                        return new NotificationSwitchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREMIUM: {
                    if ("layout/fragment_premium_0".equals(tag)) {
                        return new PlanListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERSEARCH: {
                    if ("layout/fragment_server_search_0".equals(tag)) {
                        return new SearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERS: {
                    if ("layout/fragment_servers_0".equals(tag)) {
                        return new ServerSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_servers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEQUICKSTARTPANEL: {
                    if ("layout/home_quick_start_panel_0".equals(tag)) {
                        return new QuickPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_quick_start_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREMIUMBANNER: {
                    if ("layout/item_premium_banner_0".equals(tag)) {
                        return new AboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_premium_banner is invalid. Received: " + tag);
                }
                // The three server layouts, layout_games_servers, layout_location_servers and
                // layout_streaming_servers, each get their own binding class: ServersBinding,
                // ServerItemBinding and ServerListBinding3. A view inflated from one cannot be
                // bound as another, because each tag differs.
                case  LAYOUT_LAYOUTGAMESSERVERS: {
                    if ("layout/layout_games_servers_0".equals(tag)) {
                        return new ServersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_games_servers is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOCATIONSERVERS: {
                    if ("layout/layout_location_servers_0".equals(tag)) {
                        return new ServerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_location_servers is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNAVIGATIONNOTVIPSTATUS: {
                    if ("layout/layout_navigation_not_vip_status_0".equals(tag)) {
                        return new VipTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_navigation_not_vip_status is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNAVIGATIONVIPSTATUS: {
                    if ("layout/layout_navigation_vip_status_0".equals(tag)) {
                        return new VipExpireBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_navigation_vip_status is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNAVIGATIONVIPUPGRADE: {
                    if ("layout/layout_navigation_vip_upgrade_0".equals(tag)) {
                        return new TitleDescBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_navigation_vip_upgrade is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPAYWEBVIEW: {
                    if ("layout/layout_pay_webview_0".equals(tag)) {
                        return new WebPageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pay_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHBAR: {
                    if ("layout/layout_search_bar_0".equals(tag)) {
                        return new SearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTREAMINGSERVERS: {
                    if ("layout/layout_streaming_servers_0".equals(tag)) {
                        return new ServerListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_streaming_servers is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONNECTVPN: {
                    if ("layout/view_connect_vpn_0".equals(tag)) {
                        return new ConnectStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_connect_vpn is invalid. Received: " + tag);
                }
                // Last case, for the highest constant, 64. A new layout needs a case added here as
                // well as entries in both lookup tables.
                case  LAYOUT_VIEWGIFTITEM: {
                    if ("layout/view_gift_item_0".equals(tag)) {
                        return new DayRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_gift_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every constant
        // from 1 to 64 has a case, and each case returns or throws.
        return null;
    }

    /**
     * Variant for a layout inflated with several root views. It repeats the id lookup and the
     * missing-tag check on the first view, but none of its paths constructs a binding. For a
     * listed layout it throws on a missing tag and otherwise returns null; for an unlisted layout
     * it returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same conversion as in the single-view overload. An unknown id gives 0 and skips the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are never inspected,
            // so a tag missing from one of them raises no error here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, so a caller always
        // receives null from it.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string into the resource id of the
     * layout that owns it. Example: "layout/fragment_home_0" returns LayoutRes.fragment_home, and
     * "fragment_home" without the prefix and ending is not a key and returns 0. A null tag also
     * returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap allows a null key. This explicit guard makes the result for null always 0,
        // whatever the map holds, and skips the lookup.
        if (tag == null) {
            return 0;
        }
        // The lookup is exact. A tag that differs from a key in case, prefix or the "_0" ending
        // misses and leads to 0 on the next line.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so a missing key yields 0 and never a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable index into the variable's name using InnerBrLookup. Index 0 gives
     * "_all" and index 4 gives "serverShareViewModel". An index outside 0 to 5 is not stored, and
     * SparseArray.get returns null for it, so this method can return null and callers must allow
     * for that.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of other libraries whose layouts this module may use. A new instance of
     * each is created on every call, and the list always has exactly four entries, which matches
     * the capacity given to the ArrayList.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The first entry is the data binding library's own base adapters mapper. The other three
        // belong to separate modules of the program. Because getDataBinder returns null for ids it
        // does not know, the framework can pass such ids on to these mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tn.lib.tranpay.DataBinderMapperImpl());
        result.add(new com.tools.transsion.ad_business.DataBinderMapperImpl());
        result.add(new com.tools.transsion.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table of binding-variable names indexed by number, read by convertBrIdToString. It holds six
     * names under the consecutive indices 0 to 5, and the capacity passed to SparseArray matches
     * that count.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Index 0 holds "_all". Indices 1 to 5 hold the named variables in alphabetical order:
            // data, model, payWebData, serverShareViewModel, show.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "model");
            sKeys.put(3, "payWebData");
            sKeys.put(4, "serverShareViewModel");
            sKeys.put(5, "show");
        }
    }

    /**
     * Table from tag string to resource id, read by getLayoutId. It covers the same 64 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string its getDataBinder case compares
     * against. A tag accepted there therefore maps back here to the resource id that selected that
     * case.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Capacity 64 with HashMap's default load factor of 0.75 gives a resize threshold of 48.
         * Storing the 49th of the 64 entries below triggers one resize, to 128 buckets, during the
         * static block.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

        static {
            // Each key must be spelled the same as the literal in the matching getDataBinder case.
            // If they differed, getLayoutId would return 0 for a tag that getDataBinder accepts.
            // Example: this entry links "layout/activity_disable_other_vpn_0" back to
            // LayoutRes.activity_disable_other_vpn, whose case builds a TitleBarBindingImpl.
            sKeys.put("layout/activity_disable_other_vpn_0", LayoutRes.activity_disable_other_vpn);
            sKeys.put("layout/activity_faq_0", LayoutRes.activity_faq);
            sKeys.put("layout/activity_grant_vpn_permission_0", LayoutRes.activity_grant_vpn_permission);
            sKeys.put("layout/activity_main_0", LayoutRes.activity_main);
            sKeys.put("layout/activity_network_detection_0", LayoutRes.activity_network_detection);
            sKeys.put("layout/activity_permission_required_0", LayoutRes.activity_permission_required);
            sKeys.put("layout/activity_premium_0", LayoutRes.activity_premium);
            sKeys.put("layout/activity_premium_discount_0", LayoutRes.activity_premium_discount);
            sKeys.put("layout/activity_premium_phase1_0", LayoutRes.activity_premium_phase1);
            sKeys.put("layout/activity_premium_phase2_0", LayoutRes.activity_premium_phase2);
            sKeys.put("layout/activity_premium_phase3_0", LayoutRes.activity_premium_phase3);
            sKeys.put("layout/activity_premium_phase3_daily_0", LayoutRes.activity_premium_phase3_daily);
            sKeys.put("layout/activity_premium_phase4_0", LayoutRes.activity_premium_phase4);
            sKeys.put("layout/activity_premium_phase_newuser_0", LayoutRes.activity_premium_phase_newuser);
            sKeys.put("layout/activity_premium_phase_normal_0", LayoutRes.activity_premium_phase_normal);
            sKeys.put("layout/activity_premium_result_0", LayoutRes.activity_premium_result);
            sKeys.put("layout/activity_splash_0", LayoutRes.activity_splash);
            sKeys.put("layout/activity_splash_gp_0", LayoutRes.activity_splash_gp);
            sKeys.put("layout/activity_webview_0", LayoutRes.activity_webview);
            sKeys.put("layout/activity_webview_user_agreement_0", LayoutRes.activity_webview_user_agreement);
            sKeys.put("layout/dialog_ad_loading_0", LayoutRes.dialog_ad_loading);
            sKeys.put("layout/dialog_app_not_installed_0", LayoutRes.dialog_app_not_installed);
            sKeys.put("layout/dialog_auto_test_node_0", LayoutRes.dialog_auto_test_node);
            sKeys.put("layout/dialog_enhance_vpn_0", LayoutRes.dialog_enhance_vpn);
            sKeys.put("layout/dialog_input_redeem_code_0", LayoutRes.dialog_input_redeem_code);
            sKeys.put("layout/dialog_local_use_time_modify_0", LayoutRes.dialog_local_use_time_modify);
            sKeys.put("layout/dialog_network_not_connect_0", LayoutRes.dialog_network_not_connect);
            sKeys.put("layout/dialog_pay_phase_select_0", LayoutRes.dialog_pay_phase_select);
            sKeys.put("layout/dialog_reconnect_0", LayoutRes.dialog_reconnect);
            sKeys.put("layout/dialog_request_notification_permission_0", LayoutRes.dialog_request_notification_permission);
            sKeys.put("layout/dialog_show_customize_webciew_0", LayoutRes.dialog_show_customize_webciew);
            sKeys.put("layout/dialog_show_debug_0", LayoutRes.dialog_show_debug);
            sKeys.put("layout/dialog_show_input_invite_code_0", LayoutRes.dialog_show_input_invite_code);
            sKeys.put("layout/dialog_show_notmissout_0", LayoutRes.dialog_show_notmissout);
            sKeys.put("layout/dialog_show_promotion_0", LayoutRes.dialog_show_promotion);
            sKeys.put("layout/dialog_show_reward_time_0", LayoutRes.dialog_show_reward_time);
            sKeys.put("layout/dialog_show_welcome_invite_0", LayoutRes.dialog_show_welcome_invite);
            sKeys.put("layout/dialog_sing_gift_0", LayoutRes.dialog_sing_gift);
            sKeys.put("layout/dialog_vpn_connecting_timeout_0", LayoutRes.dialog_vpn_connecting_timeout);
            sKeys.put("layout/dialog_vpn_traffic_exhausted_0", LayoutRes.dialog_vpn_traffic_exhausted);
            sKeys.put("layout/dialog_watch_ad_unlock_limit_0", LayoutRes.dialog_watch_ad_unlock_limit);
            sKeys.put("layout/fragment_always_on_0", LayoutRes.fragment_always_on);
            sKeys.put("layout/fragment_connection_report_0", LayoutRes.fragment_connection_report);
            sKeys.put("layout/fragment_history_0", LayoutRes.fragment_history);
            sKeys.put("layout/fragment_home_0", LayoutRes.fragment_home);
            sKeys.put("layout/fragment_invite_0", LayoutRes.fragment_invite);
            sKeys.put("layout/fragment_navigation_0", LayoutRes.fragment_navigation);
            sKeys.put("layout/fragment_notification_settings_0", LayoutRes.fragment_notification_settings);
            sKeys.put("layout/fragment_premium_0", LayoutRes.fragment_premium);
            sKeys.put("layout/fragment_server_search_0", LayoutRes.fragment_server_search);
            sKeys.put("layout/fragment_servers_0", LayoutRes.fragment_servers);
            sKeys.put("layout/fragment_settings_0", LayoutRes.fragment_settings);
            sKeys.put("layout/home_quick_start_panel_0", LayoutRes.home_quick_start_panel);
            sKeys.put("layout/item_premium_banner_0", LayoutRes.item_premium_banner);
            sKeys.put("layout/layout_games_servers_0", LayoutRes.layout_games_servers);
            sKeys.put("layout/layout_location_servers_0", LayoutRes.layout_location_servers);
            sKeys.put("layout/layout_navigation_not_vip_status_0", LayoutRes.layout_navigation_not_vip_status);
            sKeys.put("layout/layout_navigation_vip_status_0", LayoutRes.layout_navigation_vip_status);
            sKeys.put("layout/layout_navigation_vip_upgrade_0", LayoutRes.layout_navigation_vip_upgrade);
            sKeys.put("layout/layout_pay_webview_0", LayoutRes.layout_pay_webview);
            sKeys.put("layout/layout_search_bar_0", LayoutRes.layout_search_bar);
            sKeys.put("layout/layout_streaming_servers_0", LayoutRes.layout_streaming_servers);
            sKeys.put("layout/view_connect_vpn_0", LayoutRes.view_connect_vpn);
            // Last entry, matching the LAYOUT_VIEWGIFTITEM case. The key and value must stay
            // paired with the string and resource id used in that case.
            sKeys.put("layout/view_gift_item_0", LayoutRes.view_gift_item);
        }
    }
}
