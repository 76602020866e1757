/*
 * Holds a table of public static int values, one per named field, with no methods or logic. The
 * fields are not final, so they are not compile-time constants. Each read sees the value current
 * at run time, any code may reassign a field, and none can be a switch case label. Blank lines
 * between fields carry no meaning to the compiler.
 */
package com.cloud.hisavana.sdk;

/**
 * No constructor is declared, so the implicit public no-argument one applies; instances hold no
 * state because every field is static.
 */
public final class ViewIds {

    /**
     * Values rise strictly from here to webview_container, so no two fields share a number, though
     * steps between neighbours vary.
     */
    public static int about = 2131361810;
    public static int action_button = 2131361856;
    public static int ad_badge_view = 2131361885;

    public static int ad_btn = 2131361886;
    public static int ad_choices_view = 2131361887;

    public static int ad_chronometer = 2131361888;
    public static int ad_close = 2131361889;
    public static int ad_close_container = 2131361890;
    public static int ad_close_view = 2131361891;
    public static int ad_container = 2131361892;


    public static int ad_description = 2131361895;
    public static int ad_disclaimer_view = 2131361896;
    public static int ad_flag = 2131361897;
    public static int ad_float_container = 2131361898;
    public static int ad_icon = 2131361899;
    public static int ad_name = 2131361900;


    public static int ad_progress = 2131361902;
    public static int ad_unit = 2131361903;
    public static int ad_video = 2131361904;

    public static int ad_volume = 2131361906;


    public static int advertiser_info = 2131361913;


    public static int arrow_down = 2131361958;
    public static int arrow_up = 2131361959;

    public static int barrier2 = 2131361984;


    public static int bottom = 2131361991;
    public static int bottom_cl = 2131361992;

    public static int btn = 2131362002;


    public static int btn_pop_confirm = 2131362011;


    public static int cancel_button = 2131362030;
    public static int cancel_button_bottom = 2131362031;
    public static int card_view = 2131362032;


    public static int category = 2131362034;
    public static int category_icon = 2131362035;


    public static int center = 2131362041;


    public static int clRoot = 2131362053;


    public static int close_view = 2131362085;


    public static int confirm = 2131362089;

    public static int content = 2131362097;


    public static int content_container = 2131362100;


    public static int content_layout = 2131362101;

    public static int copy_link = 2131362105;


    public static int count_down_view = 2131362108;


    public static int desc_area_view = 2131362134;

    public static int description = 2131362138;


    public static int dialog_button1 = 2131362146;
    public static int dialog_button2 = 2131362147;
    public static int dialog_message = 2131362148;
    public static int dialog_title = 2131362149;


    public static int download_icon = 2131362160;


    public static int download_info = 2131362161;


    public static int download_text = 2131362164;


    public static int ffIcon = 2131362262;


    public static int ff_btn = 2131362263;
    public static int ff_ps_mark_view = 2131362264;


    public static int fitXY = 2131362275;

    public static int fl_content = 2131362280;

    public static int fl_webview = 2131362283;


    public static int group = 2131362309;


    public static int group_palm_icon = 2131362311;


    /**
     * The tornetra_ fields sit between group_palm_icon and icon in value order rather than in a
     * block of their own.
     */
    public static int tornetra_call_to_action = 2131362323;
    public static int tornetra_coverview = 2131362324;


    public static int tornetra_ll = 2131362325;


    public static int tornetra_native_ad_body = 2131362326;
    public static int tornetra_native_ad_icon = 2131362327;
    public static int tornetra_native_ad_title = 2131362328;


    public static int icon = 2131362336;


    public static int im_back = 2131362344;


    public static int im_repeat = 2131362345;
    public static int im_volume = 2131362346;


    public static int include = 2131362356;


    public static int ivBanner = 2131362371;


    public static int ivCancel = 2131362372;
    public static int ivIcon = 2131362373;


    public static int iv_download_app_score = 2131362408;


    public static int iv_main_image = 2131362430;


    public static int iv_palm_store_icon = 2131362434;


    public static int iv_pop_close = 2131362442;


    public static int iv_pop_logo = 2131362443;


    public static int iv_reward_download_bg = 2131362453;
    public static int iv_reward_gift = 2131362454;
    public static int iv_reward_rest = 2131362455;


    public static int layout_content = 2131362482;


    public static int layout_no_net = 2131362485;


    public static int layout_title = 2131362488;


    public static int left_image_view = 2131362493;
    public static int line_info = 2131362501;


    public static int llRoot = 2131362506;


    public static int main_content = 2131362537;


    public static int main_layout = 2131362538;
    public static int message_text_view = 2131362760;


    public static int middle = 2131362761;


    public static int name = 2131362798;


    public static int native_template_ad = 2131362809;
    public static int negative = 2131362838;
    public static int new_ad_progress = 2131362843;
    public static int new_ps_mark_view = 2131362844;


    public static int pb_progress = 2131362902;
    public static int personalise = 2131362905;

    public static int positive = 2131362910;

    public static int ps_mark_view = 2131362969;


    public static int ratings = 2131363001;


    public static int repeat_btn = 2131363014;


    public static int right_image_view = 2131363032;


    public static int score_area_view = 2131363068;

    public static int score_dot = 2131363069;

    public static int score_icon = 2131363070;


    /**
     * score_icon1 through score_info rise by one per field, matching the order of their names.
     */
    public static int score_icon1 = 2131363071;
    public static int score_icon2 = 2131363072;
    public static int score_icon3 = 2131363073;
    public static int score_icon4 = 2131363074;
    public static int score_icon5 = 2131363075;
    public static int score_info = 2131363076;
    public static int score_text = 2131363077;
    public static int separator = 2131363099;


    public static int separator_h = 2131363100;
    public static int separator_v = 2131363101;


    public static int size = 2131363123;

    public static int skip_button = 2131363125;


    public static int skip_view = 2131363126;


    public static int splash_ad = 2131363152;


    public static int title = 2131363236;


    public static int top = 2131363246;


    public static int tvBtn = 2131363270;


    public static int tvDescription = 2131363271;
    public static int tvName = 2131363272;
    public static int tv_download_palm_store = 2131363310;
    public static int tv_pop_name = 2131363345;


    public static int tv_pop_size = 2131363346;


    public static int tv_reward_tips = 2131363361;


    public static int tv_title = 2131363388;


    public static int users = 2131363414;






    public static int view_pop_top_bg = 2131363440;


    public static int view_reward_tips_bg = 2131363441;
    public static int view_reward_tips_gift = 2131363442;
    /**
     * Holds the largest value in the class, because the list runs in ascending value order.
     */
    public static int webview_container = 2131363459;
}
