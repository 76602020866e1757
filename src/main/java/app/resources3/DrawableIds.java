/*
 * Maps 741 names to int values through public static fields of DrawableIds; each field gets its
 * number once, from its initializer, when the class is initialized, and other code reads it as
 * DrawableIds.name. The class has no methods, so the fields are its whole interface, and all
 * readers share the one copy of each value that the class holds. Values climb strictly from the
 * first field to the last, so no two fields share a value, though gaps between some neighbours
 * leave numbers in that span with no field. Because the fields are not final, they are not
 * compile-time constants: callers read them at run time rather than having the numbers inlined,
 * and they cannot serve as switch case labels.
 */
package app.resources3;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Every field below this one holds a larger value, so a name-to-value table built by walking
     * the fields in declaration order comes out already sorted ascending by value, and that order
     * is what keeps each value distinct.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131232055;
    /**
     * These consecutive fields differ by exactly 1, as most neighbours in this class do; wherever
     * the step between two neighbours is more than 1, the numbers in between belong to no field
     * here.
     */
    public static int abc_action_bar_item_background_material = 2131232056;
    public static int abc_btn_borderless_material = 2131232057;
    public static int abc_btn_check_material = 2131232058;
    public static int abc_btn_check_material_anim = 2131232059;
    /**
     * abc_btn_check_to_on_mtrl_000 and the next field end in 000 and 015, which are 15 apart as
     * text, yet their values 2131232060 and 2131232061 differ by 1, so the digits inside a name
     * say nothing about its value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131232060;
    public static int abc_btn_check_to_on_mtrl_015 = 2131232061;
    public static int abc_btn_colored_material = 2131232062;
    public static int abc_btn_default_mtrl_shape = 2131232063;
    public static int abc_btn_radio_material = 2131232064;
    public static int abc_btn_radio_material_anim = 2131232065;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131232066;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131232067;
    /**
     * The 00001 and 00012 suffixes on this field and the next behave the same way: the values are
     * 2131232068 and 2131232069, one apart, whatever the suffix digits are.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131232068;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131232069;
    public static int abc_cab_background_internal_bg = 2131232070;
    public static int abc_cab_background_top_material = 2131232071;
    public static int abc_cab_background_top_mtrl_alpha = 2131232072;
    public static int abc_control_background_material = 2131232073;
    public static int abc_dialog_material_background = 2131232074;
    public static int abc_edit_text_material = 2131232075;
    public static int abc_ic_ab_back_material = 2131232076;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131232077;
    public static int abc_ic_clear_material = 2131232078;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131232079;
    public static int abc_ic_go_search_api_material = 2131232080;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131232081;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131232082;
    public static int abc_ic_menu_overflow_material = 2131232083;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131232084;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131232085;
    public static int abc_ic_menu_share_mtrl_alpha = 2131232086;
    public static int abc_ic_search_api_material = 2131232087;
    public static int abc_ic_voice_search_api_material = 2131232088;
    public static int abc_item_background_holo_dark = 2131232089;
    public static int abc_item_background_holo_light = 2131232090;
    public static int abc_list_divider_material = 2131232091;
    public static int abc_list_divider_mtrl_alpha = 2131232092;
    public static int abc_list_focused_holo = 2131232093;
    public static int abc_list_longpressed_holo = 2131232094;
    /**
     * The _dark and _light fields sit on adjacent values, 2131232095 and 2131232096, and each is
     * its own field, so reassigning one leaves the other unchanged.
     */
    public static int abc_list_pressed_holo_dark = 2131232095;
    public static int abc_list_pressed_holo_light = 2131232096;
    public static int abc_list_selector_background_transition_holo_dark = 2131232097;
    public static int abc_list_selector_background_transition_holo_light = 2131232098;
    public static int abc_list_selector_disabled_holo_dark = 2131232099;
    public static int abc_list_selector_disabled_holo_light = 2131232100;
    public static int abc_list_selector_holo_dark = 2131232101;
    public static int abc_list_selector_holo_light = 2131232102;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131232103;
    public static int abc_popup_background_mtrl_mult = 2131232104;
    public static int abc_ratingbar_indicator_material = 2131232105;
    public static int abc_ratingbar_material = 2131232106;
    public static int abc_ratingbar_small_material = 2131232107;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131232108;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131232109;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131232110;
    public static int abc_scrubber_primary_mtrl_alpha = 2131232111;
    public static int abc_scrubber_track_mtrl_alpha = 2131232112;
    public static int abc_seekbar_thumb_material = 2131232113;
    public static int abc_seekbar_tick_mark_material = 2131232114;
    public static int abc_seekbar_track_material = 2131232115;
    public static int abc_spinner_mtrl_am_alpha = 2131232116;
    public static int abc_spinner_textfield_background_material = 2131232117;
    public static int abc_star_black_48dp = 2131232118;
    public static int abc_star_half_black_48dp = 2131232119;
    public static int abc_switch_thumb_material = 2131232120;
    public static int abc_switch_track_mtrl_alpha = 2131232121;
    public static int abc_tab_indicator_material = 2131232122;
    public static int abc_tab_indicator_mtrl_alpha = 2131232123;
    public static int abc_text_cursor_material = 2131232124;
    public static int abc_text_select_handle_left_mtrl = 2131232125;
    public static int abc_text_select_handle_middle_mtrl = 2131232126;
    public static int abc_text_select_handle_right_mtrl = 2131232127;
    public static int abc_textfield_activated_mtrl_alpha = 2131232128;
    public static int abc_textfield_default_mtrl_alpha = 2131232129;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131232130;
    public static int abc_textfield_search_default_mtrl_alpha = 2131232131;
    public static int abc_textfield_search_material = 2131232132;
    public static int abc_vector_test = 2131232133;
    public static int about_us = 2131232134;
    /**
     * Fields from ad through ad_time_icon span 2131232135 to 2131232161, which is 27 values for 26
     * fields; the one value without a field lies just below ad_hs_popupwindow_close.
     */
    public static int ad = 2131232135;
    /**
     * Java allows digits and underscores after an identifier's first character, which is what
     * makes ad_99000000_12_12_12_12 a legal name; nothing in this class parses those digits.
     */
    public static int ad_99000000_12_12_12_12 = 2131232136;
    public static int ad_action_but_bg = 2131232137;
    public static int ad_choice = 2131232138;
    public static int ad_close = 2131232139;
    public static int ad_close2 = 2131232140;
    public static int ad_disclaimer_gradient_drawable = 2131232141;
    public static int ad_end_card_bg = 2131232142;
    public static int ad_end_card_skip_bg = 2131232143;
    public static int ad_error = 2131232144;
    public static int ad_expand = 2131232145;
    /**
     * This field steps by 2 from ad_expand (2131232145 to 2131232147), so 2131232146 is the hole
     * in this run, and a search of this class for that number finds no field.
     */
    public static int ad_hs_popupwindow_close = 2131232147;
    public static int ad_hs_popupwindow_confirm_bg = 2131232148;
    public static int ad_hs_popwindow_triangle = 2131232149;
    public static int ad_icon = 2131232150;
    public static int ad_interstitial_bg = 2131232151;
    public static int ad_left_score_bg = 2131232152;
    public static int ad_pg = 2131232153;
    public static int ad_reward_time_gift = 2131232154;
    public static int ad_reward_time_gift_done = 2131232155;
    public static int ad_rewarded_time_rest = 2131232156;
    public static int ad_rewarded_time_rest_done = 2131232157;
    public static int ad_skip_button = 2131232158;
    public static int ad_ssp_r02_reward_tips_bg = 2131232159;
    public static int ad_ssp_r02_reward_tips_gift = 2131232160;
    public static int ad_time_icon = 2131232161;
    /**
     * ae starts the short two-letter run at 2131232163, one step past 2131232162, which follows
     * ad_time_icon's 2131232161 and has no field.
     */
    public static int ae = 2131232163;
    public static int af = 2131232164;
    public static int ag = 2131232165;
    public static int ai = 2131232166;
    public static int al = 2131232167;
    /**
     * am jumps by 4 from al (2131232167 to 2131232171), leaving 2131232168, 2131232169 and
     * 2131232170 unused in this class.
     */
    public static int am = 2131232171;
    public static int ao = 2131232172;
    /**
     * This field starts a gap-free run of 54 fields from 2131232174 through arrow_down at
     * 2131232227 (2131232227 - 2131232174 + 1 = 54); 2131232173, just before the run, has no
     * field.
     */
    public static int applovin_creative_debugger_report_ad_rounded_button = 2131232174;
    public static int applovin_ic_baseline_add_circle_outline = 2131232175;
    public static int applovin_ic_check_mark_bordered = 2131232176;
    public static int applovin_ic_check_mark_borderless = 2131232177;
    public static int applovin_ic_disclosure_arrow = 2131232178;
    public static int applovin_ic_mediation_adjoe = 2131232179;
    public static int applovin_ic_mediation_admob = 2131232180;
    public static int applovin_ic_mediation_amazon_marketplace = 2131232181;
    public static int applovin_ic_mediation_applovin = 2131232182;
    public static int applovin_ic_mediation_bidmachine = 2131232183;
    public static int applovin_ic_mediation_bigo = 2131232184;
    public static int applovin_ic_mediation_chartboost = 2131232185;
    public static int applovin_ic_mediation_facebook = 2131232186;
    public static int applovin_ic_mediation_fyber = 2131232187;
    public static int applovin_ic_mediation_google_ad_manager = 2131232188;
    public static int applovin_ic_mediation_hyprmx = 2131232189;
    public static int applovin_ic_mediation_inmobi = 2131232190;
    public static int applovin_ic_mediation_ironsource = 2131232191;
    public static int applovin_ic_mediation_line = 2131232192;
    public static int applovin_ic_mediation_linkedin = 2131232193;
    public static int applovin_ic_mediation_maio = 2131232194;
    public static int applovin_ic_mediation_mintegral = 2131232195;
    public static int applovin_ic_mediation_mobilefuse = 2131232196;
    public static int applovin_ic_mediation_moloco = 2131232197;
    public static int applovin_ic_mediation_mytarget = 2131232198;
    public static int applovin_ic_mediation_ogury_presage = 2131232199;
    public static int applovin_ic_mediation_pangle = 2131232200;
    public static int applovin_ic_mediation_placeholder = 2131232201;
    public static int applovin_ic_mediation_pubmatic = 2131232202;
    public static int applovin_ic_mediation_smaato = 2131232203;
    public static int applovin_ic_mediation_tiktok = 2131232204;
    public static int applovin_ic_mediation_unity = 2131232205;
    public static int applovin_ic_mediation_verve = 2131232206;
    public static int applovin_ic_mediation_vungle = 2131232207;
    public static int applovin_ic_mediation_yandex = 2131232208;
    public static int applovin_ic_mediation_yso = 2131232209;
    public static int applovin_ic_mute_to_unmute = 2131232210;
    public static int applovin_ic_pause_icon = 2131232211;
    public static int applovin_ic_play_icon = 2131232212;
    public static int applovin_ic_privacy_icon = 2131232213;
    public static int applovin_ic_privacy_icon_layered_list = 2131232214;
    public static int applovin_ic_replay_icon = 2131232215;
    public static int applovin_ic_unmute_to_mute = 2131232216;
    public static int applovin_ic_warning = 2131232217;
    public static int applovin_ic_warning_outline = 2131232218;
    public static int applovin_ic_white_small = 2131232219;
    public static int applovin_ic_x_mark = 2131232220;
    public static int applovin_mediation_debugger_switch_thumb = 2131232221;
    public static int applovin_mediation_debugger_switch_track = 2131232222;
    public static int applovin_rounded_black_background = 2131232223;
    public static int applovin_rounded_button = 2131232224;
    public static int applovin_rounded_text_view_border = 2131232225;
    public static int ar = 2131232226;
    public static int arrow_down = 2131232227;
    /**
     * arrow_up is 2 above arrow_down (2131232227 and 2131232229), so the two fields are neighbours
     * in the listing but not in value; adding 1 to arrow_down gives a number that no field holds.
     */
    public static int arrow_up = 2131232229;
    /**
     * as steps by 3 from arrow_up (2131232229 to 2131232232), and at steps by 2 after it, so
     * 2131232230, 2131232231 and 2131232233 have no fields.
     */
    public static int as = 2131232232;
    public static int at = 2131232234;
    public static int au = 2131232235;
    /**
     * avd_hide_password and avd_show_password take adjacent values 2131232236 and 2131232237; the
     * m3_ pair further down repeats these two suffixes at 2131232799 and 2131232800 as separate
     * fields with separate values.
     */
    public static int avd_hide_password = 2131232236;
    public static int avd_show_password = 2131232237;
    public static int aw = 2131232238;
    public static int ax = 2131232239;
    public static int az = 2131232240;
    public static int ba = 2131232241;
    public static int bb = 2131232242;
    public static int bd = 2131232243;
    public static int be = 2131232244;
    public static int bf = 2131232245;
    public static int bg = 2131232246;
    /**
     * The bg_ fields keep their values ascending but leave several holes: from 2131232247 here to
     * 2131232313 at the end of the group there are 67 values for 40 fields, so 27 go unused.
     */
    public static int bg_07e9a7_corner_10 = 2131232247;
    public static int bg_07e9a7_corner_12 = 2131232248;
    public static int bg_11a677_to_00aaff_corner_75 = 2131232249;
    public static int bg_141825_corner_20 = 2131232250;
    public static int bg_1a1f2c_corner_16_stroke_1_10eaaf = 2131232251;
    public static int bg_1a1f2c_corner_75 = 2131232252;
    public static int bg_2aa8eb_corner_12 = 2131232253;
    public static int bg_ad_button = 2131232254;
    public static int bg_ad_tv = 2131232255;
    /**
     * This field is 5 above bg_ad_tv (2131232255 to 2131232260), so the four values 2131232256
     * through 2131232259 belong to no field.
     */
    public static int bg_color_ffffff_rec_8dp = 2131232260;
    public static int bg_dark_green_round_corner = 2131232262;
    public static int bg_dark_round_corner = 2131232263;
    public static int bg_dark_selected_round_corner = 2131232264;
    /**
     * bg_green2_round_corner, at 2131232271, sits 7 above bg_dark_selected_round_corner, so the
     * six values 2131232265 to 2131232270 are unused here.
     */
    public static int bg_green2_round_corner = 2131232271;
    public static int bg_green_round_corner = 2131232272;
    public static int bg_grey_round_corner_top = 2131232273;
    public static int bg_home_one_day_left_notice = 2131232274;
    public static int bg_home_pay_retain = 2131232275;
    public static int bg_home_pay_retain_timer = 2131232276;
    /**
     * The widest hole in the bg_ group comes just before this field: the step from 2131232276 to
     * 2131232289 leaves 12 values unused.
     */
    public static int bg_pay_button = 2131232289;
    public static int bg_pay_button_disable = 2131232290;
    public static int bg_pay_button_enable = 2131232291;
    public static int bg_pay_dialog = 2131232292;
    public static int bg_pay_dialog_landscape = 2131232293;
    public static int bg_payments = 2131232294;
    /**
     * This field skips three values after bg_payments, 2131232295 through 2131232297.
     */
    public static int bg_primary_round_corner = 2131232298;
    public static int bg_radio_checked = 2131232299;
    public static int bg_radio_unchecked = 2131232300;
    /**
     * bg_slot_type1, 2, 6 and 7 take four consecutive values, 2131232302 to 2131232305; the type
     * numbers jump from 2 to 6 but the values do not, so a suffix cannot serve as an offset from
     * bg_slot_type1.
     */
    public static int bg_slot_type1 = 2131232302;
    public static int bg_slot_type2 = 2131232303;
    public static int bg_slot_type6 = 2131232304;
    public static int bg_slot_type7 = 2131232305;
    public static int bg_splash_void = 2131232306;
    public static int bg_stroke_1_stroke_99ffffff_corner_10 = 2131232307;
    public static int bg_tag_frequently_used = 2131232308;
    public static int bg_tag_recommend = 2131232309;
    public static int bg_watch_ad_add_time = 2131232310;
    public static int bg_white_round_corner = 2131232311;
    public static int bg_white_round_corner_normal = 2131232312;
    public static int bg_white_round_corner_press = 2131232313;
    public static int bh = 2131232314;
    public static int bi = 2131232315;
    public static int bj = 2131232316;
    public static int bl = 2131232317;
    public static int bm = 2131232318;
    public static int bn = 2131232319;
    public static int bo = 2131232320;
    public static int br = 2131232321;
    /**
     * bs skips 2131232322, the value one above br.
     */
    public static int bs = 2131232323;
    public static int bt = 2131232324;
    /**
     * The eight btn_ fields fill 2131232325 to 2131232332 with no gap, one value per field in
     * listing order.
     */
    public static int btn_checkbox_checked_mtrl = 2131232325;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232326;
    public static int btn_checkbox_unchecked_mtrl = 2131232327;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232328;
    public static int btn_radio_off_mtrl = 2131232329;
    public static int btn_radio_off_to_on_mtrl_animation = 2131232330;
    public static int btn_radio_on_mtrl = 2131232331;
    public static int btn_radio_on_to_off_mtrl_animation = 2131232332;
    public static int bv = 2131232333;
    public static int bw = 2131232334;
    public static int by = 2131232335;
    public static int bz = 2131232336;
    public static int ca = 2131232337;
    public static int cc = 2131232338;
    public static int cd = 2131232339;
    public static int cf = 2131232340;
    public static int cg = 2131232341;
    public static int ch = 2131232342;
    /**
     * ci skips 2131232343.
     */
    public static int ci = 2131232344;
    public static int ck = 2131232345;
    public static int cl = 2131232346;
    public static int close = 2131232347;
    public static int close_white = 2131232348;
    public static int cm = 2131232349;
    public static int cn = 2131232350;
    public static int co = 2131232351;
    /**
     * The common_ fields fill 2131232352 through 2131232370: 19 fields on 19 consecutive values.
     */
    public static int common_full_open_on_phone = 2131232352;
    public static int common_google_signin_btn_icon_dark = 2131232353;
    public static int common_google_signin_btn_icon_dark_focused = 2131232354;
    public static int common_google_signin_btn_icon_dark_normal = 2131232355;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131232356;
    public static int common_google_signin_btn_icon_disabled = 2131232357;
    public static int common_google_signin_btn_icon_light = 2131232358;
    public static int common_google_signin_btn_icon_light_focused = 2131232359;
    public static int common_google_signin_btn_icon_light_normal = 2131232360;
    public static int common_google_signin_btn_icon_light_normal_background = 2131232361;
    public static int common_google_signin_btn_text_dark = 2131232362;
    public static int common_google_signin_btn_text_dark_focused = 2131232363;
    public static int common_google_signin_btn_text_dark_normal = 2131232364;
    public static int common_google_signin_btn_text_dark_normal_background = 2131232365;
    public static int common_google_signin_btn_text_disabled = 2131232366;
    public static int common_google_signin_btn_text_light = 2131232367;
    public static int common_google_signin_btn_text_light_focused = 2131232368;
    public static int common_google_signin_btn_text_light_normal = 2131232369;
    public static int common_google_signin_btn_text_light_normal_background = 2131232370;
    /**
     * cr skips 2131232371, and cu after it skips 2131232373.
     */
    public static int cr = 2131232372;
    public static int cu = 2131232374;
    public static int custom_btn_radio = 2131232375;
    public static int custom_btn_radio_color = 2131232376;
    public static int cv = 2131232377;
    public static int cw = 2131232378;
    public static int cx = 2131232379;
    public static int cy = 2131232380;
    public static int cz = 2131232381;
    /**
     * de skips 2131232382, the value after cz.
     */
    public static int de = 2131232383;
    public static int default_img = 2131232384;
    public static int design_fab_background = 2131232385;
    public static int design_ic_visibility = 2131232386;
    public static int design_ic_visibility_off = 2131232387;
    public static int design_password_eye = 2131232388;
    public static int design_snackbar_background = 2131232389;
    public static int detail_native_ad_icon_bg_new = 2131232390;
    public static int dialog_button_background = 2131232391;
    public static int dj = 2131232392;
    public static int dk = 2131232393;
    public static int dm = 2131232394;
    /**
     * do_ ends in an underscore because do is a reserved word in Java and cannot name a field;
     * callers must write DrawableIds.do_.
     */
    public static int do_ = 2131232395;
    public static int download = 2131232396;
    public static int downloads = 2131232397;
    public static int dz = 2131232398;
    public static int ec = 2131232399;
    public static int ee = 2131232400;
    public static int eg = 2131232401;
    /**
     * The field named empty holds an ordinary value, 2131232402, like its neighbours; in this
     * class the name marks no special or missing entry.
     */
    public static int empty = 2131232402;
    public static int er = 2131232403;
    public static int es = 2131232404;
    public static int et = 2131232405;
    public static int eu = 2131232406;
    /**
     * faq_question jumps 80 from eu (2131232406 to 2131232486), so the 79 values 2131232407
     * through 2131232485 have no field; this is the third-widest hole in the class.
     */
    public static int faq_question = 2131232486;
    public static int feed_back_icon = 2131232487;
    public static int feedback = 2131232488;
    /**
     * fi skips nine values after feedback, 2131232489 through 2131232497.
     */
    public static int fi = 2131232498;
    public static int fj = 2131232499;
    public static int fk = 2131232500;
    public static int fm = 2131232501;
    public static int fo = 2131232502;
    public static int fr = 2131232503;
    public static int ga = 2131232505;
    public static int gb = 2131232506;
    /**
     * gb_eng, gb_nir, gb_sct, gb_wls and gb_zet follow gb on the consecutive values 2131232507 to
     * 2131232511; each one is a field of its own, not a value computed from gb.
     */
    public static int gb_eng = 2131232507;
    public static int gb_nir = 2131232508;
    public static int gb_sct = 2131232509;
    public static int gb_wls = 2131232510;
    public static int gb_zet = 2131232511;
    public static int gd = 2131232512;
    public static int ge = 2131232513;
    public static int gf = 2131232514;
    public static int gg = 2131232515;
    public static int gh = 2131232516;
    public static int gi = 2131232517;
    /**
     * gl skips 2131232518, the value after gi.
     */
    public static int gl = 2131232519;
    public static int gm = 2131232520;
    public static int gn = 2131232521;
    public static int googleg_disabled_color_18 = 2131232522;
    public static int googleg_standard_color_18 = 2131232523;
    public static int gp = 2131232524;
    public static int gq = 2131232525;
    public static int gr = 2131232526;
    public static int gradient_background = 2131232527;
    public static int gs = 2131232528;
    public static int gt = 2131232529;
    public static int gu = 2131232530;
    public static int gw = 2131232531;
    public static int gy = 2131232532;
    public static int halfstar = 2131232533;
    public static int heart = 2131232534;
    /**
     * This field skips 2131232535; it and the ten fields after it form an unbroken run up to
     * 2131232546.
     */
    public static int tornetra_ad_big = 2131232536;
    public static int tornetra_ad_video_progress_91602_bg = 2131232537;
    public static int tornetra_ad_video_progress_bg = 2131232538;
    public static int tornetra_bg_blue_radius = 2131232539;
    public static int tornetra_hollow_round = 2131232540;
    public static int tornetra_hollow_rounded_rect = 2131232541;
    public static int tornetra_play = 2131232542;
    public static int tornetra_repeat = 2131232543;
    public static int tornetra_round_gray_bg = 2131232544;
    public static int tornetra_volume_close = 2131232545;
    public static int tornetra_volume_open = 2131232546;
    public static int history_menu = 2131232547;
    public static int hk = 2131232548;
    public static int hm = 2131232549;
    public static int hn = 2131232550;
    public static int hr = 2131232551;
    public static int ht = 2131232552;
    public static int hu = 2131232553;
    /**
     * ic_arrow_back_black_24 is 6 above hu (2131232553 to 2131232559), so the five values
     * 2131232554 to 2131232558 are unused.
     */
    public static int ic_arrow_back_black_24 = 2131232559;
    public static int ic_back = 2131232560;
    /**
     * The six ic_call_ fields run from 2131232561 to 2131232566, and each base name is followed,
     * at the next value, by its _low form.
     */
    public static int ic_call_answer = 2131232561;
    public static int ic_call_answer_low = 2131232562;
    public static int ic_call_answer_video = 2131232563;
    public static int ic_call_answer_video_low = 2131232564;
    public static int ic_call_decline = 2131232565;
    public static int ic_call_decline_low = 2131232566;
    public static int ic_clear_black_24 = 2131232567;
    public static int ic_clock_black_24dp = 2131232568;
    public static int ic_delete_24dp = 2131232569;
    /**
     * This field skips 2131232570, the value after ic_delete_24dp.
     */
    public static int ic_keyboard_black_24dp = 2131232571;
    public static int ic_launcher_background = 2131232572;
    public static int ic_launcher_foreground = 2131232573;
    public static int ic_left_white_arrow = 2131232574;
    public static int ic_m3_chip_check = 2131232575;
    public static int ic_m3_chip_checked_circle = 2131232576;
    public static int ic_m3_chip_close = 2131232577;
    public static int ic_mtrl_checked_circle = 2131232578;
    public static int ic_mtrl_chip_checked_black = 2131232579;
    public static int ic_mtrl_chip_checked_circle = 2131232580;
    public static int ic_mtrl_chip_close_circle = 2131232581;
    /**
     * This field skips 2131232582 and 2131232583.
     */
    public static int ic_other_sign_in = 2131232584;
    public static int ic_passkey = 2131232585;
    public static int ic_password = 2131232586;
    public static int ic_pay_success_icon = 2131232587;
    /**
     * ic_right is 7 above ic_pay_success_icon (2131232587 to 2131232594), leaving 2131232588
     * through 2131232593 unused.
     */
    public static int ic_right = 2131232594;
    public static int ic_search_black_24 = 2131232596;
    public static int ic_stat_direct = 2131232597;
    public static int ic_stat_name = 2131232598;
    public static int ic_stat_name_black = 2131232599;
    public static int ic_stat_proxy = 2131232600;
    public static int ic_user_plan_icon = 2131232602;
    /**
     * The _normal and _press fields come in pairs on adjacent values: 2131232603 and 2131232604
     * here, then 2131232605 and 2131232606 for the next pair.
     */
    public static int ic_vpn_connect_normal = 2131232603;
    public static int ic_vpn_connect_press = 2131232604;
    public static int ic_vpn_stop_normal = 2131232605;
    public static int ic_vpn_stop_press = 2131232606;
    /**
     * The icon_ fields run from 2131232609 here to 2131232749 at icon_vpn_notification, which is
     * 141 values for 63 fields, so the group holds 78 unused values, more than it has fields.
     */
    public static int icon_ad_close = 2131232609;
    public static int icon_ad_close2 = 2131232610;
    public static int icon_add_clock = 2131232611;
    public static int icon_amazon_prime = 2131232613;
    public static int icon_apple_tv_prime = 2131232614;
    /**
     * This field skips 2131232615, 2131232616 and 2131232617.
     */
    public static int icon_back_left = 2131232618;
    public static int icon_back_right_white = 2131232619;
    public static int icon_back_svg = 2131232620;
    public static int icon_bbc_prime = 2131232621;
    /**
     * icon_close is 7 above the field before it (2131232621 to 2131232628), leaving six values
     * unused.
     */
    public static int icon_close = 2131232628;
    public static int icon_coc_acc = 2131232630;
    public static int icon_crown_small = 2131232633;
    public static int icon_daily_reward = 2131232634;
    public static int icon_default_header_corner = 2131232635;
    public static int icon_download = 2131232647;
    public static int icon_drawer_bg = 2131232649;
    public static int icon_drawer_bg2 = 2131232650;
    public static int icon_emoji_cry = 2131232651;
    /**
     * The 13 icon_flag_ fields fill 2131232655 to 2131232667 with no gap, in the alphabetical
     * order of their names.
     */
    public static int icon_flag_australia = 2131232655;
    public static int icon_flag_brazil = 2131232656;
    public static int icon_flag_canada = 2131232657;
    public static int icon_flag_france = 2131232658;
    public static int icon_flag_germany = 2131232659;
    public static int icon_flag_hongkong = 2131232660;
    public static int icon_flag_japan = 2131232661;
    public static int icon_flag_singapore = 2131232662;
    public static int icon_flag_south_africa = 2131232663;
    public static int icon_flag_south_korea = 2131232664;
    public static int icon_flag_spain = 2131232665;
    public static int icon_flag_united_kingdom = 2131232666;
    public static int icon_flag_united_states = 2131232667;
    /**
     * This field jumps 8 from the last icon_flag_ field (2131232667 to 2131232675), leaving seven
     * values unused.
     */
    public static int icon_google_small = 2131232675;
    public static int icon_hbo_prime = 2131232678;
    public static int icon_hulu_prime = 2131232683;
    public static int icon_loading = 2131232684;
    public static int icon_location = 2131232685;
    public static int icon_logo = 2131232686;
    public static int icon_logo_rec = 2131232688;
    public static int icon_luncher = 2131232689;
    public static int icon_navigation_about_us = 2131232690;
    public static int icon_navigation_faq = 2131232692;
    public static int icon_navigation_feedback = 2131232693;
    public static int icon_navigation_notification = 2131232695;
    public static int icon_navigation_region = 2131232697;
    public static int icon_navigation_right_arrow = 2131232698;
    public static int icon_navigation_split_tunnel = 2131232699;
    public static int icon_netflix_prime = 2131232700;
    public static int icon_ping = 2131232706;
    public static int icon_popup_ad_big_gift = 2131232708;
    /**
     * icon_pro, at 2131232717, sits 9 above the field before it, so the eight values 2131232709 to
     * 2131232716 are unused.
     */
    public static int icon_pro = 2131232717;
    public static int icon_pro_big = 2131232718;
    public static int icon_pubg_acc = 2131232719;
    public static int icon_refresh = 2131232721;
    public static int icon_restore = 2131232724;
    public static int icon_right_arrow = 2131232725;
    public static int icon_roblox_acc = 2131232728;
    public static int icon_selected = 2131232731;
    public static int icon_tiktok_prime = 2131232738;
    public static int icon_time_almost_up = 2131232739;
    public static int icon_title_bg = 2131232740;
    public static int icon_unselected = 2131232742;
    public static int icon_upload = 2131232744;
    public static int icon_vpn_notification = 2131232749;
    /**
     * A field named id is legal, since id is not a reserved word in Java; its value 2131232753 is
     * 4 above the field before it, leaving 2131232750 to 2131232752 unused.
     */
    public static int id = 2131232753;
    public static int ie = 2131232754;
    public static int il = 2131232755;
    public static int im = 2131232756;
    /**
     * Neither in nor is, two lines down, is a reserved word in Java, so unlike do_ both keep their
     * plain names.
     */
    public static int in = 2131232757;
    public static int indeterminate_static = 2131232758;
    public static int indicator_right = 2131232759;
    public static int info = 2131232760;
    public static int io = 2131232761;
    public static int iq = 2131232762;
    public static int ir = 2131232763;
    public static int is = 2131232764;
    public static int it = 2131232765;
    /**
     * The four iv_level_ fields take 2131232766 to 2131232769 in the order four, one, three, two,
     * which is alphabetical, so the number word in each name does not match its rank by value.
     */
    public static int iv_level_four = 2131232766;
    public static int iv_level_one = 2131232767;
    public static int iv_level_three = 2131232768;
    public static int iv_level_two = 2131232769;
    public static int je = 2131232770;
    public static int jm = 2131232771;
    public static int jo = 2131232772;
    public static int jp = 2131232773;
    public static int ke = 2131232774;
    public static int kg = 2131232775;
    public static int kh = 2131232776;
    public static int ki = 2131232777;
    public static int km = 2131232778;
    public static int kn = 2131232779;
    public static int kp = 2131232780;
    public static int kr = 2131232781;
    public static int kw = 2131232782;
    public static int ky = 2131232783;
    public static int kz = 2131232784;
    public static int la = 2131232785;
    public static int lb = 2131232786;
    public static int lc = 2131232787;
    public static int li = 2131232788;
    public static int link = 2131232789;
    public static int lk = 2131232790;
    public static int loading_bg_new = 2131232791;
    public static int login_back_vuid = 2131232792;
    public static int lr = 2131232793;
    public static int ls = 2131232794;
    public static int lt = 2131232795;
    public static int lu = 2131232796;
    public static int lv = 2131232797;
    public static int ly = 2131232798;
    /**
     * The m3_ fields run without a gap from 2131232799 to 2131232809: eleven fields on eleven
     * values.
     */
    public static int m3_avd_hide_password = 2131232799;
    public static int m3_avd_show_password = 2131232800;
    public static int m3_bottom_sheet_drag_handle = 2131232801;
    public static int m3_password_eye = 2131232802;
    public static int m3_popupmenu_background_overlay = 2131232803;
    public static int m3_radiobutton_ripple = 2131232804;
    public static int m3_selection_control_ripple = 2131232805;
    public static int m3_tabs_background = 2131232806;
    public static int m3_tabs_line_indicator = 2131232807;
    public static int m3_tabs_rounded_line_indicator = 2131232808;
    public static int m3_tabs_transparent_background = 2131232809;
    public static int ma = 2131232810;
    public static int material_cursor_drawable = 2131232811;
    public static int material_ic_calendar_black_24dp = 2131232812;
    public static int material_ic_clear_black_24dp = 2131232813;
    public static int material_ic_edit_black_24dp = 2131232814;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232815;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232816;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232817;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232818;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232819;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232820;
    /**
     * mc jumps 155 from the field before it (2131232820 to 2131232975), so the 154 values
     * 2131232821 through 2131232974 have no field; this is the widest hole in the class.
     */
    public static int mc = 2131232975;
    public static int md = 2131232976;
    public static int me = 2131232977;
    public static int mf = 2131232978;
    public static int mg = 2131232979;
    public static int mh = 2131232980;
    public static int miniapp_default_icon = 2131232981;
    public static int mk = 2131232982;
    public static int ml = 2131232983;
    public static int mm = 2131232984;
    public static int mn = 2131232985;
    public static int mo = 2131232986;
    public static int mp = 2131232987;
    public static int mq = 2131232988;
    public static int mr = 2131232989;
    public static int ms = 2131232990;
    public static int mt = 2131232991;
    /**
     * The 37 mtrl_ fields fill 2131232992 to 2131233028 without a gap (2131233028 - 2131232992 + 1
     * = 37).
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232992;
    public static int mtrl_checkbox_button = 2131232993;
    public static int mtrl_checkbox_button_checked_unchecked = 2131232994;
    public static int mtrl_checkbox_button_icon = 2131232995;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232996;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232997;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232998;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232999;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131233000;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233001;
    public static int mtrl_checkbox_button_unchecked_checked = 2131233002;
    public static int mtrl_dialog_background = 2131233003;
    public static int mtrl_dropdown_arrow = 2131233004;
    public static int mtrl_ic_arrow_drop_down = 2131233005;
    public static int mtrl_ic_arrow_drop_up = 2131233006;
    public static int mtrl_ic_cancel = 2131233007;
    public static int mtrl_ic_check_mark = 2131233008;
    public static int mtrl_ic_checkbox_checked = 2131233009;
    public static int mtrl_ic_checkbox_unchecked = 2131233010;
    public static int mtrl_ic_error = 2131233011;
    public static int mtrl_ic_indeterminate = 2131233012;
    public static int mtrl_navigation_bar_item_background = 2131233013;
    public static int mtrl_popupmenu_background = 2131233014;
    public static int mtrl_popupmenu_background_overlay = 2131233015;
    /**
     * The mtrl_switch_thumb_ fields put state words in different orders, such as checked_unchecked
     * at 2131233019 and unchecked_checked at 2131233024; they are distinct fields with distinct
     * values, so one order is not a synonym for the other.
     */
    public static int mtrl_switch_thumb = 2131233016;
    public static int mtrl_switch_thumb_checked = 2131233017;
    public static int mtrl_switch_thumb_checked_pressed = 2131233018;
    public static int mtrl_switch_thumb_checked_unchecked = 2131233019;
    public static int mtrl_switch_thumb_pressed = 2131233020;
    public static int mtrl_switch_thumb_pressed_checked = 2131233021;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131233022;
    public static int mtrl_switch_thumb_unchecked = 2131233023;
    public static int mtrl_switch_thumb_unchecked_checked = 2131233024;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131233025;
    public static int mtrl_switch_track = 2131233026;
    public static int mtrl_switch_track_decoration = 2131233027;
    public static int mtrl_tabs_default_indicator = 2131233028;
    public static int mu = 2131233029;
    public static int mv = 2131233030;
    public static int mw = 2131233031;
    public static int mx = 2131233032;
    public static int my = 2131233033;
    public static int mz = 2131233034;
    public static int na = 2131233035;
    /**
     * native_ad_icon_bg and native_ad_icon_bg_new sit on adjacent values; the _new suffix makes a
     * separate field, just as detail_native_ad_icon_bg_new above is separate from both.
     */
    public static int native_ad_icon_bg = 2131233036;
    public static int native_ad_icon_bg_new = 2131233037;
    /**
     * This field skips 2131233038 and 2131233039.
     */
    public static int navigation_empty_icon = 2131233040;
    public static int nc = 2131233041;
    public static int ne = 2131233042;
    public static int nf = 2131233043;
    public static int ng = 2131233044;
    public static int ni = 2131233045;
    public static int nl = 2131233046;
    public static int no = 2131233047;
    public static int no_background = 2131233048;
    public static int no_network = 2131233049;
    public static int nostar = 2131233050;
    /**
     * notification_action_background is 5 above nostar (2131233050 to 2131233055), leaving four
     * values unused.
     */
    public static int notification_action_background = 2131233055;
    public static int notification_bg = 2131233056;
    public static int notification_bg_low = 2131233057;
    public static int notification_bg_low_normal = 2131233058;
    public static int notification_bg_low_pressed = 2131233059;
    public static int notification_bg_normal = 2131233060;
    public static int notification_bg_normal_pressed = 2131233061;
    /**
     * This field skips 2131233062, and the field after next skips 2131233065.
     */
    public static int notification_icon_background = 2131233063;
    public static int notification_oversize_large_icon_bg = 2131233064;
    public static int notification_template_icon_bg = 2131233066;
    public static int notification_template_icon_low_bg = 2131233067;
    public static int notification_tile_bg = 2131233068;
    public static int notify_panel_notification_icon_bg = 2131233069;
    public static int np = 2131233070;
    public static int nr = 2131233071;
    public static int nu = 2131233072;
    public static int nz = 2131233073;
    public static int om = 2131233074;
    public static int pa = 2131233075;
    public static int pe = 2131233076;
    public static int pf = 2131233077;
    public static int pg = 2131233078;
    public static int ph = 2131233079;
    public static int pk = 2131233080;
    public static int pl = 2131233081;
    public static int placeholder = 2131233082;
    public static int pm = 2131233083;
    public static int pn = 2131233084;
    public static int pr = 2131233086;
    /**
     * processing is 10 above pr (2131233086 to 2131233096), so the nine values between them are
     * unused, and ps after it skips four more.
     */
    public static int processing = 2131233096;
    public static int ps = 2131233101;
    public static int pt = 2131233102;
    public static int pw = 2131233103;
    public static int py = 2131233104;
    public static int qa = 2131233105;
    /**
     * re is 7 above qa (2131233105 to 2131233112), leaving six values unused, and ro below it
     * skips two more.
     */
    public static int re = 2131233112;
    public static int ro = 2131233115;
    /**
     * This field skips 2131233116 and 2131233117.
     */
    public static int round_arrow_forward_ios_24 = 2131233118;
    public static int rs = 2131233119;
    public static int ru = 2131233120;
    public static int rw = 2131233121;
    public static int sa = 2131233122;
    public static int sb = 2131233123;
    public static int sc = 2131233124;
    public static int score = 2131233125;
    public static int sd = 2131233126;
    public static int se = 2131233127;
    /**
     * This field skips the three values after se, 2131233128 to 2131233130.
     */
    public static int selector_navigation_item = 2131233131;
    public static int selector_white_round_corner = 2131233132;
    public static int sg = 2131233134;
    public static int sh = 2131233135;
    public static int shape_16dp_ffffff = 2131233136;
    public static int shape_8dp_0659ea = 2131233138;
    public static int shape_ad_background = 2131233139;
    public static int shape_ad_only_top = 2131233140;
    /**
     * shape_custom_toast is 20 above shape_ad_only_top (2131233140 to 2131233160), leaving 19
     * values unused, and the next field skips seven more.
     */
    public static int shape_custom_toast = 2131233160;
    public static int shape_navi_vip_upgrade_tips_bg = 2131233168;
    public static int shape_navi_vip_upgrade_tv_bg = 2131233169;
    /**
     * si is 29 above the field before it (2131233169 to 2131233198), so 28 values go unused.
     */
    public static int si = 2131233198;
    public static int sj = 2131233199;
    public static int sk = 2131233200;
    public static int sl = 2131233201;
    public static int sm = 2131233202;
    public static int sn = 2131233203;
    public static int so = 2131233204;
    /**
     * sr skips the four values after so, 2131233205 to 2131233208.
     */
    public static int sr = 2131233209;
    public static int ss = 2131233210;
    /**
     * The twelve ssp_ fields fill 2131233211 to 2131233222 without a gap.
     */
    public static int ssp_bg_0052e2_4_4_4_4 = 2131233211;
    public static int ssp_bg_80000000_radius_4 = 2131233212;
    public static int ssp_bg_border_e6e6e6_radius_4 = 2131233213;
    public static int ssp_bg_border_radius_4 = 2131233214;
    public static int ssp_bg_e7e8ea_radius_8 = 2131233215;
    public static int ssp_bg_ffffff_0_0_8_8 = 2131233216;
    public static int ssp_bg_ffffff_0_8_0_8 = 2131233217;
    public static int ssp_bg_ffffff_8_8_8_8 = 2131233218;
    public static int ssp_bg_white_radius = 2131233219;
    public static int ssp_bg_white_radius_12 = 2131233220;
    public static int ssp_no_network = 2131233221;
    public static int ssp_sdk_cancel = 2131233222;
    public static int st = 2131233223;
    public static int star = 2131233225;
    public static int style_progressbar = 2131233226;
    /**
     * sv is 9 above style_progressbar (2131233226 to 2131233235), leaving eight values unused.
     */
    public static int sv = 2131233235;
    public static int switch_region = 2131233236;
    public static int sx = 2131233237;
    public static int sy = 2131233238;
    public static int sz = 2131233239;
    public static int tc = 2131233240;
    public static int td = 2131233241;
    /**
     * test_level_drawable is an ordinary field with the value 2131233242, between td and tf, with
     * no gap on either side.
     */
    public static int test_level_drawable = 2131233242;
    public static int tf = 2131233243;
    public static int tg = 2131233244;
    public static int th = 2131233245;
    public static int tj = 2131233247;
    public static int tk = 2131233248;
    public static int tl = 2131233249;
    public static int tm = 2131233250;
    public static int tn = 2131233251;
    public static int to = 2131233252;
    public static int tooltip_frame_dark = 2131233253;
    public static int tooltip_frame_light = 2131233254;
    /**
     * tr is 9 above tooltip_frame_light (2131233254 to 2131233263), leaving eight values unused.
     */
    public static int tr = 2131233263;
    public static int tt = 2131233264;
    /**
     * tv jumps 88 from tt (2131233264 to 2131233352), so the 87 values 2131233265 to 2131233351
     * have no field; this is the second-widest hole in the class.
     */
    public static int tv = 2131233352;
    public static int tw = 2131233353;
    public static int tz = 2131233354;
    public static int ua = 2131233355;
    public static int ug = 2131233356;
    public static int ui_loading = 2131233357;
    public static int um = 2131233358;
    /**
     * us skips three values after um, and us_ca right after it is a separate field at 2131233363,
     * not a value derived from us.
     */
    public static int us = 2131233362;
    public static int us_ca = 2131233363;
    public static int utils_toast_bg = 2131233364;
    public static int uy = 2131233365;
    public static int uz = 2131233366;
    public static int va = 2131233367;
    public static int vc = 2131233368;
    public static int ve = 2131233369;
    public static int vg = 2131233370;
    public static int vi = 2131233371;
    public static int vn = 2131233373;
    /**
     * vu is 7 above vn (2131233373 to 2131233380), leaving six values unused.
     */
    public static int vu = 2131233380;
    public static int wf = 2131233381;
    public static int ws = 2131233383;
    public static int xk = 2131233384;
    public static int ye = 2131233385;
    public static int yt = 2131233386;
    public static int za = 2131233387;
    public static int zm = 2131233388;
    public static int zw = 2131233389;
    /**
     * The three zxl_torch_ fields close the class on the consecutive values 2131233390 to
     * 2131233392.
     */
    public static int zxl_torch_off = 2131233390;
    public static int zxl_torch_on = 2131233391;
    /**
     * This is the highest value in the class, 16250255 below Integer.MAX_VALUE (2147483647). The
     * span from the lowest field, 2131232055, is 1337, so 1338 possible values hold 741 fields and
     * 597 go unused.
     */
    public static int zxl_torch_selector = 2131233392;
}
