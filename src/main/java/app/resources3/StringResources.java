/*
 * Holds a flat table of named int identifiers, one public static field per name, with no methods
 * and no logic. Each of the 1089 fields gets its value once, from its initializer. The values lie
 * between 0x7f140000 and 0x7f14054d and rise strictly in declaration order, so no two fields share
 * a value. The table is reached only by field name; nothing here maps a number back to a name.
 * Because the fields are not final, every read happens at run time after class initialization, and
 * any assignment to a field changes what all later readers see.
 */
package app.resources3;

/**
 * Marked final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static. The class is
 * initialized on the first read of any field, and all initializers then run in declaration order.
 * No initializer depends on another, so that order cannot change any value.
 */
public final class StringResources {
  /**
   * Lowest value in the table: 0x7f140000, which is 2132017152 in decimal. Every other field
   * equals this base plus a positive offset no larger than 0x54d. The capitalized name still comes
   * first because uppercase letters precede lowercase ones in character order, and declarations
   * here mostly follow that order.
   */
  public static int CronetProviderClassName = 0x7f140000;

  /**
   * Offset 1 from the base. From here to the field holding 0x7f140073, each value is exactly one
   * more than the one before. Within that run a field's offset equals its zero-based position, so
   * 116 fields fill offsets 0 through 115.
   */
  public static int abc_action_bar_home_description = 0x7f140001;

  /**
   * 0x7f140002 is 2132017154 in decimal. A hex literal and its decimal form give the same int, so
   * comparing values does not depend on how they were written.
   */
  public static int abc_action_bar_up_description = 0x7f140002;

  /**
   * Offset 3, which is 2132017155. All values stay below Integer.MAX_VALUE (0x7fffffff), so each
   * one is a positive int and plain int arithmetic or comparison on them never overflows at this
   * size.
   */
  public static int abc_action_menu_overflow_description = 0x7f140003;

  /**
   * Being static but not final, this field is not a compile-time constant. A switch statement
   * cannot use it as a case label, and classes that read it fetch its current value at run time
   * rather than a copy fixed when they were compiled.
   */
  public static int abc_action_mode_done = 0x7f140004;

  /**
   * These public fields can be assigned by any code. A reassignment is seen by every later reader
   * loaded through the same class loader, while values read earlier and kept elsewhere stay as
   * they were.
   */
  public static int abc_activity_chooser_view_see_all = 0x7f140005;

  public static int abc_activitychooserview_choose_application = 0x7f140006;

  /**
   * Holds 0x7f140007, exactly one below abc_capital_on on the next entry. Since values never
   * repeat, comparing the two numbers is enough to tell these fields apart, as long as neither is
   * reassigned.
   */
  public static int abc_capital_off = 0x7f140007;

  public static int abc_capital_on = 0x7f140008;

  /**
   * Starts a run of shortcut-label fields from 0x7f140009 to 0x7f140012, ten consecutive values.
   * Adding a field here with a value already taken would break the strict ascent and the
   * uniqueness the whole table keeps.
   */
  public static int abc_menu_alt_shortcut_label = 0x7f140009;

  public static int abc_menu_ctrl_shortcut_label = 0x7f14000a;

  public static int abc_menu_delete_shortcut_label = 0x7f14000b;

  public static int abc_menu_enter_shortcut_label = 0x7f14000c;

  public static int abc_menu_function_shortcut_label = 0x7f14000d;

  public static int abc_menu_meta_shortcut_label = 0x7f14000e;

  public static int abc_menu_shift_shortcut_label = 0x7f14000f;

  public static int abc_menu_space_shortcut_label = 0x7f140010;

  public static int abc_menu_sym_shortcut_label = 0x7f140011;

  public static int abc_prepend_shortcut_label = 0x7f140012;

  /**
   * 0x7f140013 is base plus 19. The searchview fields that follow take 0x14 through 0x18, five
   * values with no skip.
   */
  public static int abc_search_hint = 0x7f140013;

  public static int abc_searchview_description_clear = 0x7f140014;

  public static int abc_searchview_description_query = 0x7f140015;

  public static int abc_searchview_description_search = 0x7f140016;

  public static int abc_searchview_description_submit = 0x7f140017;

  public static int abc_searchview_description_voice = 0x7f140018;

  public static int abc_shareactionprovider_share_with = 0x7f140019;

  public static int abc_shareactionprovider_share_with_application = 0x7f14001a;

  public static int abc_toolbar_collapse_description = 0x7f14001b;

  /**
   * Value 0x7f14001c, offset 28. Its name sits between the abc_ and about_ names, in line with the
   * character order the declarations mostly follow.
   */
  public static int abk4 = 0x7f14001c;

  public static int about_the_advertiser = 0x7f14001d;

  /**
   * The seven activity_login fields run from 0x7f14001e to 0x7f140024. First and last differ by 6,
   * which matches seven values with none skipped.
   */
  public static int activity_login_forgot_password = 0x7f14001e;

  public static int activity_login_no_email = 0x7f14001f;

  public static int activity_login_privacy_base = 0x7f140020;

  public static int activity_login_register = 0x7f140021;

  public static int activity_login_sign_in = 0x7f140022;

  public static int activity_login_sign_in_to_email = 0x7f140023;

  public static int activity_login_welcome_back = 0x7f140024;

  /**
   * The activity_multi_device fields hold 0x25 through 0x28, four consecutive offsets.
   */
  public static int activity_multi_device_buy_now = 0x7f140025;

  public static int activity_multi_device_login = 0x7f140026;

  public static int activity_multi_device_login_desc = 0x7f140027;

  public static int activity_multi_device_title = 0x7f140028;

  /**
   * The activity_new_password fields take 0x29 to 0x2c. They come before activity_register because
   * 'n' precedes 'r', and the values rise to match.
   */
  public static int activity_new_password_create = 0x7f140029;

  public static int activity_new_password_create_desc = 0x7f14002a;

  public static int activity_new_password_hint = 0x7f14002b;

  public static int activity_new_password_sign_in_again = 0x7f14002c;

  /**
   * The activity_register fields hold 0x2d through 0x31, five values, and activity_reset_password
   * continues at 0x32.
   */
  public static int activity_register_already_have_email = 0x7f14002d;

  public static int activity_register_create = 0x7f14002e;

  public static int activity_register_create_desc = 0x7f14002f;

  public static int activity_register_next = 0x7f140030;

  public static int activity_register_sign_in = 0x7f140031;

  public static int activity_reset_password_next = 0x7f140032;

  public static int activity_reset_password_send_code = 0x7f140033;

  public static int activity_reset_password_title = 0x7f140034;

  public static int activity_reset_password_title_desc = 0x7f140035;

  /**
   * The activity_verify_code fields run from 0x36 to 0x3c. That is seven fields, the last ones of
   * the activity_ group.
   */
  public static int activity_verify_code_didnt_receive_it = 0x7f140036;

  public static int activity_verify_code_for_another_code = 0x7f140037;

  public static int activity_verify_code_i_agree = 0x7f140038;

  public static int activity_verify_code_please_wait = 0x7f140039;

  public static int activity_verify_code_resend = 0x7f14003a;

  public static int activity_verify_code_title = 0x7f14003b;

  public static int activity_verify_code_title_desc = 0x7f14003c;

  /**
   * Offset 61 (0x3d). Names beginning ad_ sort before add_ because '_' (0x5f) precedes 'd' (0x64),
   * which matches 0x3d coming before add_use_time_button_unit at 0x3f.
   */
  public static int ad_icon = 0x7f14003d;

  public static int ad_video_error = 0x7f14003e;

  public static int add_use_time_button_unit = 0x7f14003f;

  public static int add_use_time_reach_limit = 0x7f140040;

  public static int already_exists = 0x7f140041;

  /**
   * Mixed-case name, kept exactly as spelled because Java field names are case-sensitive; a
   * lowercase lookalike would be a different, undeclared name. Value 0x7f140042, offset 66.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f140042;

  /**
   * Offset 67. This name follows android_credentials_ because '_' (0x5f) sorts before 'x' (0x78),
   * matching 0x43 coming right after 0x42.
   */
  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f140043;

  public static int androidx_startup = 0x7f140044;

  /**
   * Offset 69, so the decimal value is 2132017152 plus 69, which is 2132017221.
   */
  public static int app_name = 0x7f140045;

  public static int app_tile_first_use = 0x7f140046;

  public static int app_tile_name = 0x7f140047;

  public static int app_widget_name = 0x7f140048;

  public static int appbar_scrolling_view_behavior = 0x7f140049;

  /**
   * The applovin_ fields span 0x4a to 0x54. That is eleven fields over eleven values, with none
   * skipped.
   */
  public static int applovin_agree_message = 0x7f14004a;

  public static int applovin_alt_privacy_policy_text = 0x7f14004b;

  public static int applovin_continue_button_text = 0x7f14004c;

  public static int applovin_creative_debugger_disabled_text = 0x7f14004d;

  public static int applovin_creative_debugger_no_ads_text = 0x7f14004e;

  public static int applovin_list_item_image_description = 0x7f14004f;

  public static int applovin_pp_and_tos_title = 0x7f140050;

  public static int applovin_pp_title = 0x7f140051;

  public static int applovin_privacy_policy_text = 0x7f140052;

  public static int applovin_terms_of_service_text = 0x7f140053;

  public static int applovin_terms_of_use_text = 0x7f140054;

  public static int are_you_sure_to_disconnect = 0x7f140055;

  /**
   * Java sets no practical limit on identifier length, so this long name is legal as it stands.
   * Its value 0x7f140056 is offset 86.
   */
  public static int as_a_new_user_you_have_30_minutes_of_free_access_experience_the_fast_connection_now = 0x7f140056;

  /**
   * ask_1 through ask_7 take the seven consecutive values 0x57 to 0x5d. The digit suffix matches
   * value order here only because no suffix goes past 9; the ssp_log_msg fields further down show
   * what happens when one does.
   */
  public static int ask_1 = 0x7f140057;

  public static int ask_2 = 0x7f140058;

  public static int ask_3 = 0x7f140059;

  public static int ask_4 = 0x7f14005a;

  public static int ask_5 = 0x7f14005b;

  public static int ask_6 = 0x7f14005c;

  public static int ask_7 = 0x7f14005d;

  public static int banner_adapter_null_error = 0x7f14005e;

  /**
   * Offset 0x5f. The four bits_per_second names (prefixes none, k, m, g) are spread over 0x5f,
   * 0x227, 0x258 and 0x1f6, because placement follows the first letters of the name, not a shared
   * suffix.
   */
  public static int bits_per_second = 0x7f14005f;

