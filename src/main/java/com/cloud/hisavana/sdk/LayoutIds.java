/*
 * Holds int constants named after layouts, one field per name, listed in name order with values
 * that rise along that order. The fields are static but not final, so the compiler does not fold
 * them into other classes: a reader gets whatever value the field holds at run time, and no switch
 * case can use them as a label.
 */
package com.cloud.hisavana.sdk;

public final class LayoutIds {
	public static int activity_advertiser_link = 2131558428;

	public static int activity_tornetra_splash = 2131558432;

	public static int activity_mini_app_popup = 2131558434;

	public static int activity_mini_app_scheme = 2131558435;

	/**
	 * Rewarded entries come in r01 and r02 forms; each has a _916 sibling whose value is one
	 * higher, and r01 also has an _expose entry.
	 */
	public static int activity_rewarded_r01 = 2131558448;

	public static int activity_rewarded_r01_916 = 2131558449;

	public static int activity_rewarded_r01_expose = 2131558450;

	public static int activity_rewarded_r02 = 2131558451;

	public static int activity_rewarded_r02_916 = 2131558452;

	/**
	 * Interstitial entries carry a number in the name; 1104_1105 is a single field whose name
	 * holds two numbers.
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
	 * Banner entries cover numbered styles; 20301_20302_20303 is one field whose name holds three
	 * numbers.
	 */
	public static int banner_style_20301_20302_20303_layout = 2131558475;

	public static int banner_style_20304_layout = 2131558476;

	public static int banner_style_203_newstyle_layout = 2131558477;

	public static int banner_style_3201_layout = 2131558478;

	public static int confirm_dialog_layout = 2131558486;

	public static int custom_dialog_layout = 2131558489;

	/**
	 * The include_ entries come in plain, _i01 and _no_close forms, each a separate value.
	 */
	public static int include_ad_flag = 2131558563;

	public static int include_ad_flag_i01 = 2131558564;

	public static int include_ad_flag_no_close = 2131558565;

	public static int include_countdown_close_view = 2131558566;

	public static int include_countdown_close_view_i01 = 2131558567;

	public static int layout_hs_popupwindow_confirm = 2131558574;

	public static int layout_interstitial_ad_video_view = 2131558575;

	public static int layout_native_ad_video_view = 2131558578;

	public static int layout_splash_ad_video_view = 2131558585;

	/**
	 * The fifteen native templates take one unbroken run of values, 2131558710 up to 2131558724,
	 * one per name.
	 */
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

	/**
	 * Holds the largest value in the class, matching its last place in name order.
	 */
	public static int tad_exposure_activity = 2131558775;
}
