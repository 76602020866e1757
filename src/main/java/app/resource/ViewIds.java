/*
 * Gives 1,681 names each a distinct int held in a public static field, running from 0x7f0a0000 at
 * ALT to 0x7f0a0690 at zoom, with each value one above the field declared before it. There are no
 * methods and no shared logic: other code reads a field such as ViewIds.title to get its number,
 * then passes it on or compares it. No field is final, so Java does not treat these as constant
 * variables. Each use reads the field at run time rather than having the number copied in at
 * compile time, and none of them can be used as a switch case label, so matching must be done with
 * if/else comparisons.
 */
package app.resource;

/**
 * Keeps all its data in static fields, so there is a single copy shared by every reader and no
 * instance is ever needed to get a value.
 */
public final class ViewIds {

    /**
     * The names are largely in character-code order, where every capital letter sorts before every
     * lowercase one, so the all-capital names come first and ALT gets the lowest value,
     * 0x7f0a0000.
     */
    public static int ALT = 0x7f0a0000;

    public static int BOTTOM_END = 0x7f0a0001;

    public static int BOTTOM_START = 0x7f0a0002;

    /**
     * These names follow BOTTOM_START because the second character 'O' (0x4F) sorts before 'a'
     * (0x61) in character-code order, so this field gets 0x7f0a0003.
     */
    public static int BaseQuickAdapter_databinding_support = 0x7f0a0003;

    public static int BaseQuickAdapter_dragging_support = 0x7f0a0004;

    public static int BaseQuickAdapter_swiping_support = 0x7f0a0005;

    public static int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

    public static int CTRL = 0x7f0a0007;

    public static int FUNCTION = 0x7f0a0008;

    public static int META = 0x7f0a0009;

    public static int NO_DEBUG = 0x7f0a000a;

    public static int SHIFT = 0x7f0a000b;

    public static int SHOW_ALL = 0x7f0a000c;

    public static int SHOW_PATH = 0x7f0a000d;

    public static int SHOW_PROGRESS = 0x7f0a000e;

    public static int SYM = 0x7f0a000f;

    public static int TOP_END = 0x7f0a0010;

    public static int TOP_START = 0x7f0a0011;

    public static int about = 0x7f0a0012;

    public static int accelerate = 0x7f0a0013;

    public static int accessibility_action_clickable_span = 0x7f0a0014;

    /**
     * The suffixes sort as text, not as numbers, so a value cannot be found by adding the suffix
     * to accessibility_custom_action_0 (0x7f0a0015). For example, 0x7f0a0015 + 2 = 0x7f0a0017 is
     * accessibility_custom_action_10, not accessibility_custom_action_2.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0015;

    public static int accessibility_custom_action_1 = 0x7f0a0016;

    public static int accessibility_custom_action_10 = 0x7f0a0017;

    public static int accessibility_custom_action_11 = 0x7f0a0018;

    public static int accessibility_custom_action_12 = 0x7f0a0019;

    public static int accessibility_custom_action_13 = 0x7f0a001a;

    public static int accessibility_custom_action_14 = 0x7f0a001b;

    public static int accessibility_custom_action_15 = 0x7f0a001c;

    public static int accessibility_custom_action_16 = 0x7f0a001d;

    public static int accessibility_custom_action_17 = 0x7f0a001e;

    public static int accessibility_custom_action_18 = 0x7f0a001f;

    public static int accessibility_custom_action_19 = 0x7f0a0020;

    /**
     * The text order puts suffix 2 after suffix 19 (0x7f0a0020), so accessibility_custom_action_2
     * is 0x7f0a0021, which is twelve above suffix 0. Suffixes 3 through 9 appear later, each after
     * its own group of two-digit suffixes.
     */
    public static int accessibility_custom_action_2 = 0x7f0a0021;

    public static int accessibility_custom_action_20 = 0x7f0a0022;

    public static int accessibility_custom_action_21 = 0x7f0a0023;

    public static int accessibility_custom_action_22 = 0x7f0a0024;

    public static int accessibility_custom_action_23 = 0x7f0a0025;

    public static int accessibility_custom_action_24 = 0x7f0a0026;

    public static int accessibility_custom_action_25 = 0x7f0a0027;

    public static int accessibility_custom_action_26 = 0x7f0a0028;

    public static int accessibility_custom_action_27 = 0x7f0a0029;

    public static int accessibility_custom_action_28 = 0x7f0a002a;

    public static int accessibility_custom_action_29 = 0x7f0a002b;

    public static int accessibility_custom_action_3 = 0x7f0a002c;

    public static int accessibility_custom_action_30 = 0x7f0a002d;

    public static int accessibility_custom_action_31 = 0x7f0a002e;

    public static int accessibility_custom_action_4 = 0x7f0a002f;

    public static int accessibility_custom_action_5 = 0x7f0a0030;

    public static int accessibility_custom_action_6 = 0x7f0a0031;

    public static int accessibility_custom_action_7 = 0x7f0a0032;

    public static int accessibility_custom_action_8 = 0x7f0a0033;

    public static int accessibility_custom_action_9 = 0x7f0a0034;

    public static int action0 = 0x7f0a0035;

    public static int actionDown = 0x7f0a0036;

    public static int actionDownUp = 0x7f0a0037;

    public static int actionUp = 0x7f0a0038;

    public static int action_bar = 0x7f0a0039;

    public static int action_bar_activity_content = 0x7f0a003a;

    public static int action_bar_container = 0x7f0a003b;

    public static int action_bar_root = 0x7f0a003c;

    public static int action_bar_spinner = 0x7f0a003d;

    public static int action_bar_subtitle = 0x7f0a003e;

    public static int action_bar_title = 0x7f0a003f;

    public static int action_button = 0x7f0a0040;

    public static int action_container = 0x7f0a0041;

    public static int action_context_bar = 0x7f0a0042;

    public static int action_divider = 0x7f0a0043;

    public static int action_homeFragment_to_AboutUsFragment = 0x7f0a0044;

    public static int action_homeFragment_to_AllowedAppsFragment = 0x7f0a0045;

    public static int action_homeFragment_to_FAQFragment = 0x7f0a0046;

    public static int action_homeFragment_to_FeedbackFragment = 0x7f0a0047;

    public static int action_homeFragment_to_InviteFragment = 0x7f0a0048;

    public static int action_homeFragment_to_SettingsFragment = 0x7f0a0049;

    public static int action_homeFragment_to_connectionReportFragment = 0x7f0a004a;

    public static int action_homeFragment_to_historyFragment = 0x7f0a004b;

    public static int action_homeFragment_to_premiumFragment = 0x7f0a004c;

    public static int action_homeFragment_to_serversFragment = 0x7f0a004d;

    public static int action_image = 0x7f0a004e;

    public static int action_layout = 0x7f0a004f;

    public static int action_menu_divider = 0x7f0a0050;

    public static int action_menu_presenter = 0x7f0a0051;

    public static int action_mode_bar = 0x7f0a0052;

    public static int action_mode_bar_stub = 0x7f0a0053;

    public static int action_mode_close_button = 0x7f0a0054;

    public static int action_serversFragment_to_serverSearchFragment = 0x7f0a0055;

    public static int action_settingsFragment_to_AlwaysOnFragment = 0x7f0a0056;

    public static int action_settingsFragment_to_NotificationsettingsFragment = 0x7f0a0057;

    public static int action_share = 0x7f0a0058;

    public static int action_text = 0x7f0a0059;

    public static int actions = 0x7f0a005a;

    public static int activity_chooser_view_content = 0x7f0a005b;

    public static int adChoicesView = 0x7f0a005c;

    public static int ad_badge_view = 0x7f0a005d;

    public static int ad_btn = 0x7f0a005e;

    public static int ad_choices_view = 0x7f0a005f;

    public static int ad_chronometer = 0x7f0a0060;

    public static int ad_close = 0x7f0a0061;

    public static int ad_close_container = 0x7f0a0062;

    public static int ad_close_view = 0x7f0a0063;

    public static int ad_container = 0x7f0a0064;

    public static int ad_control_button = 0x7f0a0065;

    public static int ad_controls_view = 0x7f0a0066;

    public static int ad_description = 0x7f0a0067;

    public static int ad_disclaimer_view = 0x7f0a0068;

    public static int ad_flag = 0x7f0a0069;

    public static int ad_float_container = 0x7f0a006a;

    public static int ad_icon = 0x7f0a006b;

    public static int ad_name = 0x7f0a006c;

    public static int ad_presenter_view = 0x7f0a006d;

    public static int ad_progress = 0x7f0a006e;

    public static int ad_unit = 0x7f0a006f;

    public static int ad_video = 0x7f0a0070;

    public static int ad_view_container = 0x7f0a0071;

    public static int ad_volume = 0x7f0a0072;

    public static int add = 0x7f0a0073;

    public static int add_time = 0x7f0a0074;

    public static int add_time_txt = 0x7f0a0075;

    public static int add_time_view = 0x7f0a0076;

    public static int adjust_height = 0x7f0a0077;

    public static int adjust_width = 0x7f0a0078;

    public static int advertiser_info = 0x7f0a0079;

    public static int alertTitle = 0x7f0a007a;

    public static int aligned = 0x7f0a007b;

    public static int all = 0x7f0a007c;

    public static int allStates = 0x7f0a007d;

    public static int always = 0x7f0a007e;

    public static int always_on_action_button = 0x7f0a007f;

    public static int always_on_big_image = 0x7f0a0080;

    public static int always_on_desc = 0x7f0a0081;

    public static int always_on_next = 0x7f0a0082;

    public static int always_on_previous = 0x7f0a0083;

    /**
     * The three suffixes 0, 1 and 2 are single digits, so these values follow one another:
     * always_on_selected_n = 0x7f0a0084 + n, which gives 0x7f0a0086 for n = 2, just before
     * always_on_selected_position.
     */
    public static int always_on_selected_0 = 0x7f0a0084;

    public static int always_on_selected_1 = 0x7f0a0085;

    public static int always_on_selected_2 = 0x7f0a0086;

    public static int always_on_selected_position = 0x7f0a0087;

    public static int always_on_title = 0x7f0a0088;

    public static int androidx_window_activity_scope = 0x7f0a0089;

    public static int animateToEnd = 0x7f0a008a;

    public static int animateToStart = 0x7f0a008b;

    public static int antiClockwise = 0x7f0a008c;

    public static int anticipate = 0x7f0a008d;

    public static int app_icon = 0x7f0a008e;

    public static int app_logo = 0x7f0a008f;

    public static int app_name = 0x7f0a0090;

    public static int app_open_ad_control_button = 0x7f0a0091;

    public static int app_open_ad_control_view = 0x7f0a0092;

    public static int app_title = 0x7f0a0093;

    public static int applovin_native_ad_badge_and_title_text_view = 0x7f0a0094;

    public static int applovin_native_ad_content_linear_layout = 0x7f0a0095;

    public static int applovin_native_ad_view_container = 0x7f0a0096;

    public static int applovin_native_advertiser_text_view = 0x7f0a0097;

    public static int applovin_native_badge_text_view = 0x7f0a0098;

    public static int applovin_native_body_text_view = 0x7f0a0099;

    public static int applovin_native_cta_button = 0x7f0a009a;

    public static int applovin_native_icon_and_text_layout = 0x7f0a009b;

    public static int applovin_native_icon_image_view = 0x7f0a009c;

    public static int applovin_native_icon_view = 0x7f0a009d;

    public static int applovin_native_inner_linear_layout = 0x7f0a009e;

    public static int applovin_native_inner_parent_layout = 0x7f0a009f;

    public static int applovin_native_leader_icon_and_text_layout = 0x7f0a00a0;

    public static int applovin_native_media_content_view = 0x7f0a00a1;

    public static int applovin_native_options_view = 0x7f0a00a2;

    public static int applovin_native_star_rating_view = 0x7f0a00a3;

    public static int applovin_native_title_text_view = 0x7f0a00a4;

    public static int arc = 0x7f0a00a5;

    public static int arrow_down = 0x7f0a00a6;

    public static int arrow_up = 0x7f0a00a7;

    public static int asConfigured = 0x7f0a00a8;

    /**
     * The suffixes 1 to 7 are single digits, so text order matches number order and ask_n = ask_1
     * + (n - 1). For example, ask_5 = 0x7f0a00a9 + 4 = 0x7f0a00ad.
     */
    public static int ask_1 = 0x7f0a00a9;

    public static int ask_2 = 0x7f0a00aa;

    public static int ask_3 = 0x7f0a00ab;

    public static int ask_4 = 0x7f0a00ac;

    public static int ask_5 = 0x7f0a00ad;

    public static int ask_6 = 0x7f0a00ae;