  /**
   * Offset 0x60, right after bits_per_second. The two names share no prefix, so this field's place
   * comes only from character order.
   */
  public static int bk4 = 0x7f140060;

  public static int bottom_sheet_behavior = 0x7f140061;

  public static int bottomsheet_action_collapse = 0x7f140062;

  public static int bottomsheet_action_expand = 0x7f140063;

  public static int bottomsheet_action_expand_halfway = 0x7f140064;

  public static int bottomsheet_drag_handle_clicked = 0x7f140065;

  public static int bottomsheet_drag_handle_content_description = 0x7f140066;

  /**
   * The brvah_ fields hold 0x67 through 0x6a, four consecutive values.
   */
  public static int brvah_load_complete = 0x7f140067;

  public static int brvah_load_end = 0x7f140068;

  public static int brvah_load_failed = 0x7f140069;

  public static int brvah_loading = 0x7f14006a;

  public static int button_exit = 0x7f14006b;

  public static int bypass_rest = 0x7f14006c;

  /**
   * The call_notification fields take 0x6d to 0x73, seven values. The last of them closes the
   * first unbroken run, which started at offset zero.
   */
  public static int call_notification_answer_action = 0x7f14006d;

  public static int call_notification_answer_video_action = 0x7f14006e;

  public static int call_notification_decline_action = 0x7f14006f;

  public static int call_notification_hang_up_action = 0x7f140070;

  public static int call_notification_incoming_text = 0x7f140071;

  public static int call_notification_ongoing_text = 0x7f140072;

  public static int call_notification_screening_text = 0x7f140073;

  /**
   * First skip: the previous field holds 0x7f140073 and this one 0x7f140077, so 0x74, 0x75 and
   * 0x76 belong to no field here. From this point a field's position no longer equals its offset:
   * cancel is at position 116 but offset 119.
   */
  public static int cancel = 0x7f140077;

  public static int character_counter_content_description = 0x7f140078;

  public static int character_counter_overflowed_content_description = 0x7f140079;

  public static int character_counter_pattern = 0x7f14007a;

  /**
   * The city_ fields hold 0x7b through 0x7e. Each name is its own field, so changing one value
   * leaves the other three as they are.
   */
  public static int city_frankfurt = 0x7f14007b;

  public static int city_los_angeles = 0x7f14007c;

  public static int city_virginia = 0x7f14007d;

  public static int city_yio_chu_kang = 0x7f14007e;

  public static int clear_text_end_icon_content_description = 0x7f14007f;

  /**
   * Second skip: 0x7f140080, between clear_text_end_icon_content_description (0x7f14007f) and this
   * field, is held by no field. Four values have been skipped so far.
   */
  public static int common_email = 0x7f140081;

  /**
   * The common_google_play_services fields run from 0x82 to 0x90, fifteen fields over fifteen
   * values. That matches 0x90 minus 0x82 plus one.
   */
  public static int common_google_play_services_enable_button = 0x7f140082;

  public static int common_google_play_services_enable_text = 0x7f140083;

  public static int common_google_play_services_enable_title = 0x7f140084;

  public static int common_google_play_services_install_button = 0x7f140085;

  public static int common_google_play_services_install_text = 0x7f140086;

  public static int common_google_play_services_install_title = 0x7f140087;

  public static int common_google_play_services_notification_channel_name = 0x7f140088;

  public static int common_google_play_services_notification_ticker = 0x7f140089;

  public static int common_google_play_services_unknown_issue = 0x7f14008a;

  public static int common_google_play_services_unsupported_text = 0x7f14008b;

  public static int common_google_play_services_update_button = 0x7f14008c;

  public static int common_google_play_services_update_text = 0x7f14008d;

  public static int common_google_play_services_update_title = 0x7f14008e;

  public static int common_google_play_services_updating_text = 0x7f14008f;

  public static int common_google_play_services_wear_update_text = 0x7f140090;

  public static int common_open_on_phone = 0x7f140091;

  /**
   * common_password and its guide fields take 0x92 to 0x95. They come before common_privacy at
   * 0x96 because 'a' precedes 'r' after the shared "common_p".
   */
  public static int common_password = 0x7f140092;

  public static int common_password_guide = 0x7f140093;

  public static int common_password_guide_tips1 = 0x7f140094;

  public static int common_password_guide_tips2 = 0x7f140095;

  public static int common_privacy = 0x7f140096;

  public static int common_privacy_and = 0x7f140097;

  public static int common_privacy_terms = 0x7f140098;

  public static int common_signin_button_text = 0x7f140099;

  public static int common_signin_button_text_long = 0x7f14009a;

  public static int common_version = 0x7f14009b;

  /**
   * Offset 156 (0x9c). The name stands alone and is not grouped with any prefix run.
   */
  public static int confirm = 0x7f14009c;

  /**
   * connect, connected and connecting hold 0x9d, 0x9e and 0x9f. Because a shorter name sorts
   * before any longer name that begins with it, the three fall in exactly this order.
   */
  public static int connect = 0x7f14009d;

  public static int connected = 0x7f14009e;

  public static int connecting = 0x7f14009f;

  /**
   * The connecting_tips fields take 0xa0 to 0xa3. They follow connecting at 0x9f because the added
   * '_' makes the longer name sort later.
   */
  public static int connecting_tips_1 = 0x7f1400a0;

  public static int connecting_tips_2 = 0x7f1400a1;

  public static int connecting_tips_3 = 0x7f1400a2;

  public static int connecting_tips_4 = 0x7f1400a3;

  public static int connection_connected = 0x7f1400a4;

  public static int connection_not_connected = 0x7f1400a5;

  public static int connection_report = 0x7f1400a6;

  /**
   * The connection_test fields hold 0xa7 through 0xad, seven consecutive values.
   */
  public static int connection_test_available = 0x7f1400a7;

  public static int connection_test_error = 0x7f1400a8;

  public static int connection_test_error_status_code = 0x7f1400a9;

  public static int connection_test_fail = 0x7f1400aa;

  public static int connection_test_pending = 0x7f1400ab;

  public static int connection_test_testing = 0x7f1400ac;

  public static int connection_test_testing_count = 0x7f1400ad;

  /**
   * The contact_ fields span 0xae to 0xb3, six fields with no skip.
   */
  public static int contact_official = 0x7f1400ae;

  public static int contact_our_team = 0x7f1400af;

  public static int contact_us_now = 0x7f1400b0;

  public static int contact_us_now_email = 0x7f1400b1;

  public static int contact_us_now_telegram = 0x7f1400b2;

  public static int contact_us_send_a_message = 0x7f1400b3;

  /**
   * continue_str and continue_txt are two separate fields with values 0xb4 and 0xb5. Changing one
   * does not touch the other.
   */
  public static int continue_str = 0x7f1400b4;

  public static int continue_txt = 0x7f1400b5;

  public static int copy_link = 0x7f1400b6;

  public static int copy_successfully = 0x7f1400b7;

  public static int copy_toast_msg = 0x7f1400b8;

  /**
   * The country_ fields hold 0xb9 through 0xbc, four consecutive values.
   */
  public static int country_america = 0x7f1400b9;

  public static int country_germany = 0x7f1400ba;

  public static int country_singapore = 0x7f1400bb;

  public static int country_us = 0x7f1400bc;

  public static int data_used = 0x7f1400bd;

  /**
   * Third skip: 0x7f1400be, between data_used (0xbd) and this field, belongs to no field. The
   * running total of skipped values is five.
   */
  public static int del_config_comfirm = 0x7f1400bf;

  public static int del_invalid_config_comfirm = 0x7f1400c0;

  public static int dest_title = 0x7f1400c1;

  /**
   * The dialog_ fields that start here run without a skip up to 0x7f140105. That is 68 fields over
   * 68 values, which equals 0x105 minus 0xc2 plus one.
   */
  public static int dialog_ad_exit = 0x7f1400c2;

  public static int dialog_ad_limit_reached_desc = 0x7f1400c3;

  public static int dialog_ad_limit_reached_title = 0x7f1400c4;

  public static int dialog_agree_and_sign_in = 0x7f1400c5;

  /**
   * Offset 0xc6. This field is separate from cancel (0x77) and from pay_cancel further down, so
   * each of the three names carries its own number.
   */
  public static int dialog_cancel = 0x7f1400c6;

  public static int dialog_connecting_timeout_content = 0x7f1400c7;

  public static int dialog_connecting_timeout_negative_text = 0x7f1400c8;

  public static int dialog_connecting_timeout_positive_text = 0x7f1400c9;

  public static int dialog_connecting_timeout_title = 0x7f1400ca;

  public static int dialog_content_need_restart_to_apply_change = 0x7f1400cb;

  public static int dialog_data_limit_reached_desc = 0x7f1400cc;

  /**
   * Kept exactly as named, trailing digits included. Value 0x7f1400cd, one more than
   * dialog_data_limit_reached_desc, because the longer name sorts right after its shorter prefix.
   */
  public static int dialog_data_limit_reached_desc_new131 = 0x7f1400cd;

  public static int dialog_data_limit_reached_title = 0x7f1400ce;

  public static int dialog_data_limit_reached_upgrade = 0x7f1400cf;

  public static int dialog_device_pay_title = 0x7f1400d0;

  public static int dialog_device_pay_total = 0x7f1400d1;

  public static int dialog_enhance_vpn_content = 0x7f1400d2;

  public static int dialog_enhance_vpn_positive_button_text = 0x7f1400d3;

  public static int dialog_enhance_vpn_title = 0x7f1400d4;

  /**
   * The three result_error fields hold 0xd5, 0xd6 and 0xd7. Their single-digit suffixes keep
   * numeric and value order in step.
   */
  public static int dialog_input_invite_code_result_error_1 = 0x7f1400d5;

  public static int dialog_input_invite_code_result_error_2 = 0x7f1400d6;

  public static int dialog_input_invite_code_result_error_3 = 0x7f1400d7;

  public static int dialog_input_invite_code_submit = 0x7f1400d8;

  public static int dialog_input_invite_code_title = 0x7f1400d9;

  public static int dialog_invite_code_cancel = 0x7f1400da;

  public static int dialog_invite_code_sure = 0x7f1400db;

  public static int dialog_invite_code_title = 0x7f1400dc;

  public static int dialog_login_privacy_desc = 0x7f1400dd;

  public static int dialog_negative_later = 0x7f1400de;

  public static int dialog_network_not_connect_cancel = 0x7f1400df;

  public static int dialog_network_not_connect_confirm = 0x7f1400e0;

  public static int dialog_network_not_connect_content = 0x7f1400e1;

  public static int dialog_network_not_connect_title = 0x7f1400e2;

  public static int dialog_pay_success_title = 0x7f1400e3;

