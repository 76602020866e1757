/*
 * Holds a table of public static int values under fixed names, with no methods or logic. The
 * fields are not final, so they are not compile-time constants. Readers get the value current at
 * run time, any code may reassign one, and none can be used as a switch case label.
 */
package com.cloud.hisavana.sdk;

/**
 * With no declared constructor, Java provides a public no-argument one; an instance holds nothing,
 * since every field is static.
 */
public final class DrawableIds {

    /**
     * Values rise strictly from here to the last field, though not always by one, so every field
     * holds a distinct number.
     */
    public static int ad_99000000_12_12_12_12 = 2131232136;
    public static int ad_action_but_bg = 2131232137;
    public static int ad_close = 2131232139;
    public static int ad_close2 = 2131232140;
    public static int ad_disclaimer_gradient_drawable = 2131232141;
    public static int ad_end_card_bg = 2131232142;
    public static int ad_end_card_skip_bg = 2131232143;
    public static int ad_error = 2131232144;
    public static int ad_expand = 2131232145;
    public static int ad_hs_popupwindow_close = 2131232147;
    public static int ad_hs_popupwindow_confirm_bg = 2131232148;
    public static int ad_hs_popwindow_triangle = 2131232149;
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
    public static int arrow_down = 2131232227;
    public static int arrow_up = 2131232229;

    /**
     * The gap in value before close is larger than any within the first group.
     */
    public static int close = 2131232347;
    public static int close_white = 2131232348;
    public static int dialog_button_background = 2131232391;
    public static int download = 2131232396;
    public static int downloads = 2131232397;

    public static int halfstar = 2131232533;
    public static int heart = 2131232534;
    /**
     * From here to tornetra_volume_open the values rise by one per field.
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

    public static int indicator_right = 2131232759;
    public static int info = 2131232760;

    public static int link = 2131232789;
    public static int login_back_vuid = 2131232792;

    public static int miniapp_default_icon = 2131232981;

    public static int nostar = 2131233050;

    public static int score = 2131233125;
    /**
     * These twelve fields rise by one each; star, after them, skips two values.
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
    public static int star = 2131233225;

}