    public static int ask_7 = 0x7f0a00af;

    public static int async = 0x7f0a00b0;

    public static int auto = 0x7f0a00b1;

    public static int autoComplete = 0x7f0a00b2;

    public static int autoCompleteToEnd = 0x7f0a00b3;

    public static int autoCompleteToStart = 0x7f0a00b4;

    public static int auto_select_txt_container = 0x7f0a00b5;

    public static int automatic = 0x7f0a00b6;

    public static int back = 0x7f0a00b7;

    public static int banner = 0x7f0a00b8;

    public static int banner_ad_view_container = 0x7f0a00b9;

    public static int banner_control_button = 0x7f0a00ba;

    public static int banner_control_view = 0x7f0a00bb;

    public static int banner_data_key = 0x7f0a00bc;

    public static int banner_label = 0x7f0a00bd;

    public static int banner_pos_key = 0x7f0a00be;

    public static int barrier = 0x7f0a00bf;

    public static int barrier2 = 0x7f0a00c0;

    public static int base_view_trans_loading = 0x7f0a00c1;

    public static int baseline = 0x7f0a00c2;

    public static int beginOnFirstDraw = 0x7f0a00c3;

    public static int beginning = 0x7f0a00c4;

    public static int bestChoice = 0x7f0a00c5;

    public static int blocking = 0x7f0a00c6;

    public static int bottom = 0x7f0a00c7;

    public static int bottom_cl = 0x7f0a00c8;

    public static int bounce = 0x7f0a00c9;

    public static int bounceBoth = 0x7f0a00ca;

    public static int bounceEnd = 0x7f0a00cb;

    public static int bounceStart = 0x7f0a00cc;

    public static int browser_actions_header_text = 0x7f0a00cd;

    public static int browser_actions_menu_item_icon = 0x7f0a00ce;

    public static int browser_actions_menu_item_text = 0x7f0a00cf;

    public static int browser_actions_menu_items = 0x7f0a00d0;

    public static int browser_actions_menu_view = 0x7f0a00d1;

    public static int btn = 0x7f0a00d2;

    public static int btn_about_us = 0x7f0a00d3;

    public static int btn_action = 0x7f0a00d4;

    public static int btn_connect_timeout_notice_action = 0x7f0a00d5;

    public static int btn_extend_premium = 0x7f0a00d6;

    public static int btn_faq = 0x7f0a00d7;

    public static int btn_feedback = 0x7f0a00d8;

    public static int btn_grant_vpn_permission = 0x7f0a00d9;

    public static int btn_invite = 0x7f0a00da;

    public static int btn_pop_confirm = 0x7f0a00db;

    public static int btn_premium_one_day_left_notice_action = 0x7f0a00dc;

    public static int btn_redeem_code = 0x7f0a00dd;

    public static int btn_restore = 0x7f0a00de;

    public static int btn_retry = 0x7f0a00df;

    public static int btn_settings = 0x7f0a00e0;

    public static int btn_split_tunnel = 0x7f0a00e1;

    public static int btn_switch_region = 0x7f0a00e2;

    public static int button4 = 0x7f0a00e3;

    public static int button5 = 0x7f0a00e4;

    public static int button6 = 0x7f0a00e5;

    public static int button7 = 0x7f0a00e6;

    public static int buttonPanel = 0x7f0a00e7;

    public static int button_retry = 0x7f0a00e8;

    public static int cache_measures = 0x7f0a00e9;

    public static int callMeasure = 0x7f0a00ea;

    public static int call_to_action = 0x7f0a00eb;

    public static int cancel = 0x7f0a00ec;

    public static int cancel_action = 0x7f0a00ed;

    public static int cancel_button = 0x7f0a00ee;

    public static int cancel_button_bottom = 0x7f0a00ef;

    public static int card_view = 0x7f0a00f0;

    public static int carryVelocity = 0x7f0a00f1;

    public static int category = 0x7f0a00f2;

    public static int category_icon = 0x7f0a00f3;

    public static int cb = 0x7f0a00f4;

    public static int cb_force_enable_max_connecting_time = 0x7f0a00f5;

    public static int cb_pay_phase_status = 0x7f0a00f6;

    public static int cb_report_page_status = 0x7f0a00f7;

    public static int cb_vip_status = 0x7f0a00f8;

    public static int center = 0x7f0a00f9;

    public static int centerCrop = 0x7f0a00fa;

    public static int centerInside = 0x7f0a00fb;

    public static int center_horizontal = 0x7f0a00fc;

    public static int center_vertical = 0x7f0a00fd;

    public static int chain = 0x7f0a00fe;

    public static int chain2 = 0x7f0a00ff;

    public static int chains = 0x7f0a0100;

    public static int checkbox = 0x7f0a0101;

    public static int checked = 0x7f0a0102;

    public static int chronometer = 0x7f0a0103;

    public static int circle_center = 0x7f0a0104;

    public static int clRoot = 0x7f0a0105;

    public static int cl_all_switch = 0x7f0a0106;

    public static int cl_click_area = 0x7f0a0107;

    public static int cl_compare_header = 0x7f0a0108;

    public static int cl_connect_time_too_short = 0x7f0a0109;

    public static int cl_connect_timeout_notice = 0x7f0a010a;

    public static int cl_connected_content = 0x7f0a010b;

    public static int cl_container = 0x7f0a010c;

    public static int cl_content = 0x7f0a010d;

    public static int cl_debug_page = 0x7f0a010e;

    public static int cl_desc = 0x7f0a010f;

    public static int cl_flash = 0x7f0a0110;

    public static int cl_grant_permission = 0x7f0a0111;

    public static int cl_header = 0x7f0a0112;

    public static int cl_loading = 0x7f0a0113;

    public static int cl_loading_ad_cover = 0x7f0a0114;

    public static int cl_pay_retain = 0x7f0a0115;

    public static int cl_popup_ad_view = 0x7f0a0116;

    public static int cl_premium_one_day_left_notice = 0x7f0a0117;

    public static int cl_real_debug_page = 0x7f0a0118;

    public static int cl_reward_count = 0x7f0a0119;

    public static int cl_root = 0x7f0a011a;

    public static int cl_title_bar = 0x7f0a011b;

    public static int cl_toolbar_with_edittext = 0x7f0a011c;

    public static int cl_toolbar_with_setting = 0x7f0a011d;

    public static int cl_vpn_loading_view = 0x7f0a011e;

    public static int clear_cnic_button = 0x7f0a011f;

    public static int clear_phone_button = 0x7f0a0120;

    public static int clear_text = 0x7f0a0121;

    public static int clip_horizontal = 0x7f0a0122;

    public static int clip_vertical = 0x7f0a0123;

    public static int clockwise = 0x7f0a0124;

    public static int close_view = 0x7f0a0125;

    public static int closest = 0x7f0a0126;

    public static int collapseActionView = 0x7f0a0127;

    public static int compress = 0x7f0a0128;

    public static int confirm = 0x7f0a0129;

    public static int confirm_button = 0x7f0a012a;

    public static int constraint = 0x7f0a012b;

    public static int contact_desc = 0x7f0a012c;

    public static int contact_title = 0x7f0a012d;

    public static int contact_us_now_email = 0x7f0a012e;

    public static int contact_us_now_telegram = 0x7f0a012f;

    public static int container = 0x7f0a0130;

    public static int content = 0x7f0a0131;

    public static int content2 = 0x7f0a0132;

    public static int contentPanel = 0x7f0a0133;

    public static int content_container = 0x7f0a0134;

    public static int content_layout = 0x7f0a0135;

    public static int contiguous = 0x7f0a0136;

    public static int continuousVelocity = 0x7f0a0137;

    public static int coordinator = 0x7f0a0138;

    public static int copy_link = 0x7f0a0139;

    public static int cos = 0x7f0a013a;

    public static int count_down = 0x7f0a013b;

    public static int count_down_view = 0x7f0a013c;

    public static int countdown_layout = 0x7f0a013d;

    public static int counterclockwise = 0x7f0a013e;

    public static int country = 0x7f0a013f;

    public static int country_content = 0x7f0a0140;

    public static int coverview = 0x7f0a0141;

    public static int cradle = 0x7f0a0142;

    public static int currentState = 0x7f0a0143;

    public static int custom = 0x7f0a0144;

    public static int customPanel = 0x7f0a0145;

    public static int cut = 0x7f0a0146;

    public static int dark = 0x7f0a0147;

    public static int dashLine = 0x7f0a0148;

    public static int dataBinding = 0x7f0a0149;

    public static int data_used_container = 0x7f0a014a;

    public static int date_picker_actions = 0x7f0a014b;

    public static int decelerate = 0x7f0a014c;

    public static int decelerateAndComplete = 0x7f0a014d;

    public static int decode = 0x7f0a014e;

    public static int decode_failed = 0x7f0a014f;

    public static int decode_succeeded = 0x7f0a0150;

    public static int decor_content_parent = 0x7f0a0151;

    public static int default_activity_button = 0x7f0a0152;

    public static int deltaRelative = 0x7f0a0153;

    public static int dependency_ordering = 0x7f0a0154;

    public static int desc = 0x7f0a0155;

    public static int desc_area_view = 0x7f0a0156;

    public static int desc_layout = 0x7f0a0157;

    public static int desc_line1_layout = 0x7f0a0158;

    public static int desc_line2_layout = 0x7f0a0159;

    public static int description = 0x7f0a015a;

    public static int design_bottom_sheet = 0x7f0a015b;

    public static int design_menu_item_action_area = 0x7f0a015c;

    public static int design_menu_item_action_area_stub = 0x7f0a015d;

    public static int design_menu_item_text = 0x7f0a015e;

    public static int design_navigation_view = 0x7f0a015f;

    public static int detailImageView = 0x7f0a0160;

    public static int dialog_button = 0x7f0a0161;

    public static int dialog_button1 = 0x7f0a0162;

    public static int dialog_button2 = 0x7f0a0163;

    public static int dialog_message = 0x7f0a0164;

    public static int dialog_title = 0x7f0a0165;

    public static int dimensions = 0x7f0a0166;

    public static int direct = 0x7f0a0167;

    public static int disableHome = 0x7f0a0168;

    public static int disableIntraAutoTransition = 0x7f0a0169;

    public static int disablePostScroll = 0x7f0a016a;

    public static int disableScroll = 0x7f0a016b;

    public static int discount_price = 0x7f0a016c;

    public static int disjoint = 0x7f0a016d;

    public static int download_ic = 0x7f0a016e;

    public static int download_ic_lite = 0x7f0a016f;

    public static int download_icon = 0x7f0a0170;

    public static int download_info = 0x7f0a0171;

    public static int download_speed_text = 0x7f0a0172;

    public static int download_speed_text_lite = 0x7f0a0173;

    public static int download_text = 0x7f0a0174;

    public static int dragAnticlockwise = 0x7f0a0175;

    public static int dragClockwise = 0x7f0a0176;

    public static int dragDown = 0x7f0a0177;

    public static int dragEnd = 0x7f0a0178;

    public static int dragLeft = 0x7f0a0179;

    public static int dragRight = 0x7f0a017a;

    public static int dragStart = 0x7f0a017b;

    public static int dragUp = 0x7f0a017c;

    public static int drawer_layout = 0x7f0a017d;

    public static int dropdown_menu = 0x7f0a017e;

    public static int easeIn = 0x7f0a017f;

    public static int easeInOut = 0x7f0a0180;

    public static int easeOut = 0x7f0a0181;

    public static int east = 0x7f0a0182;

    public static int edge = 0x7f0a0183;

    public static int edit_query = 0x7f0a0184;

    public static int edit_text_id = 0x7f0a0185;

    public static int elastic = 0x7f0a0186;

    public static int email_report_tv = 0x7f0a0187;

    public static int embed = 0x7f0a0188;

    public static int empty_view = 0x7f0a0189;

    public static int end = 0x7f0a018a;

    public static int endToStart = 0x7f0a018b;

    public static int end_padder = 0x7f0a018c;

    public static int enterAlways = 0x7f0a018d;

    public static int enterAlwaysCollapsed = 0x7f0a018e;

    public static int error_layout = 0x7f0a018f;

    public static int escape = 0x7f0a0190;

    public static int et_content = 0x7f0a0191;

    public static int et_delay_content = 0x7f0a0192;

    public static int et_max_count_content = 0x7f0a0193;

    public static int exitUntilCollapsed = 0x7f0a0194;

    public static int exo_ad_overlay = 0x7f0a0195;

    public static int exo_artwork = 0x7f0a0196;

    public static int exo_audio_track = 0x7f0a0197;

    public static int exo_basic_controls = 0x7f0a0198;