  public static int dialog_positive_reconnect = 0x7f1400e4;

  public static int dialog_redeem_confirm = 0x7f1400e5;

  /**
   * The four dialog_redeem_desc_code fields take 0xe6 to 0xe9, in character order of their last
   * words.
   */
  public static int dialog_redeem_desc_code_already_used = 0x7f1400e6;

  public static int dialog_redeem_desc_code_error = 0x7f1400e7;

  public static int dialog_redeem_desc_code_expired = 0x7f1400e8;

  public static int dialog_redeem_desc_code_invalid = 0x7f1400e9;

  public static int dialog_redeem_desc_success = 0x7f1400ea;

  public static int dialog_redeem_input_hint = 0x7f1400eb;

  public static int dialog_redeem_input_limit_desc_limit = 0x7f1400ec;

  public static int dialog_redeem_input_limit_desc_normal = 0x7f1400ed;

  public static int dialog_redeem_title_congratulations = 0x7f1400ee;

  public static int dialog_redeem_title_oops = 0x7f1400ef;

  public static int dialog_register_privacy_title = 0x7f1400f0;

  /**
   * dialog_register_privacy_title (0xf0) and the three dialog_resister_privacy fields (0xf1 to
   * 0xf3) are different names with different values. Writing one name where the other is meant
   * will not compile.
   */
  public static int dialog_resister_privacy_complete_reg = 0x7f1400f1;

  public static int dialog_resister_privacy_neutral_button = 0x7f1400f2;

  public static int dialog_resister_privacy_title = 0x7f1400f3;

  public static int dialog_reward_time_get = 0x7f1400f4;

  public static int dialog_reward_time_str = 0x7f1400f5;

  public static int dialog_reward_time_title = 0x7f1400f6;

  public static int dialog_show_ad_error = 0x7f1400f7;

  public static int dialog_title_apply_change = 0x7f1400f8;

  public static int dialog_update_later = 0x7f1400f9;

  /**
   * The dialog_update_ fields run from 0xfa to 0x102. Their values cross the 0xff to 0x100
   * boundary part way through.
   */
  public static int dialog_update_new_version = 0x7f1400fa;

  public static int dialog_update_prepare_download = 0x7f1400fb;

  public static int dialog_update_reason1 = 0x7f1400fc;

  public static int dialog_update_reason2 = 0x7f1400fd;

  public static int dialog_update_update = 0x7f1400fe;

  public static int dialog_update_update_now = 0x7f1400ff;

  /**
   * Here the low byte wraps: the previous field holds 0x7f1400ff, and adding one carries into the
   * next hex digit, which gives 0x7f140100 at offset 256.
   */
  public static int dialog_update_update_required_now = 0x7f140100;

  public static int dialog_update_updating = 0x7f140101;

  public static int dialog_update_waiting = 0x7f140102;

  public static int dialog_welcome_invite_desc = 0x7f140103;

  public static int dialog_welcome_invite_desc_free = 0x7f140104;

  public static int dialog_welcome_invite_desc_go = 0x7f140105;

  /**
   * The disable_other_vpn fields take 0x106 to 0x108, three consecutive values.
   */
  public static int disable_other_vpn_desc = 0x7f140106;

  public static int disable_other_vpn_retry_button = 0x7f140107;

  public static int disable_other_vpn_title = 0x7f140108;

  public static int disclaimer = 0x7f140109;

  public static int disconnect = 0x7f14010a;

  public static int disconnected = 0x7f14010b;

  public static int disconnecting = 0x7f14010c;

  /**
   * Holds 0x10d, and the next field, with a slightly different spelling, holds 0x10e. They are
   * distinct names with distinct values.
   */
  public static int download_by_palmstore = 0x7f14010d;

  public static int download_by_pamlstore = 0x7f14010e;

  /**
   * Fourth skip, and a wide one: the previous field holds 0x7f14010e, so 0x10f through 0x11f,
   * seventeen values, belong to no field. The skipped total is now 22.
   */
  public static int earned_time_without_watching_an_ad = 0x7f140120;

  public static int enjoy_30_free_minutes = 0x7f140121;

  public static int error_a11y_label = 0x7f140122;

  public static int error_icon_content_description = 0x7f140123;

  /**
   * The five excpetion_ fields, spelled as they stand, hold 0x124 through 0x128.
   */
  public static int excpetion_contact_admin = 0x7f140124;

  public static int excpetion_network_not_available = 0x7f140125;

  public static int excpetion_no_access = 0x7f140126;

  public static int excpetion_token_expired = 0x7f140127;

  public static int excpetion_unknown_error = 0x7f140128;

  /**
   * Widest skip so far: from 0x7f140128 on the previous field to 0x7f14015e here, 0x129 through
   * 0x15d belong to no field. That is 53 values (349 minus 297 plus one), bringing the skipped
   * total to 75.
   */
  public static int expiration_date = 0x7f14015e;

  public static int exposed_dropdown_menu_content_description = 0x7f14015f;

  public static int fab_transformation_scrim_behavior = 0x7f140160;

  public static int fab_transformation_sheet_behavior = 0x7f140161;

  public static int failed_to_get = 0x7f140162;

  public static int fallback_menu_item_copy_link = 0x7f140163;

  public static int fallback_menu_item_open_in_browser = 0x7f140164;

  public static int fallback_menu_item_share_link = 0x7f140165;

  /**
   * Offset 0x166, followed by faster_speed at 0x167. The two names first differ at their fifth
   * letter, "_" against "e", and '_' (0x5f) sorts first.
   */
  public static int fast_vpn_pr = 0x7f140166;

  public static int faster_speed = 0x7f140167;

  /**
   * The fav_ fields run from here to 0x7f1401a7 without a skip. That is 64 fields over 64 values,
   * which equals 0x1a7 minus 0x168 plus one.
   */
  public static int fav_233day = 0x7f140168;

  public static int fav_adfree = 0x7f140169;

  public static int fav_browse_freely = 0x7f14016a;

  public static int fav_cant_find_location = 0x7f14016b;

  public static int fav_claim_now = 0x7f14016c;

  public static int fav_connect_now_better = 0x7f14016d;

  public static int fav_connect_now_faster = 0x7f14016e;

  public static int fav_connect_now_lower = 0x7f14016f;

  public static int fav_connect_timeout_slow_reconnect = 0x7f140170;

  public static int fav_connect_timeout_slow_title = 0x7f140171;

  public static int fav_connection_bit_slow = 0x7f140172;

  public static int fav_country = 0x7f140173;

  public static int fav_countrystr = 0x7f140174;

  public static int fav_day = 0x7f140175;

  public static int fav_dont_miss_out = 0x7f140176;

  public static int fav_dont_waste_your = 0x7f140177;

  public static int fav_download_app_get = 0x7f140178;

  public static int fav_download_reward = 0x7f140179;

  public static int fav_extend_vip_1 = 0x7f14017a;

  public static int fav_games = 0x7f14017b;

  public static int fav_get_it_now = 0x7f14017c;

  public static int fav_go = 0x7f14017d;

  public static int fav_go_premium_today = 0x7f14017e;

  public static int fav_highspeed_connection = 0x7f14017f;

  public static int fav_its_perfect_time = 0x7f140180;

  public static int fav_just = 0x7f140181;

  public static int fav_just_2_hours = 0x7f140182;

  public static int fav_just_you = 0x7f140183;

  public static int fav_limited_offer = 0x7f140184;

  public static int fav_limited_time_offer = 0x7f140185;

  public static int fav_locations = 0x7f140186;

  public static int fav_lowest_price_ever = 0x7f140187;

  public static int fav_month = 0x7f140188;

  public static int fav_more_locations = 0x7f140189;

  public static int fav_new_server_added = 0x7f14018a;

  public static int fav_new_user_special = 0x7f14018b;

  public static int fav_no_severs_found = 0x7f14018c;

  public static int fav_off = 0x7f14018d;

  public static int fav_offer_expires = 0x7f14018e;

  /**
   * Kept exactly as named. Value 0x18f sits between fav_offer_expires and
   * fav_please_try_different, in character order.
   */
  public static int fav_pkr_7_3 = 0x7f14018f;

  public static int fav_please_try_different = 0x7f140190;

  public static int fav_privacy_policy = 0x7f140191;

  public static int fav_ready_better_gameplay = 0x7f140192;

  public static int fav_ready_save_whatsapp = 0x7f140193;

  public static int fav_sale = 0x7f140194;

  public static int fav_save_more = 0x7f140195;

  public static int fav_special_offer_waiting = 0x7f140196;

  public static int fav_stable_connection = 0x7f140197;

  public static int fav_streaming = 0x7f140198;

  public static int fav_suggested_servers = 0x7f140199;

  public static int fav_switch_server_better = 0x7f14019a;

  public static int fav_tell_us = 0x7f14019b;

  public static int fav_terms_conditions = 0x7f14019c;

  public static int fav_terms_service = 0x7f14019d;

  public static int fav_unlimited_usage = 0x7f14019e;

  public static int fav_unlock_premium = 0x7f14019f;

  public static int fav_upgrade = 0x7f1401a0;

  public static int fav_upgrade_yearly = 0x7f1401a1;

  public static int fav_vip_servers = 0x7f1401a2;

  public static int fav_vpn_connected = 0x7f1401a3;

  public static int fav_want_better_streaming = 0x7f1401a4;

  public static int fav_week = 0x7f1401a5;

  public static int fav_year = 0x7f1401a6;

  public static int fav_your_exclusive_offer = 0x7f1401a7;

  /**
   * Fifth single skip: 0x1a8, between fav_your_exclusive_offer (0x1a7) and this field, belongs to
   * no field. The skipped total is 76.
   */
  public static int feed_back = 0x7f1401a9;

  /**
   * Two values, 0x1aa and 0x1ab, are skipped before this field. The total reaches 78.
   */
  public static int feedback_detail_second_title = 0x7f1401ac;

  public static int feedback_detail_title = 0x7f1401ad;

  public static int feedback_input_message_hint = 0x7f1401ae;

  /**
   * 0x1af is skipped before this field, making 79.
   */
  public static int feedback_new = 0x7f1401b0;

  /**
   * 0x1b1 and 0x1b2 are skipped, bringing the total to 81. The five feedback_type fields then take
   * 0x1b3 to 0x1b7 in suffix order.
   */
  public static int feedback_type_1 = 0x7f1401b3;

  public static int feedback_type_2 = 0x7f1401b4;

  public static int feedback_type_3 = 0x7f1401b5;

  public static int feedback_type_4 = 0x7f1401b6;

  public static int feedback_type_5 = 0x7f1401b7;

  public static int fg_notification_content = 0x7f1401b8;

