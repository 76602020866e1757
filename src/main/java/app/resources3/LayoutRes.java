/*
 * Holds one public static int per layout name, grouped under the section comments, as a table that
 * other code reads by field name. There are no methods or logic. Each field is set once in the
 * static initializer, which runs on the first read of any field, and keeps that value unless some
 * code writes to it. Because the fields are not final, any class can reassign them, and none of
 * them is a compile-time constant. Values rise strictly in declaration order, and no two fields
 * share a value.
 */
package app.resources3;

/**
 * LAYOUT_RES 资源ID清单类
 */
public final class LayoutRes {

    // ===== 基础布局 =====
    public static int abc_action_bar_title_item = 2131558400;
    /**
     * The first 28 entries take consecutive values from 2131558400 to 2131558427, so each name is
     * its predecessor plus one; for example, abc_action_bar_up_container is 2131558400 + 1 =
     * 2131558401.
     */
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;

    /**
     * From here the values stop being consecutive. activity_advertiser_link is 2131558428, but the
     * next field is 2131558432, so the three values in between belong to no field in this class,
     * and a reverse lookup from one of those numbers to a name finds nothing.
     */
    public static int activity_advertiser_link = 2131558428;
    public static int activity_tornetra_splash = 2131558432;
    public static int activity_mini_app_popup = 2131558434;
    public static int activity_mini_app_scheme = 2131558435;
    /**
     * The five rewarded entries run from 2131558448 to 2131558452 without a gap, then the values
     * jump by three to the interstitial run that starts at 2131558455.
     */
    public static int activity_rewarded_r01 = 2131558448;
    public static int activity_rewarded_r01_916 = 2131558449;
    public static int activity_rewarded_r01_expose = 2131558450;
    public static int activity_rewarded_r02 = 2131558451;
    public static int activity_rewarded_r02_916 = 2131558452;
    /**
     * The thirteen interstitial and web-forms entries from 2131558455 to 2131558467 are one apart,
     * so activity_t_ad_web_forms is 2131558455 + 12.
     */
    public static int activity_t_ad_interstitial_01_layout = 2131558455;
    public static int activity_t_ad_interstitial_1101_layout = 2131558456;
    public static int activity_t_ad_interstitial_1102_layout = 2131558457;
    public static int activity_t_ad_interstitial_1103_layout = 2131558458;
    public static int activity_t_ad_interstitial_1104_1105_layout = 2131558459;
    public static int activity_t_ad_interstitial_1106_layout = 2131558460;
    public static int activity_t_ad_interstitial_1107_layout = 2131558461;
    public static int activity_t_ad_interstitial_16901_layout = 2131558462;
    public static int activity_t_ad_interstitial_16902_layout = 2131558463;
    public static int activity_t_ad_interstitial_91601_layout = 2131558464;
    public static int activity_t_ad_interstitial_91602_layout = 2131558465;
    public static int activity_t_ad_interstitial_adm_layout = 2131558466;
    public static int activity_t_ad_web_forms = 2131558467;
    public static int ad_expand_menu_content_layout = 2131558470;
    public static int ad_expand_menu_item_layout = 2131558471;
    public static int ad_interstitial_end_card_layout = 2131558472;

    /**
     * Values keep rising across group borders: ad_interstitial_end_card_layout is 2131558472 and
     * this field is 2131558473. Placing a new field by its value keeps the ascending order that
     * runs through the whole class.
     */
    public static int applovin_debugger_list_item_detail = 2131558473;
    public static int applovin_native_ad_media_view = 2131558474;
    public static int banner_style_20301_20302_20303_layout = 2131558475;
    public static int banner_style_20304_layout = 2131558476;
    public static int banner_style_203_newstyle_layout = 2131558477;
    public static int banner_style_3201_layout = 2131558478;
    /**
     * Like every field here, this one is static but not final, so a statement such as
     * LayoutRes.base_loading = 0 anywhere in the program replaces the value for all later readers.
     * Without synchronization or another happens-before link, a write on one thread need not be
     * seen by another.
     */
    public static int base_loading = 2131558479;
    public static int base_toolbar = 2131558480;
    public static int base_toolbar_v2 = 2131558481;

    public static int browser_actions_context_menu_page = 2131558482;
    public static int browser_actions_context_menu_row = 2131558483;
    public static int brvah_quick_view_load_more = 2131558484;
    public static int center_native_ad = 2131558485;
    /**
     * Because these fields are not constant variables, none of them can appear as a case label in
     * a switch or as an annotation element value. Code that branches on one of these values has to
     * compare with if statements.
     */
    public static int confirm_dialog_layout = 2131558486;
    public static int creative_debugger_displayed_ad_detail_activity = 2131558487;
    public static int custom_dialog = 2131558488;
    public static int custom_dialog_layout = 2131558489;
    public static int custom_toast_layout = 2131558490;