    public static int exo_bottom_bar = 0x7f0a0199;

    public static int exo_buffering = 0x7f0a019a;

    public static int exo_center_controls = 0x7f0a019b;

    public static int exo_check = 0x7f0a019c;

    public static int exo_content_frame = 0x7f0a019d;

    public static int exo_controller = 0x7f0a019e;

    public static int exo_controller_placeholder = 0x7f0a019f;

    public static int exo_controls_background = 0x7f0a01a0;

    public static int exo_duration = 0x7f0a01a1;

    public static int exo_error_message = 0x7f0a01a2;

    public static int exo_extra_controls = 0x7f0a01a3;

    public static int exo_extra_controls_scroll_view = 0x7f0a01a4;

    public static int exo_ffwd = 0x7f0a01a5;

    public static int exo_ffwd_with_amount = 0x7f0a01a6;

    public static int exo_fullscreen = 0x7f0a01a7;

    public static int exo_icon = 0x7f0a01a8;

    public static int exo_main_text = 0x7f0a01a9;

    public static int exo_minimal_controls = 0x7f0a01aa;

    public static int exo_minimal_fullscreen = 0x7f0a01ab;

    public static int exo_next = 0x7f0a01ac;

    public static int exo_overflow_hide = 0x7f0a01ad;

    public static int exo_overflow_show = 0x7f0a01ae;

    public static int exo_overlay = 0x7f0a01af;

    public static int exo_pause = 0x7f0a01b0;

    public static int exo_play = 0x7f0a01b1;

    public static int exo_play_pause = 0x7f0a01b2;

    public static int exo_playback_speed = 0x7f0a01b3;

    public static int exo_position = 0x7f0a01b4;

    public static int exo_prev = 0x7f0a01b5;

    public static int exo_progress = 0x7f0a01b6;

    public static int exo_progress_placeholder = 0x7f0a01b7;

    public static int exo_repeat_toggle = 0x7f0a01b8;

    public static int exo_rew = 0x7f0a01b9;

    public static int exo_rew_with_amount = 0x7f0a01ba;

    public static int exo_settings = 0x7f0a01bb;

    public static int exo_settings_listview = 0x7f0a01bc;

    public static int exo_shuffle = 0x7f0a01bd;

    public static int exo_shutter = 0x7f0a01be;

    public static int exo_sub_text = 0x7f0a01bf;

    public static int exo_subtitle = 0x7f0a01c0;

    public static int exo_subtitles = 0x7f0a01c1;

    public static int exo_text = 0x7f0a01c2;

    public static int exo_time = 0x7f0a01c3;

    public static int exo_track_selection_view = 0x7f0a01c4;

    public static int exo_vr = 0x7f0a01c5;

    public static int expand_activities_button = 0x7f0a01c6;

    public static int expanded_menu = 0x7f0a01c7;

    public static int expries = 0x7f0a01c8;

    public static int fade = 0x7f0a01c9;

    public static int fallback_ad_layout = 0x7f0a01ca;

    public static int fallback_native_layout = 0x7f0a01cb;

    /**
     * Like the ask_ group, faq_1 to faq_7 are consecutive, so faq_n = 0x7f0a01cc + (n - 1); faq_7
     * is 0x7f0a01d2, and faster_speed_layout takes the next value.
     */
    public static int faq_1 = 0x7f0a01cc;

    public static int faq_2 = 0x7f0a01cd;

    public static int faq_3 = 0x7f0a01ce;

    public static int faq_4 = 0x7f0a01cf;

    public static int faq_5 = 0x7f0a01d0;

    public static int faq_6 = 0x7f0a01d1;

    public static int faq_7 = 0x7f0a01d2;

    public static int faster_speed_layout = 0x7f0a01d3;

    public static int feedback_new = 0x7f0a01d4;

    public static int feedback_text = 0x7f0a01d5;

    public static int ffIcon = 0x7f0a01d6;

    public static int ff_btn = 0x7f0a01d7;

    public static int ff_ps_mark_view = 0x7f0a01d8;

    public static int fill = 0x7f0a01d9;

    public static int fillRipple = 0x7f0a01da;

    public static int fill_horizontal = 0x7f0a01db;

    public static int fill_vertical = 0x7f0a01dc;

    public static int filled = 0x7f0a01dd;

    public static int fit = 0x7f0a01de;

    public static int fitCenter = 0x7f0a01df;

    public static int fitEnd = 0x7f0a01e0;

    public static int fitStart = 0x7f0a01e1;

    public static int fitToContents = 0x7f0a01e2;

    public static int fitXY = 0x7f0a01e3;

    public static int fixed = 0x7f0a01e4;

    public static int fixed_height = 0x7f0a01e5;

    public static int fixed_width = 0x7f0a01e6;

    public static int flContent = 0x7f0a01e7;

    public static int fl_content = 0x7f0a01e8;

    public static int fl_native_ad = 0x7f0a01e9;

    public static int fl_web = 0x7f0a01ea;

    public static int fl_webview = 0x7f0a01eb;

    public static int flag = 0x7f0a01ec;

    public static int flip = 0x7f0a01ed;

    public static int floating = 0x7f0a01ee;

    public static int footerText = 0x7f0a01ef;

    public static int forever = 0x7f0a01f0;

    public static int fragment_container = 0x7f0a01f1;

    public static int fragment_container_view_tag = 0x7f0a01f2;

    public static int free_vpn_time_pop_bg = 0x7f0a01f3;

    public static int frost = 0x7f0a01f4;

    public static int fullscreen_header = 0x7f0a01f5;

    public static int ghost_view = 0x7f0a01f6;

    public static int ghost_view_holder = 0x7f0a01f7;

    public static int gift = 0x7f0a01f8;

    public static int gift_discount_bg = 0x7f0a01f9;

    public static int gift_discount_tv = 0x7f0a01fa;

    public static int gl_horizontal_bottom = 0x7f0a01fb;

    public static int gl_horizontal_top = 0x7f0a01fc;

    public static int gl_vertical_end = 0x7f0a01fd;

    public static int gl_vertical_start = 0x7f0a01fe;

    public static int glide_custom_view_target_tag = 0x7f0a01ff;

    public static int go_to_server_list = 0x7f0a0200;

    public static int gone = 0x7f0a0201;

    public static int graph = 0x7f0a0202;

    public static int graph_wrap = 0x7f0a0203;

    public static int grid = 0x7f0a0204;

    public static int group = 0x7f0a0205;

    public static int group_divider = 0x7f0a0206;

    public static int group_palm_icon = 0x7f0a0207;

    public static int grouping = 0x7f0a0208;

    public static int groups = 0x7f0a0209;

    public static int guideline2 = 0x7f0a020a;

    public static int guideline3 = 0x7f0a020b;

    public static int guideline_bottom = 0x7f0a020c;

    public static int hands = 0x7f0a020d;

    public static int hardware = 0x7f0a020e;

    public static int header = 0x7f0a020f;

    public static int header_title = 0x7f0a0210;

    public static int hide_ime_id = 0x7f0a0211;

    public static int hideable = 0x7f0a0212;

    /**
     * The six tornetra_ names sit between hideable (0x7f0a0212) and home (0x7f0a0219) in
     * declaration order and take 0x7f0a0213 to 0x7f0a0218. This shows that the values count up in
     * the order the fields are written, not in the order the names would sort.
     */
    public static int tornetra_call_to_action = 0x7f0a0213;

    public static int tornetra_coverview = 0x7f0a0214;

    public static int tornetra_ll = 0x7f0a0215;

    public static int tornetra_native_ad_body = 0x7f0a0216;

    public static int tornetra_native_ad_icon = 0x7f0a0217;

    public static int tornetra_native_ad_title = 0x7f0a0218;

    public static int home = 0x7f0a0219;

    public static int homeAsUp = 0x7f0a021a;

    public static int honorRequest = 0x7f0a021b;

    public static int horizontal = 0x7f0a021c;

    public static int horizontal_only = 0x7f0a021d;

    public static int ic_loading = 0x7f0a021e;

    public static int ic_order_processed = 0x7f0a021f;

    public static int icon = 0x7f0a0220;

    public static int icon_group = 0x7f0a0221;

    public static int icon_image_view = 0x7f0a0222;

    public static int icon_only = 0x7f0a0223;

    public static int icon_view = 0x7f0a0224;

    public static int ifRoom = 0x7f0a0225;

    public static int ignore = 0x7f0a0226;

    public static int ignoreRequest = 0x7f0a0227;

    public static int im_back = 0x7f0a0228;

    public static int im_repeat = 0x7f0a0229;

    public static int im_volume = 0x7f0a022a;

    public static int image = 0x7f0a022b;

    public static int imageView = 0x7f0a022c;

    public static int image_view = 0x7f0a022d;

    public static int img = 0x7f0a022e;

    public static int img_container = 0x7f0a022f;

    public static int immediateStop = 0x7f0a0230;

    public static int immersion_fits_layout_overlap = 0x7f0a0231;

    public static int immersion_navigation_bar_view = 0x7f0a0232;

    public static int immersion_status_bar_view = 0x7f0a0233;

    public static int include = 0x7f0a0234;

    public static int included = 0x7f0a0235;

    public static int indeterminate = 0x7f0a0236;

    public static int indicator = 0x7f0a0237;

    public static int info = 0x7f0a0238;

    public static int input_cnic = 0x7f0a0239;

    public static int input_phone = 0x7f0a023a;

    public static int interstitial_control_button = 0x7f0a023b;

    public static int interstitial_control_view = 0x7f0a023c;

    public static int invisible = 0x7f0a023d;

    public static int inward = 0x7f0a023e;

    public static int italic = 0x7f0a023f;

    public static int item = 0x7f0a0240;

    public static int item_root = 0x7f0a0241;

    public static int item_touch_helper_previous_elevation = 0x7f0a0242;

    public static int ivBanner = 0x7f0a0243;

    public static int ivCancel = 0x7f0a0244;

    public static int ivIcon = 0x7f0a0245;

    public static int ivTorch = 0x7f0a0246;

    public static int iv_ad_block_icon = 0x7f0a0247;

    public static int iv_ad_close = 0x7f0a0248;

    public static int iv_add_clock = 0x7f0a0249;

    public static int iv_already_get = 0x7f0a024a;

    public static int iv_always_on_arrow = 0x7f0a024b;

    public static int iv_always_on_icon = 0x7f0a024c;

    public static int iv_amount = 0x7f0a024d;

    public static int iv_auto_connect_icon = 0x7f0a024e;

    public static int iv_back = 0x7f0a024f;

    public static int iv_back_ad = 0x7f0a0250;

    public static int iv_base = 0x7f0a0251;

    public static int iv_bg = 0x7f0a0252;

    public static int iv_bg_header = 0x7f0a0253;

    public static int iv_black_hole = 0x7f0a0254;

    public static int iv_boost = 0x7f0a0255;

    public static int iv_boost_icon = 0x7f0a0256;

    public static int iv_button = 0x7f0a0257;

    public static int iv_caution = 0x7f0a0258;

    public static int iv_close = 0x7f0a0259;

    public static int iv_cnic_container = 0x7f0a025a;

    public static int iv_cnic_container_line = 0x7f0a025b;

    public static int iv_company = 0x7f0a025c;

    public static int iv_connect_timeout_notice_close = 0x7f0a025d;

    public static int iv_connecting_progress = 0x7f0a025e;

    public static int iv_copy = 0x7f0a025f;

    public static int iv_country = 0x7f0a0260;

    public static int iv_cover = 0x7f0a0261;

    public static int iv_daily_reward = 0x7f0a0262;

    public static int iv_desc = 0x7f0a0263;

    public static int iv_disable_other_vpn = 0x7f0a0264;

    public static int iv_disable_other_vpn_arrow_right = 0x7f0a0265;

    public static int iv_disconnect = 0x7f0a0266;

    public static int iv_discount_fire = 0x7f0a0267;

    public static int iv_download_app_score = 0x7f0a0268;

    public static int iv_emoji = 0x7f0a0269;

    public static int iv_emoji_smile = 0x7f0a026a;

    public static int iv_extra_action = 0x7f0a026b;

    public static int iv_flash = 0x7f0a026c;

    public static int iv_gift = 0x7f0a026d;

    public static int iv_grant_arrow_right = 0x7f0a026e;

    public static int iv_grant_permission = 0x7f0a026f;

    public static int iv_head = 0x7f0a0270;

    public static int iv_header = 0x7f0a0271;

    public static int iv_icon = 0x7f0a0272;

    public static int iv_input_cnic_error = 0x7f0a0273;

    public static int iv_input_phone_error = 0x7f0a0274;

    public static int iv_invite_button = 0x7f0a0275;