  public static int filter_config_all = 0x7f1401b9;

  public static int find_and_tap = 0x7f1401ba;

  /**
   * The fragment_ fields run from 0x1bb to 0x1f5 without a skip. That is 59 fields, which equals
   * 0x1f5 minus 0x1bb plus one.
   */
  public static int fragment_always_on_title = 0x7f1401bb;

  public static int fragment_history_no_history = 0x7f1401bc;

  public static int fragment_history_retry = 0x7f1401bd;

  public static int fragment_history_title = 0x7f1401be;

  public static int fragment_home_connecting_time = 0x7f1401bf;

  public static int fragment_home_download = 0x7f1401c0;

  public static int fragment_home_not_connected = 0x7f1401c1;

  public static int fragment_home_upload = 0x7f1401c2;

  public static int fragment_invite_desc = 0x7f1401c3;

  public static int fragment_invite_desc_2 = 0x7f1401c4;

  public static int fragment_invite_enter_invitation_code = 0x7f1401c5;

  public static int fragment_invite_refresh = 0x7f1401c6;

  public static int fragment_invite_share_link = 0x7f1401c7;

  /**
   * Offset 0x1c8. This name extends fragment_invite_share_link at 0x1c7, so it sorts, and takes
   * its value, directly after it.
   */
  public static int fragment_invite_share_link_template = 0x7f1401c8;

  public static int fragment_invite_share_qrcode = 0x7f1401c9;

  public static int fragment_invite_total_days_rewarded = 0x7f1401ca;

  public static int fragment_invite_total_invites = 0x7f1401cb;

  /**
   * Kept exactly as spelled. Value 0x1cc, the last fragment_invite_ field.
   */
  public static int fragment_invite_your_intitation_code = 0x7f1401cc;

  public static int fragment_navigation_about_us = 0x7f1401cd;

  public static int fragment_navigation_always_on = 0x7f1401ce;

  public static int fragment_navigation_contact = 0x7f1401cf;

  public static int fragment_navigation_extend_premium = 0x7f1401d0;

  public static int fragment_navigation_faq = 0x7f1401d1;

  public static int fragment_navigation_feedback = 0x7f1401d2;

  public static int fragment_navigation_invitation_code_login = 0x7f1401d3;

  public static int fragment_navigation_invite = 0x7f1401d4;

  public static int fragment_navigation_multiple_device_login = 0x7f1401d5;

  public static int fragment_navigation_payment_history = 0x7f1401d6;

  public static int fragment_navigation_privacy_policy = 0x7f1401d7;

  public static int fragment_navigation_redeem_code = 0x7f1401d8;

  public static int fragment_navigation_settings = 0x7f1401d9;

  /**
   * The three fragment_navigation_settings_ fields with suffixes hold 0x1da to 0x1dc. They come
   * right after the bare fragment_navigation_settings at 0x1d9.
   */
  public static int fragment_navigation_settings_ad_block = 0x7f1401da;

  public static int fragment_navigation_settings_auto_connect = 0x7f1401db;

  public static int fragment_navigation_settings_boost = 0x7f1401dc;

  public static int fragment_navigation_sign_out = 0x7f1401dd;

  public static int fragment_navigation_split_tunnel = 0x7f1401de;

  public static int fragment_navigation_subscription_plan = 0x7f1401df;

  public static int fragment_navigation_switch_region = 0x7f1401e0;

  public static int fragment_navigation_upgrade_to_pro = 0x7f1401e1;

  public static int fragment_navigation_with_google = 0x7f1401e2;

  public static int fragment_notification_settings_notification1_content = 0x7f1401e3;

  public static int fragment_notification_settings_notification1_title = 0x7f1401e4;

  public static int fragment_notification_settings_title = 0x7f1401e5;

  public static int fragment_premium_already_have = 0x7f1401e6;

  public static int fragment_premium_buy_now = 0x7f1401e7;

  public static int fragment_premium_cancel_auto_renewal = 0x7f1401e8;

  public static int fragment_premium_change_plan_to = 0x7f1401e9;

  public static int fragment_premium_renewal = 0x7f1401ea;

  public static int fragment_premium_title = 0x7f1401eb;

  public static int fragment_premium_to_every_country = 0x7f1401ec;

  public static int fragment_premium_unknown = 0x7f1401ed;

  public static int fragment_premium_upgrade_to_pro = 0x7f1401ee;

  public static int fragment_servers_connect = 0x7f1401ef;

  public static int fragment_servers_fastest_server = 0x7f1401f0;

  public static int fragment_servers_no_server = 0x7f1401f1;

  public static int fragment_servers_retry = 0x7f1401f2;

  public static int fragment_servers_title = 0x7f1401f3;

  public static int fragment_split_tunnel_route_via_apps = 0x7f1401f4;

  public static int fragment_split_tunnel_route_via_apps_desc = 0x7f1401f5;

  /**
   * Offset 0x1f6. This field sits with the g names rather than next to bits_per_second (0x5f),
   * because only the leading letters decide where a field goes.
   */
  public static int gbits_per_second = 0x7f1401f6;

  /**
   * 0x1f7 is skipped before this field, bringing the running total to 82.
   */
  public static int gift_button_unavailable = 0x7f1401f8;

  public static int gift_get_it_now = 0x7f1401f9;

  public static int gift_received_today = 0x7f1401fa;

  public static int gift_sign_in_for_seven_days = 0x7f1401fb;

  public static int gift_sign_in_reward = 0x7f1401fc;

  public static int gift_subscribe_desc = 0x7f1401fd;

  public static int gift_value_special = 0x7f1401fe;

  public static int gift_value_unknown = 0x7f1401ff;

  /**
   * Three values, 0x200 to 0x202, belong to no field before this one, so 85 have been skipped.
   */
  public static int google_onsigninerror = 0x7f140203;

  /**
   * 0x204 is skipped before this field, making 86.
   */
  public static int got_successfully = 0x7f140205;

  public static int grant_vpn_permission_desc = 0x7f140206;

  public static int grant_vpn_permission_retry_button = 0x7f140207;

  public static int grant_vpn_permission_title = 0x7f140208;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f140209;

  /**
   * Out of name order: tornetra_ names would sort much later, yet these eight fields hold 0x20a to
   * 0x211, between hide_bottom_view_on_scroll_behavior (0x209) and home_pay_retain_title (0x212).
   * Declaration order tracks the values, so a new field cannot be placed by its name alone; its
   * value has to be checked against its neighbours.
   */
  public static int tornetra_log_msg1 = 0x7f14020a;

  public static int tornetra_log_msg2 = 0x7f14020b;

  public static int tornetra_log_msg3 = 0x7f14020c;

  public static int tornetra_rk_1 = 0x7f14020d;

  public static int tornetra_rk_2 = 0x7f14020e;

  public static int tornetra_rk_3 = 0x7f14020f;

  public static int tornetra_understand_more = 0x7f140210;

  public static int tornetra_view_details = 0x7f140211;

  /**
   * Offset 0x212. The values carry on from hide_bottom_view_on_scroll_behavior as though the
   * tornetra_ fields above filled the slots right after it.
   */
  public static int home_pay_retain_title = 0x7f140212;

  public static int home_pay_second_title = 0x7f140213;

  /**
   * The home_premium_one_day_left_notice fields take 0x214 to 0x217. The _part_1 name comes last
   * because it extends the _title name.
   */
  public static int home_premium_one_day_left_notice_button = 0x7f140214;

  public static int home_premium_one_day_left_notice_desc = 0x7f140215;

  public static int home_premium_one_day_left_notice_title = 0x7f140216;

  public static int home_premium_one_day_left_notice_title_part_1 = 0x7f140217;

  /**
   * The hs_download fields span 0x218 to 0x21f, eight consecutive values.
   */
  public static int hs_download_by_palm_store = 0x7f140218;

  public static int hs_download_reward_pull_live = 0x7f140219;

  public static int hs_download_reward_pull_live_no_time = 0x7f14021a;

  public static int hs_download_reward_pull_new = 0x7f14021b;

  public static int hs_download_t01_btn_pull_live = 0x7f14021c;

  public static int hs_download_t01_btn_pull_new = 0x7f14021d;

  public static int hs_download_t01_countdown_tv = 0x7f14021e;

  public static int hs_download_t01_countdown_tv_done = 0x7f14021f;

  public static int icon_content_description = 0x7f140220;

  public static int import_subscription_failure = 0x7f140221;

  public static int import_subscription_success = 0x7f140222;

  public static int indicator_color_error = 0x7f140223;

  public static int install = 0x7f140224;

  public static int interstitial_close = 0x7f140225;

  public static int item_view_role_description = 0x7f140226;

  /**
   * Offset 0x227. Its neighbours logcat_clear and logcat_copy take 0x22a and 0x22b after the two l
   * names in between.
   */
  public static int kbits_per_second = 0x7f140227;

  public static int last_minute_discount = 0x7f140228;

  public static int loading_please_waiting = 0x7f140229;

  public static int logcat_clear = 0x7f14022a;

  public static int logcat_copy = 0x7f14022b;

  /**
   * The m3_ fields take 0x22c through 0x23b, sixteen consecutive values.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f14022c;

  public static int m3_ref_typeface_brand_medium = 0x7f14022d;

  public static int m3_ref_typeface_brand_regular = 0x7f14022e;

  public static int m3_ref_typeface_plain_medium = 0x7f14022f;

  public static int m3_ref_typeface_plain_regular = 0x7f140230;

  public static int m3_sys_motion_easing_emphasized = 0x7f140231;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f140232;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f140233;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f140234;

  public static int m3_sys_motion_easing_legacy = 0x7f140235;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f140236;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f140237;

  public static int m3_sys_motion_easing_linear = 0x7f140238;

  public static int m3_sys_motion_easing_standard = 0x7f140239;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f14023a;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f14023b;

  /**
   * Six values, 0x23c to 0x241, belong to no field before this one. The skipped total is 92.
   */
  public static int material_clock_display_divider = 0x7f140242;

  public static int material_clock_toggle_content_description = 0x7f140243;

  public static int material_hour_24h_suffix = 0x7f140244;

  public static int material_hour_selection = 0x7f140245;

  public static int material_hour_suffix = 0x7f140246;

  public static int material_minute_selection = 0x7f140247;

  public static int material_minute_suffix = 0x7f140248;

  /**
   * The material_motion_easing fields hold 0x249 to 0x24d, five values.
   */
  public static int material_motion_easing_accelerated = 0x7f140249;

  public static int material_motion_easing_decelerated = 0x7f14024a;

  public static int material_motion_easing_emphasized = 0x7f14024b;