    // ===== Design Library 布局 =====
    public static int design_bottom_navigation_item = 2131558491;
    public static int design_bottom_sheet_dialog = 2131558492;
    public static int design_layout_snackbar = 2131558493;
    public static int design_layout_snackbar_include = 2131558494;
    public static int design_layout_tab_icon = 2131558495;
    public static int design_layout_tab_text = 2131558496;
    public static int design_menu_item_action_area = 2131558497;
    public static int design_navigation_item = 2131558498;
    public static int design_navigation_item_header = 2131558499;
    public static int design_navigation_item_separator = 2131558500;
    public static int design_navigation_item_subheader = 2131558501;
    public static int design_navigation_menu = 2131558502;
    public static int design_navigation_menu_item = 2131558503;
    public static int design_text_input_end_icon = 2131558504;
    public static int design_text_input_start_icon = 2131558505;

    /**
     * Gaps widen in this stretch. dialog_loading is 2131558511, six above
     * design_text_input_start_icon at 2131558505, and dialog_popup_native_ad at 2131558516 is
     * three above dialog_native_ad at 2131558513.
     */
    public static int dialog_loading = 2131558511;
    public static int dialog_native_ad = 2131558513;
    public static int dialog_popup_native_ad = 2131558516;
    public static int fb_native_ad_view = 2131558541;
    public static int google_native_app_unified_ad_view = 2131558558;
    public static int ime_base_split_test_activity = 2131558561;
    public static int ime_secondary_split_test_activity = 2131558562;
    public static int include_ad_flag = 2131558563;
    public static int include_ad_flag_i01 = 2131558564;
    public static int include_ad_flag_no_close = 2131558565;
    public static int include_countdown_close_view = 2131558566;
    public static int include_countdown_close_view_i01 = 2131558567;
    public static int layout_hs_popupwindow_confirm = 2131558574;
    public static int layout_interstitial_ad_video_view = 2131558575;
    public static int layout_loading_ad_cover = 2131558576;
    public static int layout_native_ad_video_view = 2131558578;
    public static int layout_splash_ad_video_view = 2131558585;
    public static int layout_view_topbar = 2131558587;

    // ===== MDC Material Components 布局 =====
    public static int m3_alert_dialog = 2131558589;
    public static int m3_alert_dialog_actions = 2131558590;
    public static int m3_alert_dialog_title = 2131558591;
    public static int m3_auto_complete_simple_item = 2131558592;
    public static int m3_side_sheet_dialog = 2131558593;
    public static int material_chip_input_combo = 2131558595;
    public static int material_clock_display = 2131558596;
    public static int material_clock_display_divider = 2131558597;
    public static int material_clock_period_toggle = 2131558598;
    public static int material_clock_period_toggle_land = 2131558599;
    public static int material_clockface_textview = 2131558600;
    public static int material_clockface_view = 2131558601;
    public static int material_radial_view_group = 2131558602;
    public static int material_textinput_timepicker = 2131558603;
    public static int material_time_chip = 2131558604;
    public static int material_time_input = 2131558605;
    public static int material_timepicker = 2131558606;
    public static int material_timepicker_dialog = 2131558607;
    public static int material_timepicker_textinput_display = 2131558608;

    // ===== Max Native Ad 布局 =====
    public static int max_native_ad_banner_icon_and_text_layout = 2131558609;
    public static int max_native_ad_banner_view = 2131558610;
    public static int max_native_ad_leader_view = 2131558611;
    public static int max_native_ad_media_banner_view = 2131558612;
    public static int max_native_ad_medium_template_1 = 2131558613;
    public static int max_native_ad_mrec_view = 2131558614;
    public static int max_native_ad_recycler_view_item = 2131558615;
    public static int max_native_ad_small_template_1 = 2131558616;
    public static int max_native_ad_vertical_banner_view = 2131558617;
    public static int max_native_ad_vertical_leader_view = 2131558618;
    public static int max_native_ad_vertical_media_banner_view = 2131558619;

    // ===== Mediation Debugger 布局 =====
    public static int mediation_debugger_ad_unit_detail_activity = 2131558667;
    public static int mediation_debugger_list_item_right_detail = 2131558668;
    public static int mediation_debugger_list_section = 2131558669;
    public static int mediation_debugger_list_section_centered = 2131558670;
    public static int mediation_debugger_list_view = 2131558671;
    public static int mediation_debugger_multi_ad_activity = 2131558672;
    public static int mediation_debugger_text_view_activity = 2131558673;