    public static int iv_invite_icon = 0x7f0a0276;

    public static int iv_issue = 0x7f0a0277;

    public static int iv_leftright_icon = 0x7f0a0278;

    public static int iv_line = 0x7f0a0279;

    public static int iv_loading = 0x7f0a027a;

    public static int iv_logo = 0x7f0a027b;

    public static int iv_magic_particle = 0x7f0a027c;

    public static int iv_main_bg = 0x7f0a027d;

    public static int iv_main_image = 0x7f0a027e;

    public static int iv_notification_arrow = 0x7f0a027f;

    public static int iv_notification_icon = 0x7f0a0280;

    public static int iv_order_id = 0x7f0a0281;

    public static int iv_palm_store_icon = 0x7f0a0282;

    public static int iv_pay_button = 0x7f0a0283;

    public static int iv_pay_retain_close = 0x7f0a0284;

    public static int iv_payment_method = 0x7f0a0285;

    public static int iv_phone_code = 0x7f0a0286;

    public static int iv_phone_container = 0x7f0a0287;

    public static int iv_phone_container_line = 0x7f0a0288;

    public static int iv_ping = 0x7f0a0289;

    public static int iv_pop_close = 0x7f0a028a;

    public static int iv_pop_logo = 0x7f0a028b;

    public static int iv_popup_ad_gift = 0x7f0a028c;

    public static int iv_power_button = 0x7f0a028d;

    public static int iv_premium = 0x7f0a028e;

    public static int iv_premium_bg = 0x7f0a028f;

    public static int iv_premium_one_day_left_notice_close = 0x7f0a0290;

    public static int iv_recycler = 0x7f0a0291;

    public static int iv_redeem_icon = 0x7f0a0292;

    public static int iv_refresh = 0x7f0a0293;

    public static int iv_refresh_icon = 0x7f0a0294;

    public static int iv_reward_download_bg = 0x7f0a0295;

    public static int iv_reward_gift = 0x7f0a0296;

    public static int iv_reward_rest = 0x7f0a0297;

    public static int iv_right = 0x7f0a0298;

    public static int iv_search = 0x7f0a0299;

    public static int iv_select = 0x7f0a029a;

    public static int iv_servers = 0x7f0a029b;

    public static int iv_share_link_icon = 0x7f0a029c;

    public static int iv_share_qrcode_icon = 0x7f0a029d;

    public static int iv_shine_1 = 0x7f0a029e;

    public static int iv_show_drawer = 0x7f0a029f;

    public static int iv_sign_event = 0x7f0a02a0;

    public static int iv_status_icon = 0x7f0a02a1;

    public static int iv_tag1 = 0x7f0a02a2;

    public static int iv_tag_frequently = 0x7f0a02a3;

    public static int iv_tag_recommend = 0x7f0a02a4;

    public static int iv_title = 0x7f0a02a5;

    public static int iv_updown_icon = 0x7f0a02a6;

    public static int iv_vip_flag = 0x7f0a02a7;

    public static int iv_vip_logo = 0x7f0a02a8;

    public static int join_telegram_btn = 0x7f0a02a9;

    public static int jumpToEnd = 0x7f0a02aa;

    public static int jumpToStart = 0x7f0a02ab;

    public static int labeled = 0x7f0a02ac;

    public static int last_click_time = 0x7f0a02ad;

    public static int launch_product_query = 0x7f0a02ae;

    public static int layout = 0x7f0a02af;

    public static int layout_auto_renewal = 0x7f0a02b0;

    public static int layout_bottom = 0x7f0a02b1;

    public static int layout_content = 0x7f0a02b2;

    public static int layout_games = 0x7f0a02b3;

    public static int layout_location = 0x7f0a02b4;

    public static int layout_no_net = 0x7f0a02b5;

    public static int layout_not_vip_status = 0x7f0a02b6;

    public static int layout_streaming = 0x7f0a02b7;

    public static int layout_title = 0x7f0a02b8;

    public static int layout_vip_status = 0x7f0a02b9;

    public static int layout_vip_upgrade = 0x7f0a02ba;

    public static int left = 0x7f0a02bb;

    public static int leftToRight = 0x7f0a02bc;

    public static int left_image_view = 0x7f0a02bd;

    public static int left_panel = 0x7f0a02be;

    public static int legacy = 0x7f0a02bf;

    public static int light = 0x7f0a02c0;

    public static int line = 0x7f0a02c1;

    public static int line1 = 0x7f0a02c2;

    public static int line3 = 0x7f0a02c3;

    public static int line_auto_renewal = 0x7f0a02c4;

    public static int line_info = 0x7f0a02c5;

    public static int linear = 0x7f0a02c6;

    public static int listMode = 0x7f0a02c7;

    public static int listView = 0x7f0a02c8;

    public static int list_item = 0x7f0a02c9;

    public static int llRoot = 0x7f0a02ca;

    public static int ll_cancel = 0x7f0a02cb;

    public static int ll_cb_area = 0x7f0a02cc;

    public static int ll_confirm = 0x7f0a02cd;

    public static int ll_content = 0x7f0a02ce;

    public static int ll_desc = 0x7f0a02cf;

    public static int ll_enjoy = 0x7f0a02d0;

    public static int ll_input = 0x7f0a02d1;

    public static int ll_out = 0x7f0a02d2;

    public static int ll_search = 0x7f0a02d3;

    public static int ll_time_and_traffic = 0x7f0a02d4;

    public static int ll_title_bar = 0x7f0a02d5;

    public static int ll_upgrade_to_pro = 0x7f0a02d6;

    public static int load_more_load_complete_view = 0x7f0a02d7;

    public static int load_more_load_end_view = 0x7f0a02d8;

    public static int load_more_load_fail_view = 0x7f0a02d9;

    public static int load_more_loading_view = 0x7f0a02da;

    public static int loading = 0x7f0a02db;

    public static int loading_ad_cover = 0x7f0a02dc;

    public static int loading_layout = 0x7f0a02dd;

    public static int loading_progress = 0x7f0a02de;

    public static int loading_text = 0x7f0a02df;

    public static int locale = 0x7f0a02e0;

    public static int location_layout = 0x7f0a02e1;

    public static int lottieAnimationView = 0x7f0a02e2;

    public static int lottie_connecting = 0x7f0a02e3;

    public static int lottie_layer_name = 0x7f0a02e4;

    public static int lottie_logo = 0x7f0a02e5;

    public static int lottie_time_str_background = 0x7f0a02e6;

    public static int ltr = 0x7f0a02e7;

    public static int m3_side_sheet = 0x7f0a02e8;

    public static int main_content = 0x7f0a02e9;

    public static int main_layout = 0x7f0a02ea;

    public static int marquee = 0x7f0a02eb;

    public static int masked = 0x7f0a02ec;

    public static int match_constraint = 0x7f0a02ed;

    public static int match_parent = 0x7f0a02ee;

    public static int material_clock_display = 0x7f0a02ef;

    public static int material_clock_display_and_toggle = 0x7f0a02f0;

    public static int material_clock_face = 0x7f0a02f1;

    public static int material_clock_hand = 0x7f0a02f2;

    public static int material_clock_level = 0x7f0a02f3;

    public static int material_clock_period_am_button = 0x7f0a02f4;

    public static int material_clock_period_pm_button = 0x7f0a02f5;

    public static int material_clock_period_toggle = 0x7f0a02f6;

    public static int material_hour_text_input = 0x7f0a02f7;

    public static int material_hour_tv = 0x7f0a02f8;

    public static int material_label = 0x7f0a02f9;

    public static int material_minute_text_input = 0x7f0a02fa;

    public static int material_minute_tv = 0x7f0a02fb;

    public static int material_textinput_timepicker = 0x7f0a02fc;

    public static int material_timepicker_cancel_button = 0x7f0a02fd;

    public static int material_timepicker_container = 0x7f0a02fe;

    public static int material_timepicker_mode_button = 0x7f0a02ff;

    public static int material_timepicker_ok_button = 0x7f0a0300;

    public static int material_timepicker_view = 0x7f0a0301;

    public static int material_value_index = 0x7f0a0302;

    public static int matrix = 0x7f0a0303;

    public static int mbridgeAttached = 0x7f0a0304;

    public static int mbridgeClicked = 0x7f0a0305;

    public static int mbridgeDetached = 0x7f0a0306;

    public static int mbridge_alertview_close_button = 0x7f0a0307;

    public static int mbridge_alertview_contentview = 0x7f0a0308;

    public static int mbridge_alertview_continue_button = 0x7f0a0309;

    public static int mbridge_alertview_titleview = 0x7f0a030a;

    public static int mbridge_animation_click_view = 0x7f0a030b;

    public static int mbridge_bottom_finger_bg = 0x7f0a030c;

    public static int mbridge_bottom_icon_iv = 0x7f0a030d;

    public static int mbridge_bottom_item_rl = 0x7f0a030e;

    public static int mbridge_bottom_iv = 0x7f0a030f;

    public static int mbridge_bottom_play_bg = 0x7f0a0310;

    public static int mbridge_bottom_ration = 0x7f0a0311;

    public static int mbridge_bottom_title_tv = 0x7f0a0312;

    public static int mbridge_bt_container = 0x7f0a0313;

    public static int mbridge_bt_container_root = 0x7f0a0314;

    public static int mbridge_center_view = 0x7f0a0315;

    public static int mbridge_choice_frl = 0x7f0a0316;

    public static int mbridge_choice_one_countdown_tv = 0x7f0a0317;

    public static int mbridge_cta_layout = 0x7f0a0318;

    public static int mbridge_ec_layout_center = 0x7f0a0319;

    public static int mbridge_ec_layout_top = 0x7f0a031a;

    public static int mbridge_full_animation_content = 0x7f0a031b;

    public static int mbridge_full_animation_player = 0x7f0a031c;

    public static int mbridge_full_iv_close = 0x7f0a031d;

    public static int mbridge_full_pb_loading = 0x7f0a031e;

    public static int mbridge_full_player_parent = 0x7f0a031f;

    public static int mbridge_full_rl_close = 0x7f0a0320;

    public static int mbridge_full_rl_playcontainer = 0x7f0a0321;

    public static int mbridge_full_tv_display_content = 0x7f0a0322;

    public static int mbridge_full_tv_display_description = 0x7f0a0323;

    public static int mbridge_full_tv_display_icon = 0x7f0a0324;

    public static int mbridge_full_tv_display_title = 0x7f0a0325;

    public static int mbridge_full_tv_feeds_star = 0x7f0a0326;

    public static int mbridge_full_tv_install = 0x7f0a0327;

    public static int mbridge_interstitial_iv_close = 0x7f0a0328;

    public static int mbridge_interstitial_pb = 0x7f0a0329;

    public static int mbridge_interstitial_wv = 0x7f0a032a;

    public static int mbridge_iv_adbanner = 0x7f0a032b;

    public static int mbridge_iv_adbanner_bg = 0x7f0a032c;

    public static int mbridge_iv_appicon = 0x7f0a032d;

    public static int mbridge_iv_close = 0x7f0a032e;

    public static int mbridge_iv_flag = 0x7f0a032f;

    public static int mbridge_iv_icon = 0x7f0a0330;

    public static int mbridge_iv_iconbg = 0x7f0a0331;

    public static int mbridge_iv_link = 0x7f0a0332;

    public static int mbridge_iv_logo = 0x7f0a0333;

    public static int mbridge_iv_pause = 0x7f0a0334;

    public static int mbridge_iv_play = 0x7f0a0335;

    public static int mbridge_iv_playend_pic = 0x7f0a0336;

    public static int mbridge_iv_sound = 0x7f0a0337;

    public static int mbridge_iv_sound_animation = 0x7f0a0338;

    public static int mbridge_iv_vastclose = 0x7f0a0339;

    public static int mbridge_iv_vastok = 0x7f0a033a;

    public static int mbridge_layout_bottomLayout = 0x7f0a033b;

    public static int mbridge_ll_loading = 0x7f0a033c;

    public static int mbridge_ll_playerview_container = 0x7f0a033d;

    public static int mbridge_lv_desc_tv = 0x7f0a033e;

    public static int mbridge_lv_icon_iv = 0x7f0a033f;

    public static int mbridge_lv_item_rl = 0x7f0a0340;

    public static int mbridge_lv_iv = 0x7f0a0341;

    public static int mbridge_lv_iv_bg = 0x7f0a0342;

    public static int mbridge_lv_iv_burl = 0x7f0a0343;

    public static int mbridge_lv_iv_cover = 0x7f0a0344;

    public static int mbridge_lv_sv_starlevel = 0x7f0a0345;

    public static int mbridge_lv_title_tv = 0x7f0a0346;