  public static int material_motion_easing_linear = 0x7f14024c;

  public static int material_motion_easing_standard = 0x7f14024d;

  public static int material_slider_range_end = 0x7f14024e;

  public static int material_slider_range_start = 0x7f14024f;

  public static int material_slider_value = 0x7f140250;

  /**
   * The material_timepicker fields span 0x251 to 0x257, seven values.
   */
  public static int material_timepicker_am = 0x7f140251;

  public static int material_timepicker_clock_mode_description = 0x7f140252;

  public static int material_timepicker_hour = 0x7f140253;

  public static int material_timepicker_minute = 0x7f140254;

  public static int material_timepicker_pm = 0x7f140255;

  public static int material_timepicker_select_time = 0x7f140256;

  public static int material_timepicker_text_input_mode_description = 0x7f140257;

  /**
   * Offset 0x258, the last value before a long skip. It is 0x1f9 above bits_per_second, which also
   * ends in bits_per_second.
   */
  public static int mbits_per_second = 0x7f140258;

  /**
   * After mbits_per_second at 0x258, values 0x259 through 0x283 belong to no field. That is 43
   * values (643 minus 601 plus one), bringing the total to 135.
   */
  public static int menu_item_add_asset = 0x7f140284;

  public static int menu_item_add_config = 0x7f140285;

  public static int menu_item_add_file = 0x7f140286;

  public static int menu_item_add_url = 0x7f140287;

  public static int menu_item_del_config = 0x7f140288;

  public static int menu_item_download_file = 0x7f140289;

  public static int menu_item_export_proxy_app = 0x7f14028a;

  public static int menu_item_import_config_clipboard = 0x7f14028b;

  public static int menu_item_import_config_custom = 0x7f14028c;

  public static int menu_item_import_config_custom_clipboard = 0x7f14028d;

  public static int menu_item_import_config_custom_local = 0x7f14028e;

  public static int menu_item_import_config_custom_url = 0x7f14028f;

  public static int menu_item_import_config_custom_url_scan = 0x7f140290;

  /**
   * The eight import_config_manually_ fields take 0x291 to 0x298, in character order of their
   * suffixes.
   */
  public static int menu_item_import_config_manually_http = 0x7f140291;

  public static int menu_item_import_config_manually_hysteria2 = 0x7f140292;

  public static int menu_item_import_config_manually_socks = 0x7f140293;

  public static int menu_item_import_config_manually_ss = 0x7f140294;

  public static int menu_item_import_config_manually_trojan = 0x7f140295;

  public static int menu_item_import_config_manually_vless = 0x7f140296;

  public static int menu_item_import_config_manually_vmess = 0x7f140297;

  public static int menu_item_import_config_manually_wireguard = 0x7f140298;

  public static int menu_item_import_config_qrcode = 0x7f140299;

  public static int menu_item_import_proxy_app = 0x7f14029a;

  public static int menu_item_save_config = 0x7f14029b;

  public static int menu_item_scan_qrcode = 0x7f14029c;

  public static int menu_item_search = 0x7f14029d;

  public static int menu_item_select_all = 0x7f14029e;

  public static int menu_item_select_proxy_app = 0x7f14029f;

  /**
   * The two migration_ fields hold 0x2a0 and 0x2a1.
   */
  public static int migration_fail = 0x7f1402a0;

  public static int migration_success = 0x7f1402a1;

  /**
   * The msg_ fields span 0x2a2 to 0x2a6, five values.
   */
  public static int msg_dialog_progress = 0x7f1402a2;

  public static int msg_downloading_content = 0x7f1402a3;

  public static int msg_enter_keywords = 0x7f1402a4;

  public static int msg_file_not_found = 0x7f1402a5;

  public static int msg_remark_is_duplicate = 0x7f1402a6;

  /**
   * The mtrl_ fields run from 0x2a7 to 0x2e4 without a skip. That is 62 fields, which equals 0x2e4
   * minus 0x2a7 plus one.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1402a7;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f1402a8;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1402a9;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1402aa;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f1402ab;

  public static int mtrl_checkbox_button_path_checked = 0x7f1402ac;

  public static int mtrl_checkbox_button_path_group_name = 0x7f1402ad;

  public static int mtrl_checkbox_button_path_name = 0x7f1402ae;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f1402af;

  public static int mtrl_checkbox_state_description_checked = 0x7f1402b0;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f1402b1;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f1402b2;

  public static int mtrl_chip_close_icon_content_description = 0x7f1402b3;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1402b4;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1402b5;

  /**
   * The mtrl_picker_ fields hold 0x2b6 to 0x2da, 37 consecutive values.
   */
  public static int mtrl_picker_a11y_next_month = 0x7f1402b6;

  public static int mtrl_picker_a11y_prev_month = 0x7f1402b7;

  public static int mtrl_picker_announce_current_range_selection = 0x7f1402b8;

  public static int mtrl_picker_announce_current_selection = 0x7f1402b9;

  public static int mtrl_picker_announce_current_selection_none = 0x7f1402ba;

  public static int mtrl_picker_cancel = 0x7f1402bb;

  public static int mtrl_picker_confirm = 0x7f1402bc;

  public static int mtrl_picker_date_header_selected = 0x7f1402bd;

  public static int mtrl_picker_date_header_title = 0x7f1402be;

  public static int mtrl_picker_date_header_unselected = 0x7f1402bf;

  public static int mtrl_picker_day_of_week_column_header = 0x7f1402c0;

  public static int mtrl_picker_end_date_description = 0x7f1402c1;

  public static int mtrl_picker_invalid_format = 0x7f1402c2;

  public static int mtrl_picker_invalid_format_example = 0x7f1402c3;

  public static int mtrl_picker_invalid_format_use = 0x7f1402c4;

  public static int mtrl_picker_invalid_range = 0x7f1402c5;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f1402c6;

  public static int mtrl_picker_navigate_to_year_description = 0x7f1402c7;

  public static int mtrl_picker_out_of_range = 0x7f1402c8;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f1402c9;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f1402ca;

  public static int mtrl_picker_range_header_selected = 0x7f1402cb;

  public static int mtrl_picker_range_header_title = 0x7f1402cc;

  public static int mtrl_picker_range_header_unselected = 0x7f1402cd;

  public static int mtrl_picker_save = 0x7f1402ce;

  public static int mtrl_picker_start_date_description = 0x7f1402cf;

  public static int mtrl_picker_text_input_date_hint = 0x7f1402d0;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1402d1;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1402d2;

  public static int mtrl_picker_text_input_day_abbr = 0x7f1402d3;

  public static int mtrl_picker_text_input_month_abbr = 0x7f1402d4;

  public static int mtrl_picker_text_input_year_abbr = 0x7f1402d5;

  public static int mtrl_picker_today_description = 0x7f1402d6;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1402d7;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f1402d8;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1402d9;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f1402da;

  /**
   * The mtrl_switch_ fields take 0x2db to 0x2e2, eight values.
   */
  public static int mtrl_switch_thumb_group_name = 0x7f1402db;

  public static int mtrl_switch_thumb_path_checked = 0x7f1402dc;

  public static int mtrl_switch_thumb_path_morphing = 0x7f1402dd;

  public static int mtrl_switch_thumb_path_name = 0x7f1402de;

  public static int mtrl_switch_thumb_path_pressed = 0x7f1402df;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f1402e0;

  public static int mtrl_switch_track_decoration_path = 0x7f1402e1;

  public static int mtrl_switch_track_path = 0x7f1402e2;

  public static int mtrl_timepicker_cancel = 0x7f1402e3;

  public static int mtrl_timepicker_confirm = 0x7f1402e4;

  public static int nav_app_bar_navigate_up_description = 0x7f1402e5;

  public static int nav_app_bar_open_drawer_description = 0x7f1402e6;

  public static int navigation_button_restore = 0x7f1402e7;

  public static int navigation_drawer_close = 0x7f1402e8;

  public static int navigation_drawer_open = 0x7f1402e9;

  /**
   * Kept exactly as spelled. Value 0x2ea sits just before the network_ fields because "net_" sorts
   * before "netw".
   */
  public static int net_error_please_open_netwprk = 0x7f1402ea;

  /**
   * The network_detection fields span 0x2eb to 0x2f5, eleven values.
   */
  public static int network_detection_button_start = 0x7f1402eb;

  public static int network_detection_button_tell_us = 0x7f1402ec;

  public static int network_detection_can_not_start = 0x7f1402ed;

  public static int network_detection_contack_us = 0x7f1402ee;

  public static int network_detection_desc = 0x7f1402ef;

  public static int network_detection_desc_2 = 0x7f1402f0;

  public static int network_detection_desc_3 = 0x7f1402f1;

  public static int network_detection_desc_4 = 0x7f1402f2;

  public static int network_detection_report_text = 0x7f1402f3;

  public static int network_detection_title = 0x7f1402f4;

  public static int network_detection_vpn_disconnect_fail = 0x7f1402f5;

  public static int network_error_msg = 0x7f1402f6;

  public static int no_ads = 0x7f1402f7;

  /**
   * Offset 0x2f8. toast_no_network (0x494) and text_no_network (0x432) are separate fields, so
   * these three names never share a number.
   */
  public static int no_network = 0x7f1402f8;

  public static int not_reward_content = 0x7f1402f9;

  public static int not_reward_title = 0x7f1402fa;

  /**
   * The notification_ fields hold 0x2fb through 0x306, twelve consecutive values.
   */
  public static int notification_action_more = 0x7f1402fb;

  public static int notification_action_stop_v2ray = 0x7f1402fc;

  public static int notification_content_free_hours_available = 0x7f1402fd;

  public static int notification_content_get_more_servers = 0x7f1402fe;

  public static int notification_content_go_private = 0x7f1402ff;

  public static int notification_daily_reward_content = 0x7f140300;

  public static int notification_daily_reward_title = 0x7f140301;

  public static int notification_time_almost_up_content = 0x7f140302;

  public static int notification_time_almost_up_title = 0x7f140303;

  public static int notification_title_grab_free_time = 0x7f140304;

  public static int notification_title_stay_protected_online = 0x7f140305;

  public static int notification_title_successfully_connected = 0x7f140306;

  /**
   * Offset 775 (0x307), which is 2132017927 in decimal.
   */
  public static int ok = 0x7f140307;

  public static int oneid_process_name = 0x7f140308;

  public static int open = 0x7f140309;

  public static int open_android_settings = 0x7f14030a;

  public static int open_your_settings = 0x7f14030b;

  /**
   * The order_processed fields take 0x30c to 0x30f. Each _new name follows its shorter
   * counterpart.
   */
  public static int order_processed_desc = 0x7f14030c;

