/*
 * Holds a flat table of public static int values, one per named field, with no methods or logic of
 * its own. The fields are not final, so they are not compile-time constants. Callers read the
 * value current at run time instead of having it inlined, any code can reassign one, and none can
 * serve as a switch case label.
 */
package com.cloud.hisavana.sdk;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument one; instances can
 * be made but carry no state, since every field is static.
 */
public final class DimenIds {

    /**
     * Values rise strictly down the whole list, so no two fields share a number; from here to
     * ad_title_text_size they rise by exactly one per field.
     */
    public static int ad_action_button_height = 2131165268;
    public static int ad_action_button_width = 2131165269;
    public static int ad_action_text_size = 2131165270;
    public static int ad_badge_height = 2131165271;
    public static int ad_badge_height_i01 = 2131165272;
    public static int ad_badge_margin_left = 2131165273;
    public static int ad_badge_margin_left_i01 = 2131165274;
    public static int ad_content_margin_start = 2131165275;
    public static int ad_des_text_size = 2131165276;
    public static int ad_disclaimer_height = 2131165277;
    public static int ad_guide_line_margin_top = 2131165278;
    public static int ad_icon_margin_top = 2131165279;
    public static int ad_icon_size = 2131165280;
    public static int ad_image_height = 2131165281;
    public static int ad_image_width = 2131165282;
    public static int ad_mark_height = 2131165283;
    public static int ad_mark_margin = 2131165284;
    public static int ad_mark_margin_start = 2131165285;
    public static int ad_mark_margin_top = 2131165286;
    public static int ad_skip_text_size = 2131165287;
    public static int ad_skip_view_height = 2131165288;
    public static int ad_skip_view_width = 2131165289;
    public static int ad_title_text_size = 2131165290;

    /**
     * A jump in value starts here; dimens_12 through dimens_sp_18 again rise by one per field.
     */
    public static int dimens_12 = 2131165407;

    public static int dimens_13 = 2131165408;
    public static int dimens_16 = 2131165409;
    public static int dimens_20 = 2131165410;
    public static int dimens_24 = 2131165411;
    public static int dimens_48 = 2131165412;
    public static int dimens_82 = 2131165413;
    public static int dimens_sp_18 = 2131165414;
    /**
     * Within this run one value is skipped between dp_12 and dp_16; the other fields up to dp_84
     * rise by one.
     */
    public static int dp_10 = 2131165435;
    public static int dp_12 = 2131165436;
    public static int dp_16 = 2131165438;
    public static int dp_2 = 2131165439;
    public static int dp_20 = 2131165440;
    public static int dp_4 = 2131165441;
    public static int dp_44 = 2131165442;
    public static int dp_5 = 2131165443;
    public static int dp_56 = 2131165444;
    public static int dp_6 = 2131165445;
    public static int dp_8 = 2131165446;
    public static int dp_84 = 2131165447;
    /**
     * These eighteen fields rise by one each; their order follows the value, not the number in the
     * name.
     */
    public static int tornetra_ad_dimen_10 = 2131165499;
    public static int tornetra_ad_dimen_10sp = 2131165500;
    public static int tornetra_ad_dimen_11sp = 2131165501;
    public static int tornetra_ad_dimen_12 = 2131165502;
    public static int tornetra_ad_dimen_12sp = 2131165503;
    public static int tornetra_ad_dimen_14 = 2131165504;
    public static int tornetra_ad_dimen_14sp = 2131165505;
    public static int tornetra_ad_dimen_15 = 2131165506;
    public static int tornetra_ad_dimen_16 = 2131165507;
    public static int tornetra_ad_dimen_24 = 2131165508;
    public static int tornetra_ad_dimen_32 = 2131165509;
    public static int tornetra_ad_dimen_36 = 2131165510;
    public static int tornetra_ad_dimen_37 = 2131165511;
    public static int tornetra_ad_dimen_4 = 2131165512;
    public static int tornetra_ad_dimen_5 = 2131165513;
    public static int tornetra_ad_dimen_6 = 2131165514;
    public static int tornetra_ad_dimen_8 = 2131165515;
    public static int tornetra_ad_dimen_80 = 2131165516;
    /**
     * The last four fields hold the largest values in the class and rise by one each.
     */
    public static int sp_12 = 2131166189;
    public static int sp_14 = 2131166190;
    public static int sp_16 = 2131166191;
    public static int sp_8 = 2131166192;
}
