/*
 * Holds a flat table of named integer identifiers, one public static int per drawable name, with
 * no methods or logic. Callers read a field by name and get back its integer. The names run in
 * alphabetical order and their values strictly increase along that order, with gaps between some
 * neighbours. Because the fields are not final, each read happens at run time, and any code with
 * access can reassign a value that every later reader then sees.
 */
package com.transsion.push;

/**
 * Final, so it cannot be subclassed. It declares no constructor and no instance fields, so the
 * default public constructor yields objects with no state, and all data lives in the static fields
 * below.
 */
public final class DrawableResources {

   /**
    * Each field is set once, when the class is initialised on its first active use, such as the
    * first read of any of these fields. None is a compile-time constant, so readers elsewhere get
    * no inlined copy and always see the value held here at the moment of the read.
    */
   public static int abc_ab_share_pack_mtrl_alpha = 2131232055;

   public static int abc_action_bar_item_background_material = 2131232056;

   public static int abc_btn_borderless_material = 2131232057;

   public static int abc_btn_check_material = 2131232058;

   public static int abc_btn_check_material_anim = 2131232059;

   /**
    * The _000 and _015 pair share one prefix and hold consecutive values, 2131232060 then
    * 2131232061, as does the radio pair below. The numbering therefore follows name order, not the
    * number in the suffix.
    */
   public static int abc_btn_check_to_on_mtrl_000 = 2131232060;

   public static int abc_btn_check_to_on_mtrl_015 = 2131232061;

   public static int abc_btn_colored_material = 2131232062;

   public static int abc_btn_default_mtrl_shape = 2131232063;

   public static int abc_btn_radio_material = 2131232064;

   public static int abc_btn_radio_material_anim = 2131232065;

   public static int abc_btn_radio_to_on_mtrl_000 = 2131232066;

   public static int abc_btn_radio_to_on_mtrl_015 = 2131232067;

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

   /**
    * Last of the abc_ group: from abc_ab_share_pack_mtrl_alpha at 2131232055 to here at
    * 2131232133, 79 names take 79 consecutive values with no gap.
    */
   public static int abc_vector_test = 2131232133;

   /**
    * The value jumps from 2131232133 to 2131232236, a gap of 103, so a value cannot be derived by
    * counting fields from the top. Look each one up by name.
    */
   public static int avd_hide_password = 2131232236;

   public static int avd_show_password = 2131232237;

   public static int btn_checkbox_checked_mtrl = 2131232325;

   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232326;

   public static int btn_checkbox_unchecked_mtrl = 2131232327;

   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232328;

   public static int btn_radio_off_mtrl = 2131232329;

   public static int btn_radio_off_to_on_mtrl_animation = 2131232330;

   public static int btn_radio_on_mtrl = 2131232331;

   public static int btn_radio_on_to_off_mtrl_animation = 2131232332;

   public static int design_fab_background = 2131232385;

   public static int design_ic_visibility = 2131232386;

   public static int design_ic_visibility_off = 2131232387;

   public static int design_password_eye = 2131232388;

   public static int design_snackbar_background = 2131232389;

   /**
    * This field and ic_keyboard_black_24dp differ by 3, from 2131232568 to 2131232571. Two values
    * between adjacent names belong to no field here.
    */
   public static int ic_clock_black_24dp = 2131232568;

   public static int ic_keyboard_black_24dp = 2131232571;

   public static int ic_m3_chip_check = 2131232575;

   public static int ic_m3_chip_checked_circle = 2131232576;

   public static int ic_m3_chip_close = 2131232577;

   public static int ic_mtrl_checked_circle = 2131232578;

   public static int ic_mtrl_chip_checked_black = 2131232579;

   public static int ic_mtrl_chip_checked_circle = 2131232580;

   public static int ic_mtrl_chip_close_circle = 2131232581;

   public static int m3_popupmenu_background_overlay = 2131232803;

   public static int m3_radiobutton_ripple = 2131232804;

   public static int m3_selection_control_ripple = 2131232805;

   public static int m3_tabs_background = 2131232806;

   public static int m3_tabs_line_indicator = 2131232807;

   public static int m3_tabs_rounded_line_indicator = 2131232808;

   public static int m3_tabs_transparent_background = 2131232809;

   /**
    * The value follows m3_tabs_transparent_background at 2131232809 with a gap of 2, so 2131232810
    * has no name in this class.
    */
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

   public static int mtrl_dialog_background = 2131233003;

   public static int mtrl_dropdown_arrow = 2131233004;

   public static int mtrl_ic_arrow_drop_down = 2131233005;

   public static int mtrl_ic_arrow_drop_up = 2131233006;

   public static int mtrl_ic_cancel = 2131233007;

   /**
    * mtrl_ic_cancel is 2131233007 and this field is 2131233011, so the three values between them
    * have no field. Code that walks a numeric range would meet values that map to no name here.
    */
   public static int mtrl_ic_error = 2131233011;

   public static int mtrl_navigation_bar_item_background = 2131233013;

   public static int mtrl_popupmenu_background = 2131233014;

   public static int mtrl_popupmenu_background_overlay = 2131233015;

   public static int mtrl_tabs_default_indicator = 2131233028;

   public static int navigation_empty_icon = 2131233040;

   /**
    * The notification_ entries run consecutively from 2131233055 to 2131233061, then skip
    * 2131233062 before notification_icon_background at 2131233063.
    */
   public static int notification_action_background = 2131233055;

   public static int notification_bg = 2131233056;

   public static int notification_bg_low = 2131233057;

   public static int notification_bg_low_normal = 2131233058;

   public static int notification_bg_low_pressed = 2131233059;

   public static int notification_bg_normal = 2131233060;

   public static int notification_bg_normal_pressed = 2131233061;

   public static int notification_icon_background = 2131233063;

   public static int notification_template_icon_bg = 2131233066;

   public static int notification_template_icon_low_bg = 2131233067;

   public static int notification_tile_bg = 2131233068;

   public static int notify_panel_notification_icon_bg = 2131233069;

   /**
    * Sits between notify_panel_notification_icon_bg at 2131233069 and tooltip_frame_dark at
    * 2131233253, with large gaps on both sides, which shows again that position in the list does
    * not give the value.
    */
   public static int test_level_drawable = 2131233242;

   public static int tooltip_frame_dark = 2131233253;

   public static int tooltip_frame_light = 2131233254;

   /**
    * The tpush_ entries close the table with eight consecutive values, 2131233255 through
    * 2131233262, directly after tooltip_frame_light at 2131233254.
    */
   public static int tpush_notification_action_btn_bg = 2131233255;

   public static int tpush_notification_action_btn_disable = 2131233256;

   public static int tpush_notification_action_btn_normal = 2131233257;

   public static int tpush_notification_action_btn_press = 2131233258;

   public static int tpush_notification_action_btn_text_color = 2131233259;

   public static int tpush_notification_btn_bg = 2131233260;

   public static int tpush_notification_point_red = 2131233261;

   /**
    * This is the highest value in the table. A new field with a later name keeps the ascending
    * order only if its value is above 2131233262.
    */
   public static int tpush_notify_icon = 2131233262;
}