  public static int order_processed_desc_new = 0x7f14030d;

  public static int order_processed_title = 0x7f14030e;

  public static int order_processed_title_new = 0x7f14030f;

  public static int password_toggle_content_description = 0x7f140310;

  /**
   * The path_password fields span 0x311 to 0x314, four values.
   */
  public static int path_password_eye = 0x7f140311;

  public static int path_password_eye_mask_strike_through = 0x7f140312;

  public static int path_password_eye_mask_visible = 0x7f140313;

  public static int path_password_strike_through = 0x7f140314;

  /**
   * The pay_ fields run from 0x315 to 0x324, sixteen values.
   */
  public static int pay_abandon_transaction = 0x7f140315;

  public static int pay_amount = 0x7f140316;

  public static int pay_cancel = 0x7f140317;

  public static int pay_cnic_number = 0x7f140318;

  public static int pay_confirm = 0x7f140319;

  public static int pay_desc = 0x7f14031a;

  public static int pay_frequently_used = 0x7f14031b;

  public static int pay_method = 0x7f14031c;

  public static int pay_now = 0x7f14031d;

  public static int pay_online_payment = 0x7f14031e;

  public static int pay_order = 0x7f14031f;

  public static int pay_phone_code = 0x7f140320;

  public static int pay_phone_number = 0x7f140321;

  public static int pay_please_choose_a_payment_method = 0x7f140322;

  public static int pay_please_fill_in_your_information = 0x7f140323;

  public static int pay_recommend = 0x7f140324;

  /**
   * Offset 0x325. It comes after every pay_ field because '_' (0x5f) sorts before 'm' (0x6d) in
   * "paym".
   */
  public static int payment = 0x7f140325;

  /**
   * The permission_required fields hold 0x326 to 0x32b, six values.
   */
  public static int permission_required_after_above = 0x7f140326;

  public static int permission_required_desc = 0x7f140327;

  public static int permission_required_disable_other_vpn = 0x7f140328;

  public static int permission_required_grant_vpn_permission = 0x7f140329;

  public static int permission_required_open_vpn_setting = 0x7f14032a;

  public static int permission_required_title = 0x7f14032b;

  public static int ping_ms = 0x7f14032c;

  /**
   * The popup_ fields span 0x32d to 0x341, 21 consecutive values.
   */
  public static int popup_cancel_renewal_cancel = 0x7f14032d;

  public static int popup_cancel_renewal_confirm = 0x7f14032e;

  public static int popup_cancel_renewal_desc = 0x7f14032f;

  public static int popup_cancel_renewal_title = 0x7f140330;

  public static int popup_order_summary_auto_renewal = 0x7f140331;

  public static int popup_order_summary_desc = 0x7f140332;

  public static int popup_order_summary_enabled = 0x7f140333;

  public static int popup_order_summary_next = 0x7f140334;

  public static int popup_order_summary_premium = 0x7f140335;

  public static int popup_order_summary_title = 0x7f140336;

  public static int popup_order_summary_total = 0x7f140337;

  public static int popup_pay_success_enjoy_now = 0x7f140338;

  public static int popup_pay_success_pay_success = 0x7f140339;

  public static int popup_pay_success_safe_payment = 0x7f14033a;

  public static int popup_upgrade_confirm = 0x7f14033b;

  public static int popup_upgrade_current_subscription = 0x7f14033c;

  public static int popup_upgrade_plan_successful = 0x7f14033d;

  public static int popup_upgrade_plan_title = 0x7f14033e;

  public static int popup_upgrade_remaining_time = 0x7f14033f;

  public static int popup_upgrade_remaining_time_after = 0x7f140340;

  public static int popup_upgrade_upgraded_subscription = 0x7f140341;

  /**
   * The premium_banner fields take 0x342 to 0x349: the four desc fields first, then the four title
   * fields.
   */
  public static int premium_banner_desc_1 = 0x7f140342;

  public static int premium_banner_desc_2 = 0x7f140343;

  public static int premium_banner_desc_3 = 0x7f140344;

  public static int premium_banner_desc_4 = 0x7f140345;

  public static int premium_banner_title_1 = 0x7f140346;

  public static int premium_banner_title_2 = 0x7f140347;

  public static int premium_banner_title_3 = 0x7f140348;

  public static int premium_banner_title_4 = 0x7f140349;

  /**
   * Kept exactly as spelled. The two fields hold 0x34a and 0x34b.
   */
  public static int premium_discout_half = 0x7f14034a;

  public static int premium_discout_off = 0x7f14034b;

  /**
   * The premium_phase3 fields (0x34c, 0x34d) come before premium_phase_1 (0x34e) because '3'
   * (0x33) sorts before '_' (0x5f). To find a field's place, read its value rather than the digit
   * in its name.
   */
  public static int premium_phase3_desc = 0x7f14034c;

  public static int premium_phase3_header = 0x7f14034d;

  public static int premium_phase_1_desc = 0x7f14034e;

  public static int premium_phase_1_for_new_vip = 0x7f14034f;

  public static int premium_phase_3_tips_1 = 0x7f140350;

  public static int premium_phase_3_tips_2 = 0x7f140351;

  public static int premium_phase_4_desc = 0x7f140352;

  public static int premium_phase_4_desc_2 = 0x7f140353;

  public static int premium_request_failed = 0x7f140354;

  public static int preparing = 0x7f140355;

  public static int price_per_day = 0x7f140356;

  public static int privacy_link = 0x7f140357;

  public static int privacy_pol = 0x7f140358;

  public static int processing = 0x7f140359;

  /**
   * 0x35a is skipped before this field, bringing the total to 136.
   */
  public static int purchase_request_timed_out = 0x7f14035b;

  public static int purchase_successful = 0x7f14035c;

  public static int purchase_wrong = 0x7f14035d;

  /**
   * question_1 through question_7 take 0x35e to 0x364, with their suffixes in step with the
   * values.
   */
  public static int question_1 = 0x7f14035e;

  public static int question_2 = 0x7f14035f;

  public static int question_3 = 0x7f140360;

  public static int question_4 = 0x7f140361;

  public static int question_5 = 0x7f140362;

  public static int question_6 = 0x7f140363;

  public static int question_7 = 0x7f140364;

  /**
   * The quick_ fields span 0x365 to 0x369, five values.
   */
  public static int quick_more = 0x7f140365;

  public static int quick_start_app_not_install = 0x7f140366;

  public static int quick_start_download = 0x7f140367;

  public static int quick_start_later = 0x7f140368;

  public static int quick_tips = 0x7f140369;

  public static int ratings = 0x7f14036a;

  public static int remaining_time = 0x7f14036b;

  /**
   * The report_connect_time fields hold 0x36c to 0x370: the three too_long fields first, then the
   * two too_short ones.
   */
  public static int report_connect_time_too_long_button_text = 0x7f14036c;

  public static int report_connect_time_too_long_desc = 0x7f14036d;

  public static int report_connect_time_too_long_title = 0x7f14036e;

  public static int report_connect_time_too_short_desc = 0x7f14036f;

  public static int report_connect_time_too_short_title = 0x7f140370;

  public static int restoration_failed = 0x7f140371;

  public static int restore = 0x7f140372;

  public static int restored_successfully = 0x7f140373;

  /**
   * The four reward tip fields take 0x374 to 0x377. Each _r02 name directly follows its base name.
   */
  public static int reward_after_tip = 0x7f140374;

  public static int reward_after_tip_r02 = 0x7f140375;

  public static int reward_before_tip = 0x7f140376;

  public static int reward_before_tip_r02 = 0x7f140377;

  /**
   * The routing_settings_ fields run from 0x378 to 0x38c, 21 consecutive values.
   */
  public static int routing_settings_add_rule = 0x7f140378;

  public static int routing_settings_delete = 0x7f140379;

  public static int routing_settings_domain = 0x7f14037a;

  public static int routing_settings_domain_strategy = 0x7f14037b;

  public static int routing_settings_export_rulesets_to_clipboard = 0x7f14037c;

  public static int routing_settings_import_predefined_rulesets = 0x7f14037d;

  public static int routing_settings_import_rulesets_from_clipboard = 0x7f14037e;

  public static int routing_settings_import_rulesets_from_qrcode = 0x7f14037f;

  public static int routing_settings_import_rulesets_tip = 0x7f140380;

  public static int routing_settings_ip = 0x7f140381;

  public static int routing_settings_locked = 0x7f140382;

  public static int routing_settings_network = 0x7f140383;

  public static int routing_settings_network_tip = 0x7f140384;

  public static int routing_settings_outbound_tag = 0x7f140385;

  public static int routing_settings_port = 0x7f140386;

  public static int routing_settings_protocol = 0x7f140387;

  public static int routing_settings_protocol_tip = 0x7f140388;

  public static int routing_settings_rule_title = 0x7f140389;

  public static int routing_settings_save = 0x7f14038a;

  public static int routing_settings_tips = 0x7f14038b;

  public static int routing_settings_title = 0x7f14038c;

  public static int save_discount = 0x7f14038d;

  public static int search_menu_title = 0x7f14038e;

  public static int searchbar_scrolling_view_behavior = 0x7f14038f;

  public static int searchview_clear_text_content_description = 0x7f140390;

  public static int searchview_navigation_content_description = 0x7f140391;

  public static int select_server = 0x7f140392;

  /**
   * The server_ fields span 0x393 to 0x3cf without a skip. That is 61 fields, which equals 0x3cf
   * minus 0x393 plus one.
   */
  public static int server_customize_config = 0x7f140393;

  public static int server_ip_address = 0x7f140394;

  public static int server_lab_address = 0x7f140395;

  public static int server_lab_address3 = 0x7f140396;

  public static int server_lab_allow_insecure = 0x7f140397;

  public static int server_lab_alterid = 0x7f140398;

  public static int server_lab_content = 0x7f140399;

  public static int server_lab_encryption = 0x7f14039a;

  public static int server_lab_flow = 0x7f14039b;

  public static int server_lab_head_type = 0x7f14039c;

  /**
   * server_lab_id, server_lab_id3 and server_lab_id4 hold 0x39d, 0x39e and 0x39f. They are three
   * separate fields.
   */
  public static int server_lab_id = 0x7f14039d;

  public static int server_lab_id3 = 0x7f14039e;

  public static int server_lab_id4 = 0x7f14039f;

  public static int server_lab_local_address = 0x7f1403a0;

  public static int server_lab_local_mtu = 0x7f1403a1;

  public static int server_lab_mode_type = 0x7f1403a2;

  public static int server_lab_more_function = 0x7f1403a3;

  public static int server_lab_need_inbound = 0x7f1403a4;

  public static int server_lab_network = 0x7f1403a5;