    public static int mbridge_lv_tv_install = 0x7f0a0347;

    public static int mbridge_more_offer_ll_item = 0x7f0a0348;

    public static int mbridge_moreoffer_hls = 0x7f0a0349;

    public static int mbridge_my_big_img = 0x7f0a034a;

    public static int mbridge_native_ec_controller = 0x7f0a034b;

    public static int mbridge_native_ec_layer_layout = 0x7f0a034c;

    public static int mbridge_native_ec_layout = 0x7f0a034d;

    public static int mbridge_native_ec_rl = 0x7f0a034e;

    public static int mbridge_native_endcard_feed_btn = 0x7f0a034f;

    public static int mbridge_native_order_camp_controller = 0x7f0a0350;

    public static int mbridge_native_order_camp_feed_btn = 0x7f0a0351;

    public static int mbridge_native_pb = 0x7f0a0352;

    public static int mbridge_native_rl_root = 0x7f0a0353;

    public static int mbridge_nativex_webview_layout = 0x7f0a0354;

    public static int mbridge_nativex_webview_layout_webview = 0x7f0a0355;

    public static int mbridge_order_view_h_lv = 0x7f0a0356;

    public static int mbridge_order_view_iv_close = 0x7f0a0357;

    public static int mbridge_order_view_lv = 0x7f0a0358;

    public static int mbridge_order_viewed_tv = 0x7f0a0359;

    public static int mbridge_playercommon_ll_loading = 0x7f0a035a;

    public static int mbridge_playercommon_ll_sur_container = 0x7f0a035b;

    public static int mbridge_playercommon_rl_root = 0x7f0a035c;

    public static int mbridge_progress = 0x7f0a035d;

    public static int mbridge_progressBar = 0x7f0a035e;

    public static int mbridge_progressBar1 = 0x7f0a035f;

    public static int mbridge_reward_bottom_layout = 0x7f0a0360;

    public static int mbridge_reward_bottom_widget = 0x7f0a0361;

    public static int mbridge_reward_choice_one_like_iv = 0x7f0a0362;

    public static int mbridge_reward_click_tv = 0x7f0a0363;

    public static int mbridge_reward_cta_layout = 0x7f0a0364;

    public static int mbridge_reward_desc_tv = 0x7f0a0365;

    public static int mbridge_reward_end_card_item_iv = 0x7f0a0366;

    public static int mbridge_reward_end_card_item_title_tv = 0x7f0a0367;

    public static int mbridge_reward_end_card_like_tv = 0x7f0a0368;

    public static int mbridge_reward_end_card_more_offer_rl = 0x7f0a0369;

    public static int mbridge_reward_end_card_offer_title_rl = 0x7f0a036a;

    public static int mbridge_reward_header_layout = 0x7f0a036b;

    public static int mbridge_reward_icon_riv = 0x7f0a036c;

    public static int mbridge_reward_logo_iv = 0x7f0a036d;

    public static int mbridge_reward_popview = 0x7f0a036e;

    public static int mbridge_reward_root_container = 0x7f0a036f;

    public static int mbridge_reward_scale_webview_layout = 0x7f0a0370;

    public static int mbridge_reward_segment_progressbar = 0x7f0a0371;

    public static int mbridge_reward_stars_mllv = 0x7f0a0372;

    public static int mbridge_reward_title_tv = 0x7f0a0373;

    public static int mbridge_rl_content = 0x7f0a0374;

    public static int mbridge_rl_mediaview_root = 0x7f0a0375;

    public static int mbridge_rl_playing_close = 0x7f0a0376;

    public static int mbridge_sound_switch = 0x7f0a0377;

    public static int mbridge_splash_feedback = 0x7f0a0378;

    public static int mbridge_splash_iv_foregroundimage = 0x7f0a0379;

    public static int mbridge_splash_iv_icon = 0x7f0a037a;

    public static int mbridge_splash_iv_image = 0x7f0a037b;

    public static int mbridge_splash_iv_image_bg = 0x7f0a037c;

    public static int mbridge_splash_iv_link = 0x7f0a037d;

    public static int mbridge_splash_landscape_foreground = 0x7f0a037e;

    public static int mbridge_splash_layout_appinfo = 0x7f0a037f;

    public static int mbridge_splash_layout_foreground = 0x7f0a0380;

    public static int mbridge_splash_topcontroller = 0x7f0a0381;

    public static int mbridge_splash_tv_adcircle = 0x7f0a0382;

    public static int mbridge_splash_tv_adrect = 0x7f0a0383;

    public static int mbridge_splash_tv_app_desc = 0x7f0a0384;

    public static int mbridge_splash_tv_appinfo = 0x7f0a0385;

    public static int mbridge_splash_tv_click = 0x7f0a0386;

    public static int mbridge_splash_tv_permission = 0x7f0a0387;

    public static int mbridge_splash_tv_privacy = 0x7f0a0388;

    public static int mbridge_splash_tv_skip = 0x7f0a0389;

    public static int mbridge_splash_tv_title = 0x7f0a038a;

    public static int mbridge_sv_starlevel = 0x7f0a038b;

    public static int mbridge_tag_icon = 0x7f0a038c;

    public static int mbridge_tag_title = 0x7f0a038d;

    public static int mbridge_temp_container = 0x7f0a038e;

    public static int mbridge_textView = 0x7f0a038f;

    public static int mbridge_text_layout = 0x7f0a0390;

    public static int mbridge_textureview = 0x7f0a0391;

    public static int mbridge_title_layout = 0x7f0a0392;

    public static int mbridge_top_control = 0x7f0a0393;

    public static int mbridge_top_finger_bg = 0x7f0a0394;

    public static int mbridge_top_icon_iv = 0x7f0a0395;

    public static int mbridge_top_item_rl = 0x7f0a0396;

    public static int mbridge_top_iv = 0x7f0a0397;

    public static int mbridge_top_play_bg = 0x7f0a0398;

    public static int mbridge_top_ration = 0x7f0a0399;

    public static int mbridge_top_title_tv = 0x7f0a039a;

    public static int mbridge_tv_appdesc = 0x7f0a039b;

    public static int mbridge_tv_apptitle = 0x7f0a039c;

    public static int mbridge_tv_count = 0x7f0a039d;

    public static int mbridge_tv_cta = 0x7f0a039e;

    public static int mbridge_tv_desc = 0x7f0a039f;

    public static int mbridge_tv_flag = 0x7f0a03a0;

    public static int mbridge_tv_install = 0x7f0a03a1;

    public static int mbridge_tv_number = 0x7f0a03a2;

    public static int mbridge_tv_number_layout = 0x7f0a03a3;

    public static int mbridge_tv_reward_status = 0x7f0a03a4;

    public static int mbridge_tv_title = 0x7f0a03a5;

    public static int mbridge_tv_vasttag = 0x7f0a03a6;

    public static int mbridge_tv_vasttitle = 0x7f0a03a7;

    public static int mbridge_vec_btn = 0x7f0a03a8;

    public static int mbridge_vec_iv_close = 0x7f0a03a9;

    public static int mbridge_vec_iv_icon = 0x7f0a03aa;

    public static int mbridge_vec_tv_desc = 0x7f0a03ab;

    public static int mbridge_vec_tv_title = 0x7f0a03ac;

    public static int mbridge_vfpv = 0x7f0a03ad;

    public static int mbridge_vfpv_fl = 0x7f0a03ae;

    public static int mbridge_video_common_alertview_cancel_button = 0x7f0a03af;

    public static int mbridge_video_common_alertview_confirm_button = 0x7f0a03b0;

    public static int mbridge_video_common_alertview_contentview = 0x7f0a03b1;

    public static int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a03b2;

    public static int mbridge_video_common_alertview_private_action_button = 0x7f0a03b3;

    public static int mbridge_video_common_alertview_titleview = 0x7f0a03b4;

    public static int mbridge_video_progress_bar = 0x7f0a03b5;

    public static int mbridge_video_templete_container = 0x7f0a03b6;

    public static int mbridge_video_templete_progressbar = 0x7f0a03b7;

    public static int mbridge_video_templete_videoview = 0x7f0a03b8;

    public static int mbridge_video_templete_webview_parent = 0x7f0a03b9;

    public static int mbridge_videoview_bg = 0x7f0a03ba;

    public static int mbridge_view_cover = 0x7f0a03bb;

    public static int mbridge_viewgroup_ctaroot = 0x7f0a03bc;

    public static int mbridge_windwv_close = 0x7f0a03bd;

    public static int mbridge_windwv_content_rl = 0x7f0a03be;

    public static int mcc_content = 0x7f0a03bf;

    public static int meas_d_text = 0x7f0a03c0;

    public static int meas_d_text_lite = 0x7f0a03c1;

    public static int meas_text = 0x7f0a03c2;

    public static int meas_u_text_lite = 0x7f0a03c3;

    public static int media_actions = 0x7f0a03c4;

    public static int media_controller_compat_view_tag = 0x7f0a03c5;

    public static int menu = 0x7f0a03c6;

    public static int message = 0x7f0a03c7;

    public static int message_text_view = 0x7f0a03c8;

    public static int middle = 0x7f0a03c9;

    public static int mini = 0x7f0a03ca;

    public static int mobile_navigation = 0x7f0a03cb;

    public static int month_grid = 0x7f0a03cc;

    public static int month_navigation_bar = 0x7f0a03cd;

    public static int month_navigation_fragment_toggle = 0x7f0a03ce;

    public static int month_navigation_next = 0x7f0a03cf;

    public static int month_navigation_previous = 0x7f0a03d0;

    public static int month_title = 0x7f0a03d1;

    public static int motion_base = 0x7f0a03d2;

    public static int mrec_ad_view_container = 0x7f0a03d3;

    public static int mrec_control_button = 0x7f0a03d4;

    public static int mrec_control_view = 0x7f0a03d5;

    public static int mtrl_anchor_parent = 0x7f0a03d6;

    public static int mtrl_calendar_day_selector_frame = 0x7f0a03d7;

    public static int mtrl_calendar_days_of_week = 0x7f0a03d8;

    public static int mtrl_calendar_frame = 0x7f0a03d9;

    public static int mtrl_calendar_main_pane = 0x7f0a03da;

    public static int mtrl_calendar_months = 0x7f0a03db;

    public static int mtrl_calendar_selection_frame = 0x7f0a03dc;

    public static int mtrl_calendar_text_input_frame = 0x7f0a03dd;

    public static int mtrl_calendar_year_selector_frame = 0x7f0a03de;

    public static int mtrl_card_checked_layer_id = 0x7f0a03df;

    public static int mtrl_child_content_container = 0x7f0a03e0;

    public static int mtrl_internal_children_alpha_tag = 0x7f0a03e1;

    public static int mtrl_motion_snapshot_view = 0x7f0a03e2;

    public static int mtrl_picker_fullscreen = 0x7f0a03e3;

    public static int mtrl_picker_header = 0x7f0a03e4;

    public static int mtrl_picker_header_selection_text = 0x7f0a03e5;

    public static int mtrl_picker_header_title_and_selection = 0x7f0a03e6;

    public static int mtrl_picker_header_toggle = 0x7f0a03e7;

    public static int mtrl_picker_text_input_date = 0x7f0a03e8;

    public static int mtrl_picker_text_input_range_end = 0x7f0a03e9;

    public static int mtrl_picker_text_input_range_start = 0x7f0a03ea;

    public static int mtrl_picker_title_text = 0x7f0a03eb;

    public static int mtrl_view_tag_bottom_padding = 0x7f0a03ec;

    public static int multiply = 0x7f0a03ed;

    public static int name = 0x7f0a03ee;

    public static int native_ad_body = 0x7f0a03ef;

    public static int native_ad_icon = 0x7f0a03f0;

    public static int native_ad_title = 0x7f0a03f1;

    public static int native_ad_view_container = 0x7f0a03f2;

    public static int native_banner_switch = 0x7f0a03f3;

    public static int native_control_button = 0x7f0a03f4;

    public static int native_control_view = 0x7f0a03f5;

    public static int native_layout = 0x7f0a03f6;

    public static int native_mediaview_iv_id = 0x7f0a03f7;

    public static int native_mrec_switch = 0x7f0a03f8;

    public static int native_template_ad = 0x7f0a03f9;

    public static int native_view_id = 0x7f0a03fa;

    public static int native_view_source = 0x7f0a03fb;

    public static int nav_controller_view_tag = 0x7f0a03fc;

    public static int nav_host_container = 0x7f0a03fd;

    public static int nav_host_fragment_container = 0x7f0a03fe;

    public static int nav_view = 0x7f0a03ff;

    public static int nav_view_container = 0x7f0a0400;