    // ===== MTRL Material Components 布局 =====
    public static int mtrl_alert_dialog = 2131558674;
    public static int mtrl_alert_dialog_actions = 2131558675;
    public static int mtrl_alert_dialog_title = 2131558676;
    public static int mtrl_alert_select_dialog_item = 2131558677;
    public static int mtrl_alert_select_dialog_multichoice = 2131558678;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558679;
    public static int mtrl_auto_complete_simple_item = 2131558680;
    public static int mtrl_calendar_day = 2131558681;
    public static int mtrl_calendar_day_of_week = 2131558682;
    public static int mtrl_calendar_days_of_week = 2131558683;
    public static int mtrl_calendar_horizontal = 2131558684;
    public static int mtrl_calendar_month = 2131558685;
    public static int mtrl_calendar_month_labeled = 2131558686;
    public static int mtrl_calendar_month_navigation = 2131558687;
    public static int mtrl_calendar_months = 2131558688;
    public static int mtrl_calendar_vertical = 2131558689;
    public static int mtrl_calendar_year = 2131558690;
    public static int mtrl_layout_snackbar = 2131558691;
    public static int mtrl_layout_snackbar_include = 2131558692;
    public static int mtrl_navigation_rail_item = 2131558693;
    public static int mtrl_picker_actions = 2131558694;
    public static int mtrl_picker_dialog = 2131558695;
    public static int mtrl_picker_fullscreen = 2131558696;
    public static int mtrl_picker_header_dialog = 2131558697;
    public static int mtrl_picker_header_fullscreen = 2131558698;
    public static int mtrl_picker_header_selection_text = 2131558699;
    public static int mtrl_picker_header_title_text = 2131558700;
    public static int mtrl_picker_header_toggle = 2131558701;
    public static int mtrl_picker_text_input_date = 2131558702;
    public static int mtrl_picker_text_input_date_range = 2131558703;
    public static int mtrl_search_bar = 2131558704;
    public static int mtrl_search_view = 2131558705;

    // ===== 原生广告模板 =====
    public static int native_home_bottom = 2131558706;
    public static int native_home_bottom_fallback = 2131558707;
    public static int native_home_bottom_phase_1 = 2131558708;
    public static int native_home_bottom_phase_6 = 2131558709;
    public static int native_template_f3205 = 2131558710;
    public static int native_template_f3206 = 2131558711;
    public static int native_template_fa05 = 2131558712;
    public static int native_template_fa10 = 2131558713;
    public static int native_template_fa11 = 2131558714;
    public static int native_template_fa12 = 2131558715;
    public static int native_template_fb02 = 2131558716;
    public static int native_template_fb03 = 2131558717;
    public static int native_template_fb04 = 2131558718;
    public static int native_template_l16915 = 2131558719;
    public static int native_template_l16916 = 2131558720;
    public static int native_template_l91601 = 2131558721;
    public static int native_template_v01 = 2131558722;
    public static int native_template_v03 = 2131558723;
    public static int native_template_v04 = 2131558724;

    // ===== Notification 布局 =====
    public static int notification_action = 2131558725;
    public static int notification_action_tombstone = 2131558726;
    public static int notification_daily_reward_hangup_big_fold = 2131558727;
    public static int notification_daily_reward_hangup_big_fold_over_s = 2131558728;
    public static int notification_daily_reward_o_view = 2131558729;
    /**
     * notification_daily_reward_o_view at 2131558729 is followed by this field at 2131558736, so
     * the six values from 2131558730 to 2131558735 have no field here.
     */
    public static int notification_template_custom_big = 2131558736;
    public static int notification_template_icon_group = 2131558737;
    public static int notification_template_part_chronometer = 2131558741;
    public static int notification_template_part_time = 2131558742;
    public static int notification_time_up_hangup_big_fold = 2131558743;
    public static int notification_time_up_hangup_big_fold_over_s = 2131558744;
    public static int notification_time_up_o_view = 2131558745;
    public static int notification_vpn_status_display_big_fold = 2131558746;
    public static int notification_vpn_status_display_over_s_8 = 2131558747;

    /**
     * onback_native_ad and its fallback sit at 2131558748 and 2131558749. popup_native_ad then
     * skips to 2131558753, leaving three values unnamed before it.
     */
    public static int onback_native_ad = 2131558748;
    public static int onback_native_ad_fallback = 2131558749;
    public static int popup_native_ad = 2131558753;
    public static int select_dialog_item_material = 2131558770;
    public static int select_dialog_multichoice_material = 2131558771;
    public static int select_dialog_singlechoice_material = 2131558772;
    public static int support_simple_spinner_dropdown_item = 2131558774;
    public static int tad_exposure_activity = 2131558775;

    // ===== Tran 布局 =====
    public static int tran_activity_payment = 2131558780;
    public static int tran_activity_web_pay = 2131558781;
    public static int tran_fragment_loading_layout = 2131558782;
    public static int tran_fragment_main_layout = 2131558783;
    public static int tran_fragment_payment_layout = 2131558784;
    public static int tran_fragment_sub_layout = 2131558785;
    public static int tran_fragment_web_pay = 2131558786;
    public static int tran_item_pay_method = 2131558787;
    public static int tran_web_loading_default_layout = 2131558788;

    // ===== 其他 =====
    public static int utils_toast_view = 2131558790;
    public static int view_empty = 2131558793;
    public static int view_no_data = 2131558797;
    public static int view_no_network = 2131558798;
    public static int view_trans_loading_lottie = 2131558799;
    /**
     * zxl_capture holds the largest value in the class, 2131558800, because every value ascends. A
     * field added after it needs a larger number to keep that order.
     */
    public static int zxl_capture = 2131558800;
}