  /**
   * The eight server_lab_path fields take 0x3a6 to 0x3ad. The bare name comes first, then the
   * suffixed ones in character order.
   */
  public static int server_lab_path = 0x7f1403a6;

  public static int server_lab_path_grpc = 0x7f1403a7;

  public static int server_lab_path_h2 = 0x7f1403a8;

  public static int server_lab_path_httpupgrade = 0x7f1403a9;

  public static int server_lab_path_kcp = 0x7f1403aa;

  public static int server_lab_path_quic = 0x7f1403ab;

  public static int server_lab_path_ws = 0x7f1403ac;

  public static int server_lab_path_xhttp = 0x7f1403ad;

  public static int server_lab_port = 0x7f1403ae;

  public static int server_lab_port3 = 0x7f1403af;

  public static int server_lab_port_hop = 0x7f1403b0;

  public static int server_lab_port_hop_interval = 0x7f1403b1;

  public static int server_lab_preshared_key = 0x7f1403b2;

  public static int server_lab_public_key = 0x7f1403b3;

  public static int server_lab_remarks = 0x7f1403b4;

  /**
   * The server_lab_request_host fields span 0x3b5 to 0x3bd, nine values. The digit-suffixed name
   * comes before the underscore ones because '6' (0x36) sorts before '_'.
   */
  public static int server_lab_request_host = 0x7f1403b5;

  public static int server_lab_request_host6 = 0x7f1403b6;

  public static int server_lab_request_host_grpc = 0x7f1403b7;

  public static int server_lab_request_host_h2 = 0x7f1403b8;

  public static int server_lab_request_host_http = 0x7f1403b9;

  public static int server_lab_request_host_httpupgrade = 0x7f1403ba;

  public static int server_lab_request_host_quic = 0x7f1403bb;

  public static int server_lab_request_host_ws = 0x7f1403bc;

  public static int server_lab_request_host_xhttp = 0x7f1403bd;

  public static int server_lab_reserved = 0x7f1403be;

  public static int server_lab_secret_key = 0x7f1403bf;

  public static int server_lab_security = 0x7f1403c0;

  public static int server_lab_security3 = 0x7f1403c1;

  public static int server_lab_security4 = 0x7f1403c2;

  public static int server_lab_short_id = 0x7f1403c3;

  public static int server_lab_sni = 0x7f1403c4;

  public static int server_lab_spider_x = 0x7f1403c5;

  public static int server_lab_stream_alpn = 0x7f1403c6;

  public static int server_lab_stream_fingerprint = 0x7f1403c7;

  public static int server_lab_stream_pinsha256 = 0x7f1403c8;

  public static int server_lab_stream_security = 0x7f1403c9;

  public static int server_lab_xhttp_extra = 0x7f1403ca;

  public static int server_lab_xhttp_mode = 0x7f1403cb;

  public static int server_obfs_password = 0x7f1403cc;

  /**
   * The server_type_ fields hold 0x3cd to 0x3cf, the last values of the server_ run.
   */
  public static int server_type_games = 0x7f1403cd;

  public static int server_type_locations = 0x7f1403ce;

  public static int server_type_streaming = 0x7f1403cf;

  /**
   * The setting_feedback fields take 0x3d0 to 0x3d2, three values.
   */
  public static int setting_feedback_telegram_prod = 0x7f1403d0;

  public static int setting_feedback_telegram_test = 0x7f1403d1;

  public static int setting_feedback_whatsapp = 0x7f1403d2;

  public static int setting_item_title_privacy = 0x7f1403d3;

  public static int settings_ad_block_tips = 0x7f1403d4;

  public static int side_sheet_accessibility_pane_title = 0x7f1403d5;

  public static int side_sheet_behavior = 0x7f1403d6;

  public static int size = 0x7f1403d7;

  public static int skip = 0x7f1403d8;

  public static int smart_connect_fastest_server = 0x7f1403d9;

  /**
   * The splash_ fields run from 0x3da to 0x3f5, 28 consecutive values.
   */
  public static int splash_accept_desc = 0x7f1403da;

  public static int splash_button_accept = 0x7f1403db;

  public static int splash_button_reject = 0x7f1403dc;

  public static int splash_confirm_privacy = 0x7f1403dd;

  public static int splash_loading_text = 0x7f1403de;

  public static int splash_loading_text_new = 0x7f1403df;

  public static int splash_open_now = 0x7f1403e0;

  public static int splash_privacy_content_1 = 0x7f1403e1;

  public static int splash_privacy_content_2 = 0x7f1403e2;

  public static int splash_privacy_policy = 0x7f1403e3;

  public static int splash_privacy_separator = 0x7f1403e4;

  public static int splash_privacy_sub_content_1 = 0x7f1403e5;

  public static int splash_privacy_sub_content_2 = 0x7f1403e6;

  public static int splash_privacy_sub_content_3 = 0x7f1403e7;

  /**
   * The four splash_privacy_sub_content_4 fields hold 0x3e8 to 0x3eb.
   */
  public static int splash_privacy_sub_content_4_1 = 0x7f1403e8;

  public static int splash_privacy_sub_content_4_2 = 0x7f1403e9;

  public static int splash_privacy_sub_content_4_3 = 0x7f1403ea;

  public static int splash_privacy_sub_content_4_4 = 0x7f1403eb;

  public static int splash_privacy_sub_title_1 = 0x7f1403ec;

  public static int splash_privacy_sub_title_2 = 0x7f1403ed;

  public static int splash_privacy_sub_title_3 = 0x7f1403ee;

  public static int splash_privacy_sub_title_4 = 0x7f1403ef;

  public static int splash_privacy_title_1 = 0x7f1403f0;

  public static int splash_privacy_title_2 = 0x7f1403f1;

  public static int splash_privacy_title_3 = 0x7f1403f2;

  public static int splash_restoring = 0x7f1403f3;

  public static int splash_slogan = 0x7f1403f4;

  public static int splash_user_agreement = 0x7f1403f5;

  /**
   * The ssp_log_msg fields follow character order, not numeric order. msg1 is 0x3f6, msg10 to
   * msg14 take 0x3f7 to 0x3fb, and msg2 only comes at 0x3fc. So ssp_log_msg2 minus ssp_log_msg1 is
   * 6, not 1, and adding one to msg1's value gives msg10.
   */
  public static int ssp_log_msg1 = 0x7f1403f6;

  public static int ssp_log_msg10 = 0x7f1403f7;

  public static int ssp_log_msg11 = 0x7f1403f8;

  public static int ssp_log_msg12 = 0x7f1403f9;

  public static int ssp_log_msg13 = 0x7f1403fa;

  public static int ssp_log_msg14 = 0x7f1403fb;

  public static int ssp_log_msg2 = 0x7f1403fc;

  public static int ssp_log_msg3 = 0x7f1403fd;

  public static int ssp_log_msg4 = 0x7f1403fe;

  public static int ssp_log_msg5 = 0x7f1403ff;

  public static int ssp_log_msg6 = 0x7f140400;

  public static int ssp_log_msg7 = 0x7f140401;

  public static int ssp_log_msg8 = 0x7f140402;

  /**
   * Offset 0x403, the highest of the fourteen ssp_log_msg values. It lies 13 above ssp_log_msg1
   * (0x403 minus 0x3f6), even though its suffix is only 9.
   */
  public static int ssp_log_msg9 = 0x7f140403;

  public static int start_now = 0x7f140404;

  public static int status_bar_notification_info_overflow = 0x7f140405;

  public static int statusline_bytecount_simple = 0x7f140406;

  public static int stop = 0x7f140407;

  public static int streaming_game = 0x7f140408;

  /**
   * The sub_ fields span 0x409 to 0x410, eight values.
   */
  public static int sub_auto_update = 0x7f140409;

  public static int sub_setting_enable = 0x7f14040a;

  public static int sub_setting_filter = 0x7f14040b;

  public static int sub_setting_next_profile = 0x7f14040c;

  public static int sub_setting_pre_profile = 0x7f14040d;

  public static int sub_setting_pre_profile_tip = 0x7f14040e;

  public static int sub_setting_remarks = 0x7f14040f;

  public static int sub_setting_url = 0x7f140410;

  /**
   * The summary_ fields run from 0x411 to 0x428, 24 consecutive values.
   */
  public static int summary_configuration_backup = 0x7f140411;

  public static int summary_pref_allow_insecure = 0x7f140412;

  public static int summary_pref_append_http_proxy = 0x7f140413;

  public static int summary_pref_auto_update_subscription = 0x7f140414;

  public static int summary_pref_confirm_remove = 0x7f140415;

  public static int summary_pref_delay_test_url = 0x7f140416;

  public static int summary_pref_domestic_dns = 0x7f140417;

  public static int summary_pref_fake_dns_enabled = 0x7f140418;

  public static int summary_pref_feedback = 0x7f140419;

  public static int summary_pref_is_booted = 0x7f14041a;

  public static int summary_pref_local_dns_enabled = 0x7f14041b;

  public static int summary_pref_local_dns_port = 0x7f14041c;

  public static int summary_pref_mux_enabled = 0x7f14041d;

  public static int summary_pref_per_app_proxy = 0x7f14041e;

  public static int summary_pref_prefer_ipv6 = 0x7f14041f;

  public static int summary_pref_promotion = 0x7f140420;

  public static int summary_pref_proxy_sharing_enabled = 0x7f140421;

  public static int summary_pref_remote_dns = 0x7f140422;

  public static int summary_pref_route_only_enabled = 0x7f140423;

  public static int summary_pref_sniffing_enabled = 0x7f140424;

  public static int summary_pref_socks_port = 0x7f140425;

  public static int summary_pref_speed_enabled = 0x7f140426;

  public static int summary_pref_start_scan_immediate = 0x7f140427;

  public static int summary_pref_tg_group = 0x7f140428;

  public static int switch_bypass_apps_mode = 0x7f140429;

  /**
   * The tap_ fields hold 0x42a to 0x42c, and the two tasker_ fields continue at 0x42d and 0x42e.
   */
  public static int tap_the_switch = 0x7f14042a;

  public static int tap_to_connect = 0x7f14042b;

  public static int tap_to_stop = 0x7f14042c;

  public static int tasker_setting_confirm = 0x7f14042d;

  public static int tasker_start_service = 0x7f14042e;

  public static int terms_of_service = 0x7f14042f;

  public static int text_ad_loading = 0x7f140430;

  public static int text_login_or_signup = 0x7f140431;

  public static int text_no_network = 0x7f140432;

  public static int time = 0x7f140433;

  public static int tips_remaining_time = 0x7f140434;