    public static int navigation_about_us = 0x7f0a0401;

    public static int navigation_allowed_apps = 0x7f0a0402;

    public static int navigation_alwayson = 0x7f0a0403;

    public static int navigation_bar_item_active_indicator_view = 0x7f0a0404;

    public static int navigation_bar_item_icon_container = 0x7f0a0405;

    public static int navigation_bar_item_icon_view = 0x7f0a0406;

    public static int navigation_bar_item_labels_group = 0x7f0a0407;

    public static int navigation_bar_item_large_label_view = 0x7f0a0408;

    public static int navigation_bar_item_small_label_view = 0x7f0a0409;

    public static int navigation_connectionReport = 0x7f0a040a;

    public static int navigation_faq = 0x7f0a040b;

    public static int navigation_feedback = 0x7f0a040c;

    public static int navigation_header_container = 0x7f0a040d;

    public static int navigation_histories = 0x7f0a040e;

    public static int navigation_home = 0x7f0a040f;

    public static int navigation_invite = 0x7f0a0410;

    public static int navigation_notifysettings = 0x7f0a0411;

    public static int navigation_premium = 0x7f0a0412;

    public static int navigation_server_search = 0x7f0a0413;

    public static int navigation_servers = 0x7f0a0414;

    public static int navigation_settings = 0x7f0a0415;

    public static int negative = 0x7f0a0416;

    public static int network_unavailable = 0x7f0a0417;

    public static int never = 0x7f0a0418;

    public static int neverCompleteToEnd = 0x7f0a0419;

    public static int neverCompleteToStart = 0x7f0a041a;

    public static int new_ad_progress = 0x7f0a041b;

    public static int new_ps_mark_view = 0x7f0a041c;

    public static int noScroll = 0x7f0a041d;

    public static int noState = 0x7f0a041e;

    public static int no_ad_layout = 0x7f0a041f;

    public static int no_result_layout = 0x7f0a0420;

    public static int no_servers_found_ll = 0x7f0a0421;

    public static int none = 0x7f0a0422;

    public static int normal = 0x7f0a0423;

    public static int north = 0x7f0a0424;

    public static int not_miss_sale_gift = 0x7f0a0425;

    public static int not_miss_sale_gift_countdown_tv = 0x7f0a0426;

    public static int not_miss_sale_gift_price_tv = 0x7f0a0427;

    public static int notification_1 = 0x7f0a0428;

    public static int notification_2 = 0x7f0a0429;

    public static int notification_background = 0x7f0a042a;

    public static int notification_main_column = 0x7f0a042b;

    public static int notification_main_column_container = 0x7f0a042c;

    public static int off = 0x7f0a042d;

    public static int offline_feedback = 0x7f0a042e;

    public static int old_price = 0x7f0a042f;

    public static int on = 0x7f0a0430;

    public static int onAttachStateChangeListener = 0x7f0a0431;

    public static int onDateChanged = 0x7f0a0432;

    public static int onInterceptTouchReturnSwipe = 0x7f0a0433;

    public static int one = 0x7f0a0434;

    public static int open_search_bar_text_view = 0x7f0a0435;

    public static int open_search_view_background = 0x7f0a0436;

    public static int open_search_view_clear_button = 0x7f0a0437;

    public static int open_search_view_content_container = 0x7f0a0438;

    public static int open_search_view_divider = 0x7f0a0439;

    public static int open_search_view_dummy_toolbar = 0x7f0a043a;

    public static int open_search_view_edit_text = 0x7f0a043b;

    public static int open_search_view_header_container = 0x7f0a043c;

    public static int open_search_view_root = 0x7f0a043d;

    public static int open_search_view_scrim = 0x7f0a043e;

    public static int open_search_view_search_prefix = 0x7f0a043f;

    public static int open_search_view_status_bar_spacer = 0x7f0a0440;

    public static int open_search_view_toolbar = 0x7f0a0441;

    public static int open_search_view_toolbar_container = 0x7f0a0442;

    public static int order_processed_close = 0x7f0a0443;

    public static int order_processed_desc = 0x7f0a0444;

    public static int order_processed_title = 0x7f0a0445;

    public static int outline = 0x7f0a0446;

    public static int outward = 0x7f0a0447;

    public static int overshoot = 0x7f0a0448;

    public static int packed = 0x7f0a0449;

    public static int parallax = 0x7f0a044a;

    public static int parent = 0x7f0a044b;

    public static int parentPanel = 0x7f0a044c;

    public static int parentRelative = 0x7f0a044d;

    public static int parent_matrix = 0x7f0a044e;

    public static int password_toggle = 0x7f0a044f;

    public static int path = 0x7f0a0450;

    public static int pathRelative = 0x7f0a0451;

    public static int pay_webview = 0x7f0a0452;

    public static int pb = 0x7f0a0453;

    public static int pb_connecting_progress = 0x7f0a0454;

    public static int pb_loading = 0x7f0a0455;

    public static int pb_progress = 0x7f0a0456;

    public static int peekHeight = 0x7f0a0457;

    public static int percent = 0x7f0a0458;

    public static int personalise = 0x7f0a0459;

    public static int pin = 0x7f0a045a;

    public static int plan_rv = 0x7f0a045b;

    public static int policy_container = 0x7f0a045c;

    public static int position = 0x7f0a045d;

    public static int positive = 0x7f0a045e;

    public static int postLayout = 0x7f0a045f;

    public static int premium_action_button = 0x7f0a0460;

    public static int premium_action_loading = 0x7f0a0461;

    public static int premium_action_textview = 0x7f0a0462;

    public static int premium_close = 0x7f0a0463;

    public static int premium_discount_action_button = 0x7f0a0464;

    public static int premium_discount_action_loading = 0x7f0a0465;

    public static int premium_discount_action_textview = 0x7f0a0466;

    public static int premium_discount_close = 0x7f0a0467;

    public static int premium_discount_desc = 0x7f0a0468;

    public static int premium_discount_gift = 0x7f0a0469;

    public static int premium_discount_price = 0x7f0a046a;

    public static int premium_discount_price_loading = 0x7f0a046b;

    public static int premium_discount_star = 0x7f0a046c;

    public static int premium_discount_title = 0x7f0a046d;

    public static int premium_item_discount = 0x7f0a046e;

    public static int premium_item_discount_fire = 0x7f0a046f;

    public static int premium_item_discount_layout = 0x7f0a0470;

    public static int premium_item_discount_layout_fire = 0x7f0a0471;

    public static int premium_item_layout = 0x7f0a0472;

    public static int premium_item_loading = 0x7f0a0473;

    public static int premium_item_local_price = 0x7f0a0474;

    public static int premium_item_name = 0x7f0a0475;

    public static int premium_item_name_icon = 0x7f0a0476;

    public static int premium_item_per_day = 0x7f0a0477;

    public static int premium_item_price = 0x7f0a0478;

    public static int premium_item_underline_price = 0x7f0a0479;

    public static int premium_old_price_loading = 0x7f0a047a;

    public static int premium_privacy_policy = 0x7f0a047b;

    public static int premium_product_list = 0x7f0a047c;

    public static int premium_refresh = 0x7f0a047d;

    public static int premium_terms_of_service = 0x7f0a047e;

    public static int premium_title = 0x7f0a047f;

    public static int pressed = 0x7f0a0480;

    public static int privacy_pol = 0x7f0a0481;

    public static int processing = 0x7f0a0482;

    public static int processing_icon = 0x7f0a0483;

    public static int progress = 0x7f0a0484;

    public static int progressBar = 0x7f0a0485;

    public static int progressBarTv = 0x7f0a0486;

    public static int progress_bar = 0x7f0a0487;

    public static int progress_circular = 0x7f0a0488;

    public static int progress_horizontal = 0x7f0a0489;

    public static int progress_indicator = 0x7f0a048a;

    public static int promotion_button = 0x7f0a048b;

    public static int promotion_close = 0x7f0a048c;

    public static int promotion_desc = 0x7f0a048d;

    public static int promotion_desc_preday = 0x7f0a048e;

    public static int promotion_desc_price = 0x7f0a048f;

    public static int promotion_desc_price_preday = 0x7f0a0490;

    public static int promotion_desc_price_underline = 0x7f0a0491;

    public static int promotion_limited = 0x7f0a0492;

    public static int promotion_limited_offer = 0x7f0a0493;

    public static int promotion_limited_time = 0x7f0a0494;

    public static int promotion_page = 0x7f0a0495;

    public static int promotion_privacy = 0x7f0a0496;

    public static int promotion_terms = 0x7f0a0497;

    public static int promotion_title = 0x7f0a0498;

    public static int ps_mark_view = 0x7f0a0499;

    /**
     * question_1 to question_7 are followed straight away by question_image_1 to question_image_7,
     * so question_image_n = question_n + 7. For example, question_3 is 0x7f0a049c and
     * question_image_3 is 0x7f0a04a3.
     */
    public static int question_1 = 0x7f0a049a;

    public static int question_2 = 0x7f0a049b;

    public static int question_3 = 0x7f0a049c;

    public static int question_4 = 0x7f0a049d;

    public static int question_5 = 0x7f0a049e;

    public static int question_6 = 0x7f0a049f;

    public static int question_7 = 0x7f0a04a0;

    public static int question_image_1 = 0x7f0a04a1;

    public static int question_image_2 = 0x7f0a04a2;

    public static int question_image_3 = 0x7f0a04a3;

    public static int question_image_4 = 0x7f0a04a4;

    public static int question_image_5 = 0x7f0a04a5;

    public static int question_image_6 = 0x7f0a04a6;

    public static int question_image_7 = 0x7f0a04a7;

    public static int quick_panel_action_button = 0x7f0a04a8;

    public static int quick_panel_action_expand_arrow = 0x7f0a04a9;

    public static int quick_panel_action_expand_img = 0x7f0a04aa;

    public static int quick_panel_action_expand_tv = 0x7f0a04ab;

    public static int quick_panel_expand_rv = 0x7f0a04ac;

    public static int quick_panel_expand_topbar = 0x7f0a04ad;

    public static int quick_panel_fold_layout = 0x7f0a04ae;

    public static int quick_panel_fold_rv = 0x7f0a04af;

    public static int quick_panel_layout = 0x7f0a04b0;

    public static int quick_panel_new_user_tips_bg = 0x7f0a04b1;

    public static int quick_panel_new_user_tips_layout = 0x7f0a04b2;

    public static int quick_panel_new_user_tips_tv = 0x7f0a04b3;

    public static int quick_panel_rv_item_img = 0x7f0a04b4;

    public static int quick_panel_rv_item_tv = 0x7f0a04b5;

    public static int quick_start_panel = 0x7f0a04b6;

    public static int quit = 0x7f0a04b7;

    public static int radio = 0x7f0a04b8;

    public static int ratings = 0x7f0a04b9;

    public static int ratio = 0x7f0a04ba;

    /**
     * rb1 to rb3 take three consecutive values, 0x7f0a04bb to 0x7f0a04bd, before the underscored
     * rb_ names start at 0x7f0a04be, because a digit sorts before an underscore.
     */
    public static int rb1 = 0x7f0a04bb;

    public static int rb2 = 0x7f0a04bc;

    public static int rb3 = 0x7f0a04bd;

    public static int rb_ex1 = 0x7f0a04be;

    public static int rb_games = 0x7f0a04bf;

    public static int rb_india = 0x7f0a04c0;

    public static int rb_location = 0x7f0a04c1;

    public static int rb_pakistan = 0x7f0a04c2;

    public static int rb_streaming = 0x7f0a04c3;

    public static int rectangles = 0x7f0a04c4;

    public static int red_dot = 0x7f0a04c5;

    public static int repeat_btn = 0x7f0a04c6;

    public static int report_ad_button = 0x7f0a04c7;

    public static int report_drawn = 0x7f0a04c8;

    public static int restart = 0x7f0a04c9;

    public static int restart_preview = 0x7f0a04ca;

    public static int restricted_network_layout = 0x7f0a04cb;

    public static int retry = 0x7f0a04cc;

    public static int retry_btn = 0x7f0a04cd;

    public static int return_scan_result = 0x7f0a04ce;

    public static int reverse = 0x7f0a04cf;

    public static int reverseSawtooth = 0x7f0a04d0;

    public static int rewarded_control_button = 0x7f0a04d1;

    public static int rewarded_control_view = 0x7f0a04d2;

    public static int rg = 0x7f0a04d3;

    public static int rg_area = 0x7f0a04d4;

    public static int right = 0x7f0a04d5;

    public static int rightToLeft = 0x7f0a04d6;

    public static int right_icon = 0x7f0a04d7;

    public static int right_image_view = 0x7f0a04d8;

    public static int right_panel = 0x7f0a04d9;

    public static int right_side = 0x7f0a04da;

    public static int ripple = 0x7f0a04db;

    public static int rl_ad_block = 0x7f0a04dc;

    public static int rl_always_on = 0x7f0a04dd;

    public static int rl_auto_connect = 0x7f0a04de;

    public static int rl_boost = 0x7f0a04df;

    public static int rl_content = 0x7f0a04e0;

    public static int rl_discount_layout = 0x7f0a04e1;

    public static int rl_games_servers = 0x7f0a04e2;

    public static int rl_info = 0x7f0a04e3;

    public static int rl_location_servers = 0x7f0a04e4;

    public static int rl_notification = 0x7f0a04e5;

    public static int rl_status = 0x7f0a04e6;

    public static int rl_streaming_servers = 0x7f0a04e7;

    public static int rl_tag = 0x7f0a04e8;

    public static int rl_tag1 = 0x7f0a04e9;

    public static int rl_title_bar = 0x7f0a04ea;

    public static int rl_vip = 0x7f0a04eb;

    public static int root = 0x7f0a04ec;

    public static int rounded = 0x7f0a04ed;

    public static int row_index_key = 0x7f0a04ee;

    public static int rtl = 0x7f0a04ef;

    public static int rv_apps = 0x7f0a04f0;

    public static int rv_searched_server = 0x7f0a04f1;

    public static int save_non_transition_alpha = 0x7f0a04f2;

    public static int save_overlay_view = 0x7f0a04f3;

    public static int sawtooth = 0x7f0a04f4;

    public static int sb_ad_block = 0x7f0a04f5;

    public static int sb_all_apps_switch = 0x7f0a04f6;

    public static int sb_apps_switch = 0x7f0a04f7;

    public static int sb_auto_connect = 0x7f0a04f8;

    public static int sb_notification = 0x7f0a04f9;

    public static int sb_renewal = 0x7f0a04fa;

    public static int scale = 0x7f0a04fb;

    public static int score_area_view = 0x7f0a04fc;

    public static int score_dot = 0x7f0a04fd;

    public static int score_icon = 0x7f0a04fe;

    /**
     * The numbered score_icon fields come right after the plain score_icon (0x7f0a04fe), so
     * score_iconN = score_icon + N; score_icon3 is 0x7f0a04fe + 3 = 0x7f0a0501.
     */
    public static int score_icon1 = 0x7f0a04ff;

    public static int score_icon2 = 0x7f0a0500;

    public static int score_icon3 = 0x7f0a0501;

    public static int score_icon4 = 0x7f0a0502;

    public static int score_icon5 = 0x7f0a0503;

    public static int score_info = 0x7f0a0504;

    public static int score_text = 0x7f0a0505;

    public static int screen = 0x7f0a0506;

    public static int scroll = 0x7f0a0507;

    public static int scrollIndicatorDown = 0x7f0a0508;

    public static int scrollIndicatorUp = 0x7f0a0509;

    public static int scrollView = 0x7f0a050a;

    public static int scroll_view = 0x7f0a050b;

    public static int scrollable = 0x7f0a050c;

    public static int search_badge = 0x7f0a050d;

    public static int search_bar = 0x7f0a050e;

    public static int search_button = 0x7f0a050f;

    public static int search_close_btn = 0x7f0a0510;

    public static int search_edit_frame = 0x7f0a0511;

    public static int search_go_btn = 0x7f0a0512;

    public static int search_mag_icon = 0x7f0a0513;

    public static int search_plate = 0x7f0a0514;

    public static int search_src_text = 0x7f0a0515;

    public static int search_voice_btn = 0x7f0a0516;

    public static int select_dialog_listview = 0x7f0a0517;

    public static int selected = 0x7f0a0518;

    public static int selection_type = 0x7f0a0519;

    public static int send_msg_btn = 0x7f0a051a;

    public static int separator = 0x7f0a051b;

    public static int separator_h = 0x7f0a051c;

    public static int separator_v = 0x7f0a051d;

    public static int server_city_name_tv = 0x7f0a051e;

    public static int server_country_name_tv = 0x7f0a051f;

    public static int server_down = 0x7f0a0520;

    public static int server_down_lite = 0x7f0a0521;

    public static int server_image = 0x7f0a0522;

    public static int server_ip = 0x7f0a0523;

    public static int server_name_tv = 0x7f0a0524;

    public static int server_ping_tv = 0x7f0a0525;

    public static int server_up = 0x7f0a0526;

    public static int server_upload_lite = 0x7f0a0527;

    public static int servers_card = 0x7f0a0528;

    public static int servers_rv = 0x7f0a0529;

    public static int sharedValueSet = 0x7f0a052a;

    public static int sharedValueUnset = 0x7f0a052b;

    public static int shortcut = 0x7f0a052c;

    public static int showCustom = 0x7f0a052d;

    public static int showHome = 0x7f0a052e;

    public static int showTitle = 0x7f0a052f;

    public static int show_mrec_button = 0x7f0a0530;

    public static int show_native_button = 0x7f0a0531;

    public static int sin = 0x7f0a0532;

    public static int size = 0x7f0a0533;

    public static int skipCollapsed = 0x7f0a0534;

    public static int skip_button = 0x7f0a0535;

    public static int skip_view = 0x7f0a0536;

    public static int skipped = 0x7f0a0537;

    public static int sl_retry = 0x7f0a0538;

    public static int sl_share_link = 0x7f0a0539;

    public static int sl_share_qrcode = 0x7f0a053a;

    public static int slide = 0x7f0a053b;

    public static int sliding_pane_detail_container = 0x7f0a053c;

    public static int sliding_pane_layout = 0x7f0a053d;

    public static int smart_connect_fastest_server = 0x7f0a053e;

    public static int snackbar_action = 0x7f0a053f;

    public static int snackbar_text = 0x7f0a0540;

    public static int snap = 0x7f0a0541;

    public static int snapMargins = 0x7f0a0542;

    public static int software = 0x7f0a0543;

    public static int south = 0x7f0a0544;

    public static int sp_1 = 0x7f0a0545;

    public static int sp_end = 0x7f0a0546;

    public static int sp_in_link_and_qrcode = 0x7f0a0547;

    public static int sp_refresh = 0x7f0a0548;

    public static int sp_share_link = 0x7f0a0549;

    public static int sp_share_qrcode = 0x7f0a054a;

    public static int sp_start = 0x7f0a054b;

    public static int space = 0x7f0a054c;

    public static int spacer = 0x7f0a054d;

    public static int special_effects_controller_view_tag = 0x7f0a054e;

    public static int spherical_gl_surface_view = 0x7f0a054f;

    public static int splash_ad = 0x7f0a0550;

    public static int spline = 0x7f0a0551;

    public static int split_action_bar = 0x7f0a0552;

    public static int spread = 0x7f0a0553;

    public static int spread_inside = 0x7f0a0554;

    public static int spring = 0x7f0a0555;

    public static int square = 0x7f0a0556;

    public static int src_atop = 0x7f0a0557;

    public static int src_in = 0x7f0a0558;

    public static int src_over = 0x7f0a0559;

    public static int standard = 0x7f0a055a;

    public static int start = 0x7f0a055b;

    public static int startHorizontal = 0x7f0a055c;

    public static int startToEnd = 0x7f0a055d;

    public static int startVertical = 0x7f0a055e;

    public static int start_now = 0x7f0a055f;

    public static int staticLayout = 0x7f0a0560;

    public static int staticPostLayout = 0x7f0a0561;

    public static int status_bar_latest_event_content = 0x7f0a0562;

    public static int status_img = 0x7f0a0563;

    public static int status_textview = 0x7f0a0564;

    public static int stop = 0x7f0a0565;

    public static int store_mark_view = 0x7f0a0566;

    public static int streaming_game_layout = 0x7f0a0567;

    public static int stretch = 0x7f0a0568;

    public static int strokeRipple = 0x7f0a0569;

    public static int subTitle = 0x7f0a056a;

    public static int submenuarrow = 0x7f0a056b;

    public static int submit_area = 0x7f0a056c;

    public static int substract = 0x7f0a056d;

    public static int substract_arc = 0x7f0a056e;

    public static int supportScrollUp = 0x7f0a056f;

    public static int surfaceView = 0x7f0a0570;

    public static int surface_view = 0x7f0a0571;

    public static int switch_Button = 0x7f0a0572;

    public static int switch_Button2 = 0x7f0a0573;

    /**
     * t1 to t7 are consecutive, so tN = 0x7f0a0574 + (N - 1), which makes t7 0x7f0a057a, just
     * before tabMode.
     */
    public static int t1 = 0x7f0a0574;

    public static int t2 = 0x7f0a0575;

    public static int t3 = 0x7f0a0576;

    public static int t4 = 0x7f0a0577;

    public static int t5 = 0x7f0a0578;

    public static int t6 = 0x7f0a0579;

    public static int t7 = 0x7f0a057a;

    public static int tabMode = 0x7f0a057b;

    public static int tag_accessibility_actions = 0x7f0a057c;

    public static int tag_accessibility_clickable_spans = 0x7f0a057d;

    public static int tag_accessibility_heading = 0x7f0a057e;

    public static int tag_accessibility_pane_title = 0x7f0a057f;

    public static int tag_on_apply_window_listener = 0x7f0a0580;

    public static int tag_on_receive_content_listener = 0x7f0a0581;

    public static int tag_on_receive_content_mime_types = 0x7f0a0582;

    public static int tag_screen_reader_focusable = 0x7f0a0583;

    public static int tag_state_description = 0x7f0a0584;

    public static int tag_transition_group = 0x7f0a0585;

    public static int tag_unhandled_key_event_manager = 0x7f0a0586;

    public static int tag_unhandled_key_listeners = 0x7f0a0587;

    public static int tag_window_insets_animation_callback = 0x7f0a0588;

    public static int terms_conditions_layout = 0x7f0a0589;

    public static int terms_of_service = 0x7f0a058a;

    public static int text = 0x7f0a058b;

    public static int text2 = 0x7f0a058c;

    public static int textEnd = 0x7f0a058d;

    public static int textSpacerNoButtons = 0x7f0a058e;

    public static int textSpacerNoTitle = 0x7f0a058f;

    public static int textStart = 0x7f0a0590;

    public static int textTop = 0x7f0a0591;

    public static int textView = 0x7f0a0592;

    public static int textWatcher = 0x7f0a0593;

    public static int text_input_end_icon = 0x7f0a0594;

    public static int text_input_error_icon = 0x7f0a0595;

    public static int text_input_start_icon = 0x7f0a0596;

    public static int text_status = 0x7f0a0597;

    public static int textinput_counter = 0x7f0a0598;

    public static int textinput_error = 0x7f0a0599;

    public static int textinput_helper_text = 0x7f0a059a;

    public static int textinput_placeholder = 0x7f0a059b;

    public static int textinput_prefix_text = 0x7f0a059c;

    public static int textinput_suffix_text = 0x7f0a059d;

    public static int texture_view = 0x7f0a059e;

    public static int time = 0x7f0a059f;

    public static int time_used_container = 0x7f0a05a0;

    public static int tips = 0x7f0a05a1;

    public static int tips_img = 0x7f0a05a2;

    public static int tips_txt = 0x7f0a05a3;

    public static int title = 0x7f0a05a4;

    public static int title1 = 0x7f0a05a5;

    public static int title2 = 0x7f0a05a6;

    public static int titleDividerNoCustom = 0x7f0a05a7;

    public static int title_placeholder = 0x7f0a05a8;

    public static int title_template = 0x7f0a05a9;

    public static int toast_msg = 0x7f0a05aa;

    public static int toggle = 0x7f0a05ab;

    public static int tool_bar = 0x7f0a05ac;

    public static int toolbar = 0x7f0a05ad;

    public static int top = 0x7f0a05ae;

    public static int topBar = 0x7f0a05af;

    public static int topPanel = 0x7f0a05b0;

    public static int top_area = 0x7f0a05b1;

    public static int touch_outside = 0x7f0a05b2;

    public static int tpush_actionBtn = 0x7f0a05b3;

    public static int tpush_descriptionTv = 0x7f0a05b4;

    public static int tpush_largeIconImg = 0x7f0a05b5;

    public static int tpush_smallIconImg = 0x7f0a05b6;

    public static int tpush_smallTitleSplitTv = 0x7f0a05b7;

    public static int tpush_smallTitleTimeTv = 0x7f0a05b8;

    public static int tpush_smallTitleTv = 0x7f0a05b9;

    public static int tpush_titleTv = 0x7f0a05ba;

    public static int transitionToEnd = 0x7f0a05bb;