  /**
   * The title_ fields run from 0x435 to 0x47c without a skip. That is 72 fields, which equals
   * 0x47c minus 0x435 plus one.
   */
  public static int title_about = 0x7f140435;

  public static int title_advanced = 0x7f140436;

  public static int title_configuration_backup = 0x7f140437;

  public static int title_configuration_restore = 0x7f140438;

  public static int title_configuration_share = 0x7f140439;

  public static int title_core_loglevel = 0x7f14043a;

  public static int title_del_all_config = 0x7f14043b;

  public static int title_del_config_count = 0x7f14043c;

  public static int title_del_duplicate_config = 0x7f14043d;

  public static int title_del_duplicate_config_count = 0x7f14043e;

  public static int title_del_invalid_config = 0x7f14043f;

  public static int title_export_all = 0x7f140440;

  public static int title_export_config_count = 0x7f140441;

  public static int title_file_chooser = 0x7f140442;

  public static int title_filter_config = 0x7f140443;

  public static int title_fragment_settings = 0x7f140444;

  public static int title_import_config_count = 0x7f140445;

  public static int title_language = 0x7f140446;

  public static int title_logcat = 0x7f140447;

  public static int title_mode = 0x7f140448;

  public static int title_mode_help = 0x7f140449;

  public static int title_mux_settings = 0x7f14044a;

  public static int title_oss_license = 0x7f14044b;

  public static int title_ping_all_server = 0x7f14044c;

  /**
   * Matching title_pref_ and summary_pref_ names are not a fixed distance apart. For
   * allow_insecure the gap is 0x3b (0x44d minus 0x412); for auto_update_subscription it is 0x3c
   * (0x450 minus 0x414), because title_pref_auto_update_interval has no summary_pref_ partner.
   */
  public static int title_pref_allow_insecure = 0x7f14044d;

  public static int title_pref_append_http_proxy = 0x7f14044e;

  public static int title_pref_auto_update_interval = 0x7f14044f;

  public static int title_pref_auto_update_subscription = 0x7f140450;

  public static int title_pref_confirm_remove = 0x7f140451;

  public static int title_pref_delay_test_url = 0x7f140452;

  public static int title_pref_domestic_dns = 0x7f140453;

  public static int title_pref_fake_dns_enabled = 0x7f140454;

  public static int title_pref_feedback = 0x7f140455;

  public static int title_pref_fragment_enabled = 0x7f140456;

  public static int title_pref_fragment_interval = 0x7f140457;

  public static int title_pref_fragment_length = 0x7f140458;

  public static int title_pref_fragment_packets = 0x7f140459;

  public static int title_pref_is_booted = 0x7f14045a;

  public static int title_pref_local_dns_enabled = 0x7f14045b;

  public static int title_pref_local_dns_port = 0x7f14045c;

  /**
   * Kept exactly as spelled. Value 0x45d sits before title_pref_mux_enabled because 'c' sorts
   * before 'e'.
   */
  public static int title_pref_mux_concurency = 0x7f14045d;

  public static int title_pref_mux_enabled = 0x7f14045e;

  public static int title_pref_mux_xudp_concurency = 0x7f14045f;

  public static int title_pref_mux_xudp_quic = 0x7f140460;

  public static int title_pref_per_app_proxy = 0x7f140461;

  public static int title_pref_prefer_ipv6 = 0x7f140462;

  public static int title_pref_promotion = 0x7f140463;

  public static int title_pref_proxy_sharing_enabled = 0x7f140464;

  public static int title_pref_remote_dns = 0x7f140465;

  public static int title_pref_route_only_enabled = 0x7f140466;

  public static int title_pref_sniffing_enabled = 0x7f140467;

  public static int title_pref_socks_port = 0x7f140468;

  public static int title_pref_speed_enabled = 0x7f140469;

  public static int title_pref_start_scan_immediate = 0x7f14046a;

  public static int title_pref_ui_mode_night = 0x7f14046b;

  public static int title_pref_vpn_dns = 0x7f14046c;

  public static int title_privacy_policy = 0x7f14046d;

  public static int title_real_ping_all_server = 0x7f14046e;

  public static int title_server = 0x7f14046f;

  public static int title_service_restart = 0x7f140470;

  public static int title_settings = 0x7f140471;

  public static int title_sort_by_test_results = 0x7f140472;

  public static int title_source_code = 0x7f140473;

  public static int title_sub_setting = 0x7f140474;

  public static int title_sub_update = 0x7f140475;

  public static int title_tg_channel = 0x7f140476;

  public static int title_ui_settings = 0x7f140477;

  public static int title_update_config_count = 0x7f140478;

  public static int title_url = 0x7f140479;

  public static int title_user_asset_add_url = 0x7f14047a;

  public static int title_user_asset_setting = 0x7f14047b;

  public static int title_vpn_settings = 0x7f14047c;

  /**
   * The toast_ fields span 0x47d to 0x4ac, 48 consecutive values.
   */
  public static int toast_action_not_allowed = 0x7f14047d;

  public static int toast_asset_copy_failed = 0x7f14047e;

  public static int toast_config_file_invalid = 0x7f14047f;

  public static int toast_connection_failed_no_internet = 0x7f140480;

  public static int toast_create_google_pay_order_error = 0x7f140481;

  public static int toast_create_google_pay_order_sn_error = 0x7f140482;

  public static int toast_create_order_error = 0x7f140483;

  public static int toast_create_order_session_error = 0x7f140484;

  public static int toast_decoding_failed = 0x7f140485;

  public static int toast_download_url_empty = 0x7f140486;

  public static int toast_email_invalid = 0x7f140487;

  public static int toast_enter_your_email = 0x7f140488;

  public static int toast_enter_your_email_code = 0x7f140489;

  public static int toast_enter_your_password = 0x7f14048a;

  public static int toast_failure = 0x7f14048b;

  public static int toast_for_success_vpn = 0x7f14048c;

  public static int toast_incorrect_protocol = 0x7f14048d;

  public static int toast_insecure_url_protocol = 0x7f14048e;

  public static int toast_invalid_url = 0x7f14048f;

  public static int toast_login_first = 0x7f140490;

  public static int toast_lselect_plan_first = 0x7f140491;

  /**
   * Kept exactly as spelled. Value 0x492 sits between toast_lselect_plan_first and
   * toast_no_internet.
   */
  public static int toast_malformed_josn = 0x7f140492;

  public static int toast_no_internet = 0x7f140493;

  public static int toast_no_network = 0x7f140494;

  public static int toast_none_data = 0x7f140495;

  public static int toast_none_data_clipboard = 0x7f140496;

  public static int toast_order_does_not_exist = 0x7f140497;

  public static int toast_password_invalid = 0x7f140498;

  /**
   * The toast_pay_failed fields take 0x499 to 0x49d. The bare name comes first, followed by its
   * four suffixed forms.
   */
  public static int toast_pay_failed = 0x7f140499;

  public static int toast_pay_failed_check_billing_client = 0x7f14049a;

  public static int toast_pay_failed_check_google_play_version = 0x7f14049b;

  public static int toast_pay_failed_product_detail_not_exist = 0x7f14049c;

  public static int toast_pay_failed_query_product_detail_is_fail = 0x7f14049d;

  public static int toast_permission_denied = 0x7f14049e;

  public static int toast_permission_denied_notification = 0x7f14049f;

  public static int toast_require_file_manager = 0x7f1404a0;

  public static int toast_select_a_server = 0x7f1404a1;

  public static int toast_select_a_server_first = 0x7f1404a2;

  public static int toast_services_failure = 0x7f1404a3;

  public static int toast_services_start = 0x7f1404a4;

  public static int toast_services_stop = 0x7f1404a5;

  public static int toast_services_success = 0x7f1404a6;

  public static int toast_sign_gift_load_fail = 0x7f1404a7;

  public static int toast_success = 0x7f1404a8;

  public static int toast_tg_app_not_found = 0x7f1404a9;

  public static int toast_version_check_failed = 0x7f1404aa;

  public static int toast_wait_a_moment = 0x7f1404ab;

  public static int toast_warning_pref_proxysharing_short = 0x7f1404ac;

  public static int toast_when_add_use_time_success = 0x7f1404ad;

  public static int total_price = 0x7f1404ae;

  /**
   * Offset 0x4af, the last value before the widest skip in the table.
   */
  public static int try_again = 0x7f1404af;

  /**
   * Values 0x4b0 through 0x531 belong to no field. That is 130 values (1329 minus 1200 plus one),
   * bringing the skipped total to 266.
   */
  public static int user_agreement_link = 0x7f140532;

  /**
   * The user_ fields hold 0x533 to 0x539, seven values.
   */
  public static int user_free_node_time = 0x7f140533;

  public static int user_vip_expire_time = 0x7f140534;

  public static int user_vip_get_it_now = 0x7f140535;

  public static int user_vip_tips_1 = 0x7f140536;

  public static int user_vip_tips_2 = 0x7f140537;

  public static int user_vip_tips_3 = 0x7f140538;

  public static int users = 0x7f140539;

  /**
   * Final skip: 0x53a to 0x53c, three values, making 269 in all. The 1358 slots from offset 0 to
   * 0x54d, minus those 269, leave the 1089 fields declared here.
   */
  public static int v1_3_3_allow = 0x7f14053d;

  public static int v1_3_3_allow_notifications = 0x7f14053e;

  public static int v1_3_3_cancel = 0x7f14053f;

  public static int v1_3_3_daily_notifications = 0x7f140540;

  public static int v1_3_3_get_timely_updates_and = 0x7f140541;

  public static int v1_3_3_please_grant_fast_vpn = 0x7f140542;

  /**
   * The volume_ fields span 0x543 to 0x546, in character order of their suffixes.
   */
  public static int volume_byte = 0x7f140543;

  public static int volume_gbyte = 0x7f140544;

  public static int volume_kbyte = 0x7f140545;

  public static int volume_mbyte = 0x7f140546;

  public static int vpn_is_ready = 0x7f140547;

  /**
   * Offset 0x548. It comes before the webview_ fields (0x549 to 0x54b) because '_' (0x5f) sorts
   * before 'v' (0x76).
   */
  public static int web_ssl_error = 0x7f140548;

  public static int webview_no_internet_desc = 0x7f140549;

  public static int webview_no_internet_retry = 0x7f14054a;

  public static int webview_no_internet_title = 0x7f14054b;

  public static int worldwide_location = 0x7f14054c;

  /**
   * Highest value in the table: offset 1357 (0x54d), which is 2132018509 in decimal. A field added
   * after it with a larger value keeps the strict ascent.
   */
  public static int your_account_has_no_remaining_time_watch_an_ad_to_get_more_vpn_access = 0x7f14054d;
}