    public static int transitionToStart = 0x7f0a05bc;

    public static int transition_clip = 0x7f0a05bd;

    public static int transition_current_scene = 0x7f0a05be;

    public static int transition_image_transform = 0x7f0a05bf;

    public static int transition_layout_save = 0x7f0a05c0;

    public static int transition_pause_alpha = 0x7f0a05c1;

    public static int transition_position = 0x7f0a05c2;

    public static int transition_scene_layoutid_cache = 0x7f0a05c3;

    public static int transition_transform = 0x7f0a05c4;

    public static int triangle = 0x7f0a05c5;

    public static int tvBtn = 0x7f0a05c6;

    public static int tvDescription = 0x7f0a05c7;

    public static int tvName = 0x7f0a05c8;

    public static int tv_ab_block_tips = 0x7f0a05c9;

    public static int tv_accept = 0x7f0a05ca;

    public static int tv_accept_desc = 0x7f0a05cb;

    public static int tv_accept_desc_apend = 0x7f0a05cc;

    public static int tv_action = 0x7f0a05cd;

    public static int tv_ad = 0x7f0a05ce;

    public static int tv_ad_block_title = 0x7f0a05cf;

    public static int tv_allow = 0x7f0a05d0;

    public static int tv_always_on_title = 0x7f0a05d1;

    public static int tv_auto_connect_title = 0x7f0a05d2;

    public static int tv_auto_test = 0x7f0a05d3;

    public static int tv_boost_title = 0x7f0a05d4;

    public static int tv_btn_desc = 0x7f0a05d5;

    public static int tv_buy = 0x7f0a05d6;

    public static int tv_cancel = 0x7f0a05d7;

    public static int tv_cancel_renewal = 0x7f0a05d8;

    public static int tv_city = 0x7f0a05d9;

    public static int tv_close = 0x7f0a05da;

    public static int tv_connect_time_too_short_desc = 0x7f0a05db;

    public static int tv_connect_time_too_short_title = 0x7f0a05dc;

    public static int tv_connect_timeout_notice_second_title = 0x7f0a05dd;

    public static int tv_connect_timeout_notice_title = 0x7f0a05de;

    public static int tv_connect_timeout_tips = 0x7f0a05df;

    public static int tv_connecting_tips = 0x7f0a05e0;

    public static int tv_contact_us = 0x7f0a05e1;

    public static int tv_content = 0x7f0a05e2;

    public static int tv_country = 0x7f0a05e3;

    public static int tv_current_plan = 0x7f0a05e4;

    public static int tv_date = 0x7f0a05e5;

    public static int tv_day = 0x7f0a05e6;

    public static int tv_debug = 0x7f0a05e7;

    public static int tv_default = 0x7f0a05e8;

    public static int tv_delay_time = 0x7f0a05e9;

    public static int tv_desc = 0x7f0a05ea;

    public static int tv_desc_2 = 0x7f0a05eb;

    public static int tv_desc_detail = 0x7f0a05ec;

    public static int tv_discount = 0x7f0a05ed;

    public static int tv_download_palm_store = 0x7f0a05ee;

    public static int tv_enter_url = 0x7f0a05ef;

    public static int tv_feedback = 0x7f0a05f0;

    public static int tv_flow = 0x7f0a05f1;

    public static int tv_force_max_connecting_time = 0x7f0a05f2;

    public static int tv_get = 0x7f0a05f3;

    public static int tv_go = 0x7f0a05f4;

    public static int tv_header = 0x7f0a05f5;

    public static int tv_invite_code = 0x7f0a05f6;

    public static int tv_invite_desc = 0x7f0a05f7;

    public static int tv_last_time = 0x7f0a05f8;

    public static int tv_left_country = 0x7f0a05f9;

    public static int tv_left_mcc = 0x7f0a05fa;

    public static int tv_left_time = 0x7f0a05fb;

    public static int tv_leftright_content = 0x7f0a05fc;

    public static int tv_loading = 0x7f0a05fd;

    public static int tv_logo = 0x7f0a05fe;

    public static int tv_max_count = 0x7f0a05ff;

    public static int tv_message = 0x7f0a0600;

    public static int tv_money = 0x7f0a0601;

    public static int tv_name = 0x7f0a0602;

    public static int tv_network_detection = 0x7f0a0603;

    public static int tv_notification_desc = 0x7f0a0604;

    public static int tv_notification_title = 0x7f0a0605;

    public static int tv_notify_debug = 0x7f0a0606;

    public static int tv_ok = 0x7f0a0607;

    public static int tv_open_vpn_setting = 0x7f0a0608;

    public static int tv_pay_retain_second_title = 0x7f0a0609;

    public static int tv_pay_retain_timer = 0x7f0a060a;

    public static int tv_pay_retain_title = 0x7f0a060b;

    /**
     * tv_phase_1 to tv_phase_4 are consecutive, so tv_phase_n = 0x7f0a060c + (n - 1), which ends
     * at 0x7f0a060f.
     */
    public static int tv_phase_1 = 0x7f0a060c;

    public static int tv_phase_2 = 0x7f0a060d;

    public static int tv_phase_3 = 0x7f0a060e;

    public static int tv_phase_4 = 0x7f0a060f;

    public static int tv_plan_time = 0x7f0a0610;

    public static int tv_pop_name = 0x7f0a0611;

    public static int tv_pop_size = 0x7f0a0612;

    public static int tv_popup_ad_desc = 0x7f0a0613;

    public static int tv_power_button = 0x7f0a0614;

    public static int tv_premium_one_day_left_notice_second_title = 0x7f0a0615;

    public static int tv_premium_one_day_left_notice_title = 0x7f0a0616;

    public static int tv_price = 0x7f0a0617;

    public static int tv_price_per_day = 0x7f0a0618;

    public static int tv_privacy_policy = 0x7f0a0619;

    public static int tv_prompt = 0x7f0a061a;

    public static int tv_refresh_title = 0x7f0a061b;

    public static int tv_reject = 0x7f0a061c;

    public static int tv_remaining_time = 0x7f0a061d;

    public static int tv_remaining_time_after = 0x7f0a061e;

    public static int tv_result = 0x7f0a061f;

    public static int tv_retry = 0x7f0a0620;

    public static int tv_reward_tips = 0x7f0a0621;

    public static int tv_separator = 0x7f0a0622;

    public static int tv_share_link_title = 0x7f0a0623;

    public static int tv_share_qrcode_title = 0x7f0a0624;

    public static int tv_show_webview = 0x7f0a0625;

    public static int tv_sign = 0x7f0a0626;

    public static int tv_size = 0x7f0a0627;

    public static int tv_slogan = 0x7f0a0628;

    public static int tv_start = 0x7f0a0629;

    public static int tv_status = 0x7f0a062a;

    public static int tv_status_title = 0x7f0a062b;

    public static int tv_submit = 0x7f0a062c;

    public static int tv_switch = 0x7f0a062d;

    public static int tv_tag1 = 0x7f0a062e;

    public static int tv_tag2 = 0x7f0a062f;

    public static int tv_tag3 = 0x7f0a0630;

    public static int tv_tag4 = 0x7f0a0631;

    public static int tv_target_plan = 0x7f0a0632;

    public static int tv_time_add_value_str = 0x7f0a0633;

    public static int tv_time_str = 0x7f0a0634;

    public static int tv_tips = 0x7f0a0635;

    /**
     * The numbered tips fields follow tv_tips (0x7f0a0635) directly, so tv_tips_n = tv_tips + n;
     * tv_tips_4 is 0x7f0a0639 and tv_tips_6 is 0x7f0a063b.
     */
    public static int tv_tips_1 = 0x7f0a0636;

    public static int tv_tips_2 = 0x7f0a0637;

    public static int tv_tips_3 = 0x7f0a0638;

    public static int tv_tips_4 = 0x7f0a0639;

    public static int tv_tips_5 = 0x7f0a063a;

    public static int tv_tips_6 = 0x7f0a063b;

    public static int tv_title = 0x7f0a063c;

    public static int tv_titleText = 0x7f0a063d;

    public static int tv_total_invites = 0x7f0a063e;

    public static int tv_total_invites_count = 0x7f0a063f;

    public static int tv_total_price = 0x7f0a0640;

    public static int tv_total_rewarded_days = 0x7f0a0641;

    public static int tv_total_rewarded_days_count = 0x7f0a0642;

    public static int tv_updown_content = 0x7f0a0643;

    public static int tv_upgrade = 0x7f0a0644;

    public static int tv_user_agreement = 0x7f0a0645;

    public static int tv_user_name = 0x7f0a0646;

    public static int tv_version = 0x7f0a0647;

    public static int tv_via_desc = 0x7f0a0648;

    public static int tv_via_title = 0x7f0a0649;

    public static int tv_vip_expire_time = 0x7f0a064a;

    public static int txt_container = 0x7f0a064b;

    public static int unchecked = 0x7f0a064c;

    public static int uniform = 0x7f0a064d;

    public static int unlabeled = 0x7f0a064e;

    public static int up = 0x7f0a064f;

    public static int upload_ic = 0x7f0a0650;

    public static int upload_ic_lite = 0x7f0a0651;

    public static int upload_speed_text = 0x7f0a0652;

    public static int upload_speed_text_lite = 0x7f0a0653;

    public static int upload_text = 0x7f0a0654;

    public static int useLogo = 0x7f0a0655;

    public static int users = 0x7f0a0656;

    public static int utvBottomIconView = 0x7f0a0657;

    public static int utvLeftIconView = 0x7f0a0658;

    public static int utvRightIconView = 0x7f0a0659;

    public static int utvTopIconView = 0x7f0a065a;

    public static int v_center_line = 0x7f0a065b;

    public static int v_copy_area = 0x7f0a065c;

    public static int v_highlight_bottom = 0x7f0a065d;

    public static int v_home_setting_red_dot = 0x7f0a065e;

    public static int v_line = 0x7f0a065f;

    public static int v_navigation_invite_red_dot = 0x7f0a0660;

    public static int v_notification_bg = 0x7f0a0661;

    public static int v_ripple = 0x7f0a0662;

    public static int v_tag1 = 0x7f0a0663;

    public static int version_txt = 0x7f0a0664;

    public static int vertical = 0x7f0a0665;

    public static int vertical_only = 0x7f0a0666;

    public static int videoView = 0x7f0a0667;

    public static int video_decoder_gl_surface_view = 0x7f0a0668;

    public static int view = 0x7f0a0669;

    public static int view1 = 0x7f0a066a;

    public static int view2 = 0x7f0a066b;

    public static int view3 = 0x7f0a066c;

    public static int view_no_data = 0x7f0a066d;

    public static int view_no_network = 0x7f0a066e;

    public static int view_offset_helper = 0x7f0a066f;

    public static int view_pop_top_bg = 0x7f0a0670;

    public static int view_reward_tips_bg = 0x7f0a0671;

    public static int view_reward_tips_gift = 0x7f0a0672;

    public static int view_rotation_animation = 0x7f0a0673;

    public static int view_transition = 0x7f0a0674;

    public static int view_tree_lifecycle_owner = 0x7f0a0675;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0676;

    public static int view_tree_saved_state_registry_owner = 0x7f0a0677;

    public static int view_tree_view_model_store_owner = 0x7f0a0678;

    public static int viewfinderView = 0x7f0a0679;

    public static int visible = 0x7f0a067a;

    public static int visible_removing_fragment_view_tag = 0x7f0a067b;

    public static int vp_img_bright_bg = 0x7f0a067c;

    public static int vp_img_dark_bg = 0x7f0a067d;

    public static int vpn_free_time_anim = 0x7f0a067e;

    public static int vpn_view = 0x7f0a067f;

    public static int web_pay_include_loading = 0x7f0a0680;

    public static int web_view = 0x7f0a0681;

    public static int webview = 0x7f0a0682;

    public static int webview_container = 0x7f0a0683;

    public static int west = 0x7f0a0684;

    public static int when_playing = 0x7f0a0685;

    public static int wide = 0x7f0a0686;

    public static int withText = 0x7f0a0687;

    public static int with_icon = 0x7f0a0688;

    public static int withinBounds = 0x7f0a0689;

    public static int word_map = 0x7f0a068a;

    public static int wrap = 0x7f0a068b;

    public static int wrap_content = 0x7f0a068c;

    public static int wrap_content_constrained = 0x7f0a068d;

    public static int x_left = 0x7f0a068e;

    public static int x_right = 0x7f0a068f;

    /**
     * This is the last and highest value. The run from 0x7f0a0000 to 0x7f0a0690 spans 0x690 + 1 =
     * 1,681 values, one for each field declared here.
     */
    public static int zoom = 0x7f0a0690;
}
