/*
 * Keeps the drawable resource ids of the imported R class under a second class name, so code can
 * read DrawableIds.x wherever it would read R.drawable.x. Each field is a public static int whose
 * initializer copies the R.drawable member of the same name, and DrawableIds holds no other state
 * or methods. All of the copying happens once, when the JVM initializes the class on first use,
 * and every field is set in that one pass. The fields are not final, so they are ordinary
 * variables: any code may assign one, and all later readers of DrawableIds see the new value while
 * R.drawable keeps its own. No field is picked, combined or checked here; choosing a drawable and
 * loading it is left to callers.
 */
package app.resource;

import com.tools.transsion.belririo.R;

/**
 * Holds only static fields, so its instances carry no state. Being final it cannot be subclassed,
 * and with no declared constructor Java supplies a public no-argument one. The first read or write
 * of any field makes the JVM run the static initializers of the whole class in textual order, each
 * one reading one R.drawable value. The initializers only read R, so their order affects no
 * result, and a new entry can go anywhere in the body. Because the fields are not constant
 * variables, using one does not inline a value at compile time; each access goes through this
 * class at run time.
 */
public final class DrawableIds {
    /**
     * The first field shows the pattern that every later field repeats: the declared name matches
     * the R.drawable member on the right, and the value is whatever that member holds when this
     * class is initialized. If the drawable behind R.drawable.aperture is renamed or deleted, the
     * R member is gone and this line stops compiling. The pair must then be renamed or removed
     * together, or any caller that reads this field through DrawableIds breaks as well.
     */
    public static      int aperture                                  =
            R.drawable.aperture;
    /**
     * The extra spaces before the name and before the equals sign are layout only and change
     * nothing. The value is the same int as R.drawable.gradient_background. A caller can hand it
     * to any Android API that takes a drawable resource id, for example
     * ContextCompat.getDrawable(context, DrawableIds.gradient_background), and gets the same
     * drawable as with the R reference.
     */
    public static      int gradient_background                       =
            R.drawable.gradient_background;
    /**
     * This field and the next hold the ids of two separate drawables, copied from the two
     * R.drawable members of the same names. Which of them ends up in a launcher icon is decided by
     * resource XML and manifest entries, not by anything in this class. Holding both ids here does
     * not pair or link them in code.
     */
    public static int ic_launcher_background =
            R.drawable.ic_launcher_background;
    /**
     * Like every field here, this one is not a compile-time constant, so it cannot be used as a
     * case label in a switch statement or as an annotation value; Java accepts only constant
     * expressions there. Code that must branch on drawable ids has to compare with if and ==
     * against DrawableIds.ic_launcher_foreground instead of switching on it.
     */
    public static int ic_launcher_foreground =
            R.drawable.ic_launcher_foreground;
    /**
     * The run of abc_ entries begins here and lasts until abc_vector_test. The names are kept
     * exactly as R.drawable spells them, prefix included, so a search for a resource name finds
     * both the R member and its copy here. None of these ids is used inside this class; they exist
     * only to be read by other code through DrawableIds.
     */
    public static int abc_ab_share_pack_mtrl_alpha                          =
            R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static int abc_action_bar_item_background_material                =
            R.drawable.abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material                            =
            R.drawable.abc_btn_borderless_material;
    /**
     * The plain and _anim variants are two separate R.drawable members, so this class holds two
     * unrelated ints for them. Switching from one to the other at run time has to happen in the
     * caller, by passing the other field to the API that sets the drawable. The class does not
     * record that the two belong together.
     */
    public static int abc_btn_check_material                                 =
            R.drawable.abc_btn_check_material;
    public static int abc_btn_check_material_anim                            =
            R.drawable.abc_btn_check_material_anim;
    /**
     * The _000 and _015 suffixes, like the other numeric suffixes in this class, are just part of
     * the resource names. They give no numeric value to the ids, and no field here is computed
     * from them. The ints are assigned by the resource build and are not in any order that follows
     * from these names.
     */
    public static int abc_btn_check_to_on_mtrl_000                           =
            R.drawable.abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015                           =
            R.drawable.abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material                               =
            R.drawable.abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape                             =
            R.drawable.abc_btn_default_mtrl_shape;
    public static int abc_btn_radio_material                                 =
            R.drawable.abc_btn_radio_material;
    public static int abc_btn_radio_material_anim                            =
            R.drawable.abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000                           =
            R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015                           =
            R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * The two abc_btn_switch_to_on entries are copied the same way as their neighbors. Their
     * numeric suffixes have different digit counts from the _000 and _015 names above. A
     * maintainer adding a sibling resource must spell its name exactly as R.drawable does, or the
     * new line will not compile.
     */
    public static int abc_btn_switch_to_on_mtrl_00001                        =
            R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012                        =
            R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static int abc_cab_background_internal_bg                         =
            R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material                        =
            R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha                      =
            R.drawable.abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material                        =
            R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background                         =
            R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material                                 =
            R.drawable.abc_edit_text_material;
    /**
     * From here the abc_ic_ names cover a group of icons, each given its own field. Two fields
     * with different names can hold the same int only if R.drawable gives them the same value,
     * because this class adds nothing and takes nothing away. Code that compares ids with == gets
     * the same result through DrawableIds as through R.
     */
    public static int abc_ic_ab_back_material                                =
            R.drawable.abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp                     =
            R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material                                  =
            R.drawable.abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha                    =
            R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material                          =
            R.drawable.abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha                         =
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha                             =
            R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material                          =
            R.drawable.abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha                        =
            R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha                       =
            R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha                           =
            R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material                             =
            R.drawable.abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material                       =
            R.drawable.abc_ic_voice_search_api_material;
    /**
     * The _dark and _light variants are held side by side as independent ints; nothing here
     * chooses between them by theme. A caller that wants the one for the current theme must test
     * the theme itself and read the matching field, or use a themed attribute in XML, which skips
     * this class entirely.
     */
    public static int abc_item_background_holo_dark                          =
            R.drawable.abc_item_background_holo_dark;
    public static int abc_item_background_holo_light                         =
            R.drawable.abc_item_background_holo_light;
    public static int abc_list_divider_material                              =
            R.drawable.abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha                            =
            R.drawable.abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo                                  =
            R.drawable.abc_list_focused_holo;
    public static int abc_list_longpressed_holo                              =
            R.drawable.abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark                             =
            R.drawable.abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light                            =
            R.drawable.abc_list_pressed_holo_light;
    /**
     * These long names are repeated in full on both sides of the assignment. The wide padding
     * before the equals sign lines the column up with the others and has no meaning to the
     * compiler. If a formatter collapses the spacing, behavior stays the same.
     */
    public static int abc_list_selector_background_transition_holo_dark      =
            R.drawable.abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light     =
            R.drawable.abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark                   =
            R.drawable.abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light                  =
            R.drawable.abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark                            =
            R.drawable.abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light                           =
            R.drawable.abc_list_selector_holo_light;
    public static int abc_menu_hardkey_panel_mtrl_mult                       =
            R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult                         =
            R.drawable.abc_popup_background_mtrl_mult;
    /**
     * The three ratingbar ids (indicator, plain, small) are separate values. A view that takes a
     * progress or rating drawable id accepts any of them. The class does not limit which field
     * goes to which view, so passing the wrong one compiles and only shows up on screen.
     */
    public static int abc_ratingbar_indicator_material                       =
            R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material                                 =
            R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material                           =
            R.drawable.abc_ratingbar_small_material;
    /**
     * The scrubber entries include one _off_mtrl_alpha drawable and two to_pressed steps. Each is
     * stored as its own int, copied when the class is initialized. Reading one of them after that
     * returns the stored copy and does not go back to R.
     */
    public static int abc_scrubber_control_off_mtrl_alpha                    =
            R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000               =
            R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005               =
            R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha                        =
            R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha                          =
            R.drawable.abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material                             =
            R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material                         =
            R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material                             =
            R.drawable.abc_seekbar_track_material;
    public static int abc_spinner_mtrl_am_alpha                              =
            R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material              =
            R.drawable.abc_spinner_textfield_background_material;
    public static int abc_star_black_48dp                                    =
            R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp                               =
            R.drawable.abc_star_half_black_48dp;
    public static int abc_switch_thumb_material                              =
            R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha                            =
            R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material                             =
            R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha                           =
            R.drawable.abc_tab_indicator_mtrl_alpha;
    /**
     * The cursor and the three text-select handle ids (left, middle, right) are held as plain
     * ints. They become drawables only when a caller passes them to a resource-loading API. If an
     * id no longer matched a drawable in the installed resources, that load would throw
     * Resources.NotFoundException at run time; nothing in this class finds that out earlier.
     */
    public static int abc_text_cursor_material                               =
            R.drawable.abc_text_cursor_material;
    public static int abc_text_select_handle_left_mtrl                       =
            R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl                     =
            R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl                      =
            R.drawable.abc_text_select_handle_right_mtrl;
    public static int abc_textfield_activated_mtrl_alpha                     =
            R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha                       =
            R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha              =
            R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha                =
            R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material                          =
            R.drawable.abc_textfield_search_material;
    /**
     * abc_vector_test closes the abc_ run. It is copied like the rest, and this class does not say
     * whether any caller reads it. Removing the resource would need this line removed too, since
     * the initializer reads R.drawable.abc_vector_test directly and would fail to compile.
     */
    public static int abc_vector_test                                        =
            R.drawable.abc_vector_test;
    /**
     * From here the app-specific names begin, starting with about_us, mixed with entries whose
     * names are only two letters. Everything that follows is still sorted by name. New entries can
     * keep that order for readability, but no code in this class depends on where a field sits.
     */
    public static int about_us                                               =
            R.drawable.about_us;
    /**
     * ad is a two-letter name and its initializer reads R.drawable.ad. Like every field here it
     * can be reassigned from outside, and a new value would be seen only by code that reads
     * DrawableIds.ad, not by code that reads R.drawable.ad.
     */
    public static int ad                                                     =
            R.drawable.ad;
    /**
     * The digits and underscores in this name are copied exactly from the R.drawable member; Java
     * allows digits in an identifier after the first character, so the name is legal as it stands.
     * No value in this class is derived from those digits.
     */
    public static int ad_99000000_12_12_12_12                                =
            R.drawable.ad_99000000_12_12_12_12;
    /**
     * A long run of ad_ entries starts here. They differ only in their names and the R members
     * they copy. Ads, buttons and backgrounds of the same kind are not grouped into arrays or
     * maps, so code that wants to go over them has to list the fields one by one.
     */
    public static int ad_action_but_bg                                       =
            R.drawable.ad_action_but_bg;
    public static int ad_choice                                              =
            R.drawable.ad_choice;
    public static int ad_close                                               =
            R.drawable.ad_close;
    public static int ad_close2                                              =
            R.drawable.ad_close2;
    public static int ad_disclaimer_gradient_drawable                        =
            R.drawable.ad_disclaimer_gradient_drawable;
    public static int ad_end_card_bg                                         =
            R.drawable.ad_end_card_bg;
    public static int ad_end_card_skip_bg                                    =
            R.drawable.ad_end_card_skip_bg;
    public static int ad_error                                               =
            R.drawable.ad_error;
    public static int ad_expand                                              =
            R.drawable.ad_expand;
    public static int ad_free                                                =
            R.drawable.ad_free;
    /**
     * The ad_hs_ entries spell popupwindow in one name and popwindow in another. Each field copies
     * the R member with exactly the same spelling, and changing the spelling on only one side of
     * an assignment breaks the build at that line.
     */
    public static int ad_hs_popupwindow_close                                =
            R.drawable.ad_hs_popupwindow_close;
    public static int ad_hs_popupwindow_confirm_bg                           =
            R.drawable.ad_hs_popupwindow_confirm_bg;
    public static int ad_hs_popwindow_triangle                               =
            R.drawable.ad_hs_popwindow_triangle;
    public static int ad_icon                                                =
            R.drawable.ad_icon;
    public static int ad_interstitial_bg                                     =
            R.drawable.ad_interstitial_bg;
    public static int ad_left_score_bg                                       =
            R.drawable.ad_left_score_bg;
    public static int ad_pg                                                  =
            R.drawable.ad_pg;
    /**
     * Each base drawable here has a _done twin, and each of the four is a separate field. Showing
     * the done state means the caller reads the _done field and sets it on the view. This class
     * keeps no record of which state is current.
     */
    public static int ad_reward_time_gift                                    =
            R.drawable.ad_reward_time_gift;
    public static int ad_reward_time_gift_done                               =
            R.drawable.ad_reward_time_gift_done;
    public static int ad_rewarded_time_rest                                  =
            R.drawable.ad_rewarded_time_rest;
    public static int ad_rewarded_time_rest_done                             =
            R.drawable.ad_rewarded_time_rest_done;
    /**
     * ad_skip_button through ad_time_icon end the ad_ run. add_time_display_img follows because
     * its name sorts after it. Reading any one of these fields first would initialize the whole
     * class, including every ad_ entry, because Java initializes a class as a unit.
     */
    public static int ad_skip_button                                         =
            R.drawable.ad_skip_button;
    public static int ad_ssp_r02_reward_tips_bg                              =
            R.drawable.ad_ssp_r02_reward_tips_bg;
    public static int ad_ssp_r02_reward_tips_gift                            =
            R.drawable.ad_ssp_r02_reward_tips_gift;
    public static int ad_time_icon                                           =
            R.drawable.ad_time_icon;
    public static int add_time_display_img                                   =
            R.drawable.add_time_display_img;
    /**
     * A stretch of two-letter names such as ae, af, ag, ai and al begins, each copied from the
     * R.drawable member with the same name. Names of this length appear throughout the rest of the
     * class, mixed alphabetically with longer ones.
     */
    public static int ae                                                     =
            R.drawable.ae;
    public static int af                                                     =
            R.drawable.af;
    public static int ag                                                     =
            R.drawable.ag;
    public static int ai                                                     =
            R.drawable.ai;
    public static int al                                                     =
            R.drawable.al;
    /**
     * The three always_on_ entries (enable, find_and_tap, setting) are separate ids. The
     * ic_always_on and icon_always_on entries further down are further separate fields. Where two
     * of these hold the same int, that comes from R, not from this class.
     */
    public static int always_on_enable                                       =
            R.drawable.always_on_enable;
    public static int always_on_find_and_tap                                 =
            R.drawable.always_on_find_and_tap;
    public static int always_on_setting                                      =
            R.drawable.always_on_setting;
    public static int am                                                     =
            R.drawable.am;
    public static int ao                                                     =
            R.drawable.ao;
    /**
     * The applovin_ run starts here and lasts until applovin_rounded_text_view_border. The prefix
     * is kept as part of each name. As with the other groups, nothing here loads, caches or checks
     * these drawables; each field is only an int.
     */
    public static int applovin_creative_debugger_report_ad_rounded_button    =
            R.drawable.applovin_creative_debugger_report_ad_rounded_button;
    public static int applovin_ic_baseline_add_circle_outline                =
            R.drawable.applovin_ic_baseline_add_circle_outline;
    public static int applovin_ic_check_mark_bordered                        =
            R.drawable.applovin_ic_check_mark_bordered;
    public static int applovin_ic_check_mark_borderless                      =
            R.drawable.applovin_ic_check_mark_borderless;
    public static int applovin_ic_disclosure_arrow                           =
            R.drawable.applovin_ic_disclosure_arrow;
    /**
     * The applovin_ic_mediation_ entries each get a field of their own, from adjoe through yso.
     * Code that needs one of them by a name known only at run time cannot find it through this
     * class, which has no lookup method; it can only read the fields by name at compile time.
     */
    public static int applovin_ic_mediation_adjoe                            =
            R.drawable.applovin_ic_mediation_adjoe;
    public static int applovin_ic_mediation_admob                            =
            R.drawable.applovin_ic_mediation_admob;
    public static int applovin_ic_mediation_amazon_marketplace               =
            R.drawable.applovin_ic_mediation_amazon_marketplace;
    public static int applovin_ic_mediation_applovin                         =
            R.drawable.applovin_ic_mediation_applovin;
    public static int applovin_ic_mediation_bidmachine                       =
            R.drawable.applovin_ic_mediation_bidmachine;
    public static int applovin_ic_mediation_bigo                             =
            R.drawable.applovin_ic_mediation_bigo;
    public static int applovin_ic_mediation_chartboost                       =
            R.drawable.applovin_ic_mediation_chartboost;
    public static int applovin_ic_mediation_facebook                         =
            R.drawable.applovin_ic_mediation_facebook;
    public static int applovin_ic_mediation_fyber                            =
            R.drawable.applovin_ic_mediation_fyber;
    public static int applovin_ic_mediation_google_ad_manager                =
            R.drawable.applovin_ic_mediation_google_ad_manager;
    public static int applovin_ic_mediation_hyprmx                           =
            R.drawable.applovin_ic_mediation_hyprmx;
    public static int applovin_ic_mediation_inmobi                           =
            R.drawable.applovin_ic_mediation_inmobi;
    public static int applovin_ic_mediation_ironsource                       =
            R.drawable.applovin_ic_mediation_ironsource;
    public static int applovin_ic_mediation_line                             =
            R.drawable.applovin_ic_mediation_line;
    public static int applovin_ic_mediation_linkedin                         =
            R.drawable.applovin_ic_mediation_linkedin;
    public static int applovin_ic_mediation_maio                             =
            R.drawable.applovin_ic_mediation_maio;
    public static int applovin_ic_mediation_mintegral                        =
            R.drawable.applovin_ic_mediation_mintegral;
    public static int applovin_ic_mediation_mobilefuse                       =
            R.drawable.applovin_ic_mediation_mobilefuse;
    public static int applovin_ic_mediation_moloco                           =
            R.drawable.applovin_ic_mediation_moloco;
    public static int applovin_ic_mediation_mytarget                         =
            R.drawable.applovin_ic_mediation_mytarget;
    public static int applovin_ic_mediation_ogury_presage                    =
            R.drawable.applovin_ic_mediation_ogury_presage;
    public static int applovin_ic_mediation_pangle                           =
            R.drawable.applovin_ic_mediation_pangle;
    /**
     * The placeholder entry in this group is distinct from the top-level placeholder field later
     * in the class. They are two different R.drawable members and may hold different ints, so
     * swapping one field for the other changes which drawable a caller loads.
     */
    public static int applovin_ic_mediation_placeholder                      =
            R.drawable.applovin_ic_mediation_placeholder;
    public static int applovin_ic_mediation_pubmatic                         =
            R.drawable.applovin_ic_mediation_pubmatic;
    public static int applovin_ic_mediation_smaato                           =
            R.drawable.applovin_ic_mediation_smaato;
    public static int applovin_ic_mediation_tiktok                           =
            R.drawable.applovin_ic_mediation_tiktok;
    public static int applovin_ic_mediation_unity                            =
            R.drawable.applovin_ic_mediation_unity;
    public static int applovin_ic_mediation_verve                            =
            R.drawable.applovin_ic_mediation_verve;
    public static int applovin_ic_mediation_vungle                           =
            R.drawable.applovin_ic_mediation_vungle;
    public static int applovin_ic_mediation_yandex                           =
            R.drawable.applovin_ic_mediation_yandex;
    public static int applovin_ic_mediation_yso                              =
            R.drawable.applovin_ic_mediation_yso;
    /**
     * The mute_to_unmute and unmute_to_mute entries are kept as two independent ids, with the
     * pause, play, privacy and replay icons between them in name order. Toggling between them is
     * up to the caller, which must read the other field each time the state changes.
     */
    public static int applovin_ic_mute_to_unmute                             =
            R.drawable.applovin_ic_mute_to_unmute;
    public static int applovin_ic_pause_icon                                 =
            R.drawable.applovin_ic_pause_icon;
    public static int applovin_ic_play_icon                                  =
            R.drawable.applovin_ic_play_icon;
    public static int applovin_ic_privacy_icon                               =
            R.drawable.applovin_ic_privacy_icon;
    public static int applovin_ic_privacy_icon_layered_list                  =
            R.drawable.applovin_ic_privacy_icon_layered_list;
    public static int applovin_ic_replay_icon                                =
            R.drawable.applovin_ic_replay_icon;
    public static int applovin_ic_unmute_to_mute                             =
            R.drawable.applovin_ic_unmute_to_mute;
    public static int applovin_ic_warning                                    =
            R.drawable.applovin_ic_warning;
    public static int applovin_ic_warning_outline                            =
            R.drawable.applovin_ic_warning_outline;
    public static int applovin_ic_white_small                                =
            R.drawable.applovin_ic_white_small;
    public static int applovin_ic_x_mark                                     =
            R.drawable.applovin_ic_x_mark;
    /**
     * The switch thumb and track ids are separate drawables. A switch widget that takes both must
     * be given both fields. Passing the thumb id where the track is expected compiles without
     * error because both are plain ints.
     */
    public static int applovin_mediation_debugger_switch_thumb               =
            R.drawable.applovin_mediation_debugger_switch_thumb;
    public static int applovin_mediation_debugger_switch_track               =
            R.drawable.applovin_mediation_debugger_switch_track;
    public static int applovin_rounded_black_background                      =
            R.drawable.applovin_rounded_black_background;
    public static int applovin_rounded_button                                =
            R.drawable.applovin_rounded_button;
    public static int applovin_rounded_text_view_border                      =
            R.drawable.applovin_rounded_text_view_border;
    public static int ar                                                     =
            R.drawable.ar;
    /**
     * The arrow_ entries include arrow_up_circle_down and arrow_up_circle_up. Each name is copied
     * verbatim. All five are set at the same moment, during class initialization, and keep their
     * values until some code assigns over them.
     */
    public static int arrow_down                                             =
            R.drawable.arrow_down;
    public static int arrow_left                                             =
            R.drawable.arrow_left;
    public static int arrow_up                                               =
            R.drawable.arrow_up;
    public static int arrow_up_circle_down                                   =
            R.drawable.arrow_up_circle_down;
    public static int arrow_up_circle_up                                     =
            R.drawable.arrow_up_circle_up;
    public static int as                                                     =
            R.drawable.as;
    public static int ask_bg                                                 =
            R.drawable.ask_bg;
    public static int at                                                     =
            R.drawable.at;
    public static int au                                                     =
            R.drawable.au;
    /**
     * avd_hide_password and avd_show_password are two ids. The m3_avd_ pair further down comes
     * from different R members. Choosing between the four is done by whoever reads them.
     */
    public static int avd_hide_password                                     =
            R.drawable.avd_hide_password;
    public static int avd_show_password                                     =
            R.drawable.avd_show_password;
    public static int aw                                                     =
            R.drawable.aw;
    public static int ax                                                     =
            R.drawable.ax;
    public static int az                                                     =
            R.drawable.az;
    public static int ba                                                     =
            R.drawable.ba;
    public static int bb                                                     =
            R.drawable.bb;
    public static int bd                                                     =
            R.drawable.bd;
    public static int be                                                     =
            R.drawable.be;
    public static int bf                                                     =
            R.drawable.bf;
    public static int bg                                                     =
            R.drawable.bg;
    /**
     * Many bg_ names carry hex-like digits and sizes. They are kept as spelled in R.drawable, and
     * this class draws no color or size from them. Changing how such a drawable looks means
     * editing its resource file, after which the regenerated R value flows into this field at the
     * next class initialization.
     */
    public static int bg_07e9a7_corner_10                                    =
            R.drawable.bg_07e9a7_corner_10;
    public static int bg_07e9a7_corner_12                                    =
            R.drawable.bg_07e9a7_corner_12;
    public static int bg_11a677_to_00aaff_corner_75                          =
            R.drawable.bg_11a677_to_00aaff_corner_75;
    public static int bg_141825_corner_20                                    =
            R.drawable.bg_141825_corner_20;
    public static int bg_1a1f2c_corner_16_stroke_1_10eaaf                    =
            R.drawable.bg_1a1f2c_corner_16_stroke_1_10eaaf;
    public static int bg_1a1f2c_corner_75                                    =
            R.drawable.bg_1a1f2c_corner_75;
    public static int bg_2aa8eb_corner_12                                    =
            R.drawable.bg_2aa8eb_corner_12;
    /**
     * bg_ad_button and bg_ad_tv are separate from the ad_ group above even though the names are
     * alike. The order follows the whole name, so bg_ entries sort after ax and az. Fields with
     * related meanings can therefore sit far apart in this file.
     */
    public static int bg_ad_button                                           =
            R.drawable.bg_ad_button;
    public static int bg_ad_tv                                               =
            R.drawable.bg_ad_tv;
    public static int bg_black_hole                                          =
            R.drawable.bg_black_hole;
    public static int bg_black_hole_background                               =
            R.drawable.bg_black_hole_background;
    /**
     * The bg_button_sign_for_gift entry and its _disable twin are two ints. Moving a view between
     * enabled and disabled looks means the caller sets one id or the other. The two are not tied
     * together here.
     */
    public static int bg_button_sign_for_gift                                =
            R.drawable.bg_button_sign_for_gift;
    public static int bg_button_sign_for_gift_disable                         =
            R.drawable.bg_button_sign_for_gift_disable;
    public static int bg_color_ffffff_rec_8dp                                =
            R.drawable.bg_color_ffffff_rec_8dp;
    public static int bg_connecting_progress                                 =
            R.drawable.bg_connecting_progress;
    public static int bg_dark_green_round_corner                             =
            R.drawable.bg_dark_green_round_corner;
    public static int bg_dark_round_corner                                   =
            R.drawable.bg_dark_round_corner;
    public static int bg_dark_selected_round_corner                          =
            R.drawable.bg_dark_selected_round_corner;
    public static int bg_dialog_redeem_code                                  =
            R.drawable.bg_dialog_redeem_code;
    public static int bg_dialog_sign_gift                                    =
            R.drawable.bg_dialog_sign_gift;
    public static int bg_dialog_sign_gift_holo                               =
            R.drawable.bg_dialog_sign_gift_holo;
    /**
     * The drawerlayout entries (not_vip, not_vip_button, vip_active_button) are copied like the
     * rest. Which one a screen uses depends on state held outside this class; DrawableIds keeps no
     * user or subscription data.
     */
    public static int bg_drawerlayout_not_vip                                =
            R.drawable.bg_drawerlayout_not_vip;
    public static int bg_drawerlayout_not_vip_button                         =
            R.drawable.bg_drawerlayout_not_vip_button;
    public static int bg_drawerlayout_vip_active_button                      =
            R.drawable.bg_drawerlayout_vip_active_button;
    public static int bg_green2_round_corner                                 =
            R.drawable.bg_green2_round_corner;
    public static int bg_green_round_corner                                  =
            R.drawable.bg_green_round_corner;
    public static int bg_grey_round_corner_top                               =
            R.drawable.bg_grey_round_corner_top;
    public static int bg_home_one_day_left_notice                            =
            R.drawable.bg_home_one_day_left_notice;
    public static int bg_home_pay_retain                                     =
            R.drawable.bg_home_pay_retain;
    public static int bg_home_pay_retain_timer                               =
            R.drawable.bg_home_pay_retain_timer;
    public static int bg_home_top_area                                       =
            R.drawable.bg_home_top_area;
    /**
     * bg_home_top_area_main and its _rtl variant are separate ids. The resource system does not
     * pick the _rtl one from these fields for a right-to-left layout. A caller that reads the
     * fields directly has to check the layout direction and read the matching field itself.
     */
    public static int bg_home_top_area_main                                  =
            R.drawable.bg_home_top_area_main;
    public static int bg_home_top_area_main_rtl                              =
            R.drawable.bg_home_top_area_main_rtl;
    public static int bg_input_invite_code                                   =
            R.drawable.bg_input_invite_code;
    public static int bg_input_redeem_code_error                             =
            R.drawable.bg_input_redeem_code_error;
    public static int bg_input_redeem_code_normal                            =
            R.drawable.bg_input_redeem_code_normal;
    public static int bg_input_server_search                                 =
            R.drawable.bg_input_server_search;
    public static int bg_invite_button                                       =
            R.drawable.bg_invite_button;
    public static int bg_invite_header                                       =
            R.drawable.bg_invite_header;
    public static int bg_item_discount_fire_rtl                              =
            R.drawable.bg_item_discount_fire_rtl;
    public static int bg_magic_particle                                      =
            R.drawable.bg_magic_particle;
    public static int bg_network_detection_main                              =
            R.drawable.bg_network_detection_main;
    /**
     * bg_pay_button, bg_pay_button_disable and bg_pay_button_enable are three ids. The plain one
     * is separate from the other two even though the names suggest a relation, and the caller
     * decides which to apply. bg_pay_dialog and its _landscape form follow in the same way.
     */
    public static int bg_pay_button                                          =
            R.drawable.bg_pay_button;
    public static int bg_pay_button_disable                                  =
            R.drawable.bg_pay_button_disable;
    public static int bg_pay_button_enable                                   =
            R.drawable.bg_pay_button_enable;
    public static int bg_pay_dialog                                          =
            R.drawable.bg_pay_dialog;
    public static int bg_pay_dialog_landscape                                =
            R.drawable.bg_pay_dialog_landscape;
    public static int bg_payments                                            =
            R.drawable.bg_payments;
    public static int bg_premium_phase1_desc                                 =
            R.drawable.bg_premium_phase1_desc;
    public static int bg_premium_phase3_daily_header                         =
            R.drawable.bg_premium_phase3_daily_header;
    public static int bg_premium_phase3_header                               =
            R.drawable.bg_premium_phase3_header;
    public static int bg_primary_round_corner                                =
            R.drawable.bg_primary_round_corner;
    /**
     * bg_radio_checked and bg_radio_unchecked are set at class initialization like all the others.
     * If one of them is assigned a new int later, only readers of DrawableIds see it. Since the
     * field is not volatile and no lock guards the write, another thread is not guaranteed to see
     * the new value at once.
     */
    public static int bg_radio_checked                                       =
            R.drawable.bg_radio_checked;
    public static int bg_radio_unchecked                                     =
            R.drawable.bg_radio_unchecked;
    public static int bg_sign_gift_rtl                                       =
            R.drawable.bg_sign_gift_rtl;
    /**
     * The slot types here are 1, 2, 6 and 7, each its own field. Code that builds a name like
     * bg_slot_type + n cannot reach them through this class at run time; it has to choose a field
     * in source, for example with an if chain over n.
     */
    public static int bg_slot_type1                                          =
            R.drawable.bg_slot_type1;
    public static int bg_slot_type2                                          =
            R.drawable.bg_slot_type2;
    public static int bg_slot_type6                                          =
            R.drawable.bg_slot_type6;
    public static int bg_slot_type7                                          =
            R.drawable.bg_slot_type7;
    public static int bg_splash_void                                         =
            R.drawable.bg_splash_void;
    public static int bg_stroke_1_stroke_99ffffff_corner_10                  =
            R.drawable.bg_stroke_1_stroke_99ffffff_corner_10;
    public static int bg_tag_frequently_used                                 =
            R.drawable.bg_tag_frequently_used;
    public static int bg_tag_recommend                                       =
            R.drawable.bg_tag_recommend;
    public static int bg_watch_ad_add_time                                   =
            R.drawable.bg_watch_ad_add_time;
    /**
     * bg_white_round_corner and its _normal and _press forms are three separate ints. The
     * selector_white_round_corner entry later in the file is a fourth. These fields record no link
     * between them.
     */
    public static int bg_white_round_corner                                  =
            R.drawable.bg_white_round_corner;
    public static int bg_white_round_corner_normal                           =
            R.drawable.bg_white_round_corner_normal;
    public static int bg_white_round_corner_press                            =
            R.drawable.bg_white_round_corner_press;
    public static int bh                                                     =
            R.drawable.bh;
    public static int bi                                                     =
            R.drawable.bi;
    public static int bj                                                     =
            R.drawable.bj;
    public static int bl                                                     =
            R.drawable.bl;
    public static int bm                                                     =
            R.drawable.bm;
    public static int bn                                                     =
            R.drawable.bn;
    public static int bo                                                     =
            R.drawable.bo;
    public static int br                                                     =
            R.drawable.br;
    /**
     * browse_freely begins a short run of non-prefixed names mixed with the two-letter ones. Each
     * keeps its R.drawable name exactly, so a rename in the resources shows up as a compile error
     * on exactly one line here.
     */
    public static int browse_freely                                          =
            R.drawable.browse_freely;
    public static int bs                                                     =
            R.drawable.bs;
    public static int bt                                                     =
            R.drawable.bt;
    /**
     * The btn_checkbox_ and btn_radio_ entries pair each checked or unchecked state with a _to_
     * transition drawable. All are plain ids. Setting a transition drawable on a view does not
     * change any field here, and reading a field never starts an animation.
     */
    public static int btn_checkbox_checked_mtrl                              =
            R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation       =
            R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl                            =
            R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation       =
            R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static int btn_radio_off_mtrl                                     =
            R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation                     =
            R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl                                      =
            R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation                     =
            R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static int bv                                                     =
            R.drawable.bv;
    public static int bw                                                     =
            R.drawable.bw;
    public static int by                                                     =
            R.drawable.by;
    public static int bz                                                     =
            R.drawable.bz;
    public static int ca                                                     =
            R.drawable.ca;
    public static int cc                                                     =
            R.drawable.cc;
    public static int cd                                                     =
            R.drawable.cd;
    public static int cf                                                     =
            R.drawable.cf;
    public static int cg                                                     =
            R.drawable.cg;
    public static int ch                                                     =
            R.drawable.ch;
    /**
     * checkbox_privacy is a separate id from the icon_cb_privacy_ and icon_sb_privacy_ entries
     * further down. A view that needs one of them must be given the exact field, because this
     * class keeps no grouping that would tell them apart.
     */
    public static int checkbox_privacy                                       =
            R.drawable.checkbox_privacy;
    public static int ci                                                     =
            R.drawable.ci;
    public static int ck                                                     =
            R.drawable.ck;
    public static int cl                                                     =
            R.drawable.cl;
    /**
     * close and close_white are two ids. icon_close, icon_close_grey, icon_dialog_close and others
     * later are further separate fields. Code that swaps one for another needs to pick the field
     * by name; the values cannot be converted into each other.
     */
    public static int close                                                  =
            R.drawable.close;
    public static int close_white                                            =
            R.drawable.close_white;
    public static int cm                                                     =
            R.drawable.cm;
    public static int cn                                                     =
            R.drawable.cn;
    public static int co                                                     =
            R.drawable.co;
    /**
     * A long run of common_google_signin_btn_ entries starts here, covering icon and text forms in
     * dark, light and disabled states. Each state name is copied in full, including the
     * _normal_background suffix forms. googleg_ entries later in the file are separate.
     */
    public static int common_full_open_on_phone                              =
            R.drawable.common_full_open_on_phone;
    public static int common_google_signin_btn_icon_dark                     =
            R.drawable.common_google_signin_btn_icon_dark;
    public static int common_google_signin_btn_icon_dark_focused             =
            R.drawable.common_google_signin_btn_icon_dark_focused;
    public static int common_google_signin_btn_icon_dark_normal              =
            R.drawable.common_google_signin_btn_icon_dark_normal;
    public static int common_google_signin_btn_icon_dark_normal_background   =
            R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static int common_google_signin_btn_icon_disabled                 =
            R.drawable.common_google_signin_btn_icon_disabled;
    public static int common_google_signin_btn_icon_light                    =
            R.drawable.common_google_signin_btn_icon_light;
    public static int common_google_signin_btn_icon_light_focused            =
            R.drawable.common_google_signin_btn_icon_light_focused;
    public static int common_google_signin_btn_icon_light_normal             =
            R.drawable.common_google_signin_btn_icon_light_normal;
    public static int common_google_signin_btn_icon_light_normal_background  =
            R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static int common_google_signin_btn_text_dark                     =
            R.drawable.common_google_signin_btn_text_dark;
    public static int common_google_signin_btn_text_dark_focused             =
            R.drawable.common_google_signin_btn_text_dark_focused;
    public static int common_google_signin_btn_text_dark_normal              =
            R.drawable.common_google_signin_btn_text_dark_normal;
    public static int common_google_signin_btn_text_dark_normal_background   =
            R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static int common_google_signin_btn_text_disabled                 =
            R.drawable.common_google_signin_btn_text_disabled;
    public static int common_google_signin_btn_text_light                    =
            R.drawable.common_google_signin_btn_text_light;
    public static int common_google_signin_btn_text_light_focused            =
            R.drawable.common_google_signin_btn_text_light_focused;
    public static int common_google_signin_btn_text_light_normal             =
            R.drawable.common_google_signin_btn_text_light_normal;
    public static int common_google_signin_btn_text_light_normal_background  =
            R.drawable.common_google_signin_btn_text_light_normal_background;
    /**
     * connection_report_bg and crying_face sit among two-letter names because of alphabetical
     * order. Each is initialized from its R member, and reading one does not depend on any
     * neighbor having been read first.
     */
    public static int connection_report_bg                                   =
            R.drawable.connection_report_bg;
    public static int cr                                                     =
            R.drawable.cr;
    public static int crying_face                                            =
            R.drawable.crying_face;
    public static int cu                                                     =
            R.drawable.cu;
    /**
     * custom_btn_radio and custom_btn_radio_color are separate ints. The second name ends in
     * _color but it is still read from R.drawable, so it is a drawable id, not a color id. Passing
     * it to an API that expects a color resource id would fail when resources are looked up.
     */
    public static int custom_btn_radio                                       =
            R.drawable.custom_btn_radio;
    public static int custom_btn_radio_color                                 =
            R.drawable.custom_btn_radio_color;
    public static int cv                                                     =
            R.drawable.cv;
    public static int cw                                                     =
            R.drawable.cw;
    public static int cx                                                     =
            R.drawable.cx;
    public static int cy                                                     =
            R.drawable.cy;
    public static int cz                                                     =
            R.drawable.cz;
    /**
     * data_used_icon is copied from R.drawable.data_used_icon. time_used_icon near the end of the
     * class is a separate field. They hold different ints unless R gives them the same.
     */
    public static int data_used_icon                                         =
            R.drawable.data_used_icon;
    public static int de                                                     =
            R.drawable.de;
    public static int default_img                                            =
            R.drawable.default_img;
    /**
     * The design_ entries run until design_snackbar_background. design_password_eye stands apart
     * from m3_password_eye further down. A caller reading one of them gets that id only, with no
     * fallback to the other.
     */
    public static int design_fab_background                                  =
            R.drawable.design_fab_background;
    public static int design_ic_visibility                                   =
            R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off                               =
            R.drawable.design_ic_visibility_off;
    public static int design_password_eye                                    =
            R.drawable.design_password_eye;
    public static int design_snackbar_background                             =
            R.drawable.design_snackbar_background;
    public static int detail_native_ad_icon_bg_new                           =
            R.drawable.detail_native_ad_icon_bg_new;
    public static int dialog_button_background                               =
            R.drawable.dialog_button_background;
    public static int dj                                                     =
            R.drawable.dj;
    public static int dk                                                     =
            R.drawable.dk;
    public static int dm                                                     =
            R.drawable.dm;
    /**
     * The trailing underscore is needed because do is a reserved word in Java and cannot be a
     * field name. The R.drawable member on the right carries the same underscore, so the two names
     * still match as they do everywhere else here.
     */
    public static int do_                                                    =
            R.drawable.do_;
    /**
     * download and downloads are separate drawables. icon_download and icon_download_lite later in
     * the class are further ones. Mixing them up compiles without complaint and only shows as a
     * different picture.
     */
    public static int download                                               =
            R.drawable.download;
    public static int downloads                                              =
            R.drawable.downloads;
    public static int dz                                                     =
            R.drawable.dz;
    public static int ec                                                     =
            R.drawable.ec;
    public static int ee                                                     =
            R.drawable.ee;
    public static int eg                                                     =
            R.drawable.eg;
    /**
     * empty is an ordinary field name here, and R.drawable.empty is a real member, not an absent
     * value. A caller that reads this field gets a valid id; it does not mean no drawable.
     */
    public static int empty                                                  =
            R.drawable.empty;
    public static int er                                                     =
            R.drawable.er;
    public static int es                                                     =
            R.drawable.es;
    public static int et                                                     =
            R.drawable.et;
    public static int eu                                                     =
            R.drawable.eu;
    /**
     * The exo_controls_ run begins, with fastforward through vr. Each field is its own copy.
     * Reading one during class initialization of another class that DrawableIds itself depends on
     * is not possible here, because DrawableIds reads only R.
     */
    public static int exo_controls_fastforward                               =
            R.drawable.exo_controls_fastforward;
    public static int exo_controls_fullscreen_enter                          =
            R.drawable.exo_controls_fullscreen_enter;
    public static int exo_controls_fullscreen_exit                           =
            R.drawable.exo_controls_fullscreen_exit;
    public static int exo_controls_next                                      =
            R.drawable.exo_controls_next;
    public static int exo_controls_pause                                     =
            R.drawable.exo_controls_pause;
    public static int exo_controls_play                                      =
            R.drawable.exo_controls_play;
    public static int exo_controls_previous                                  =
            R.drawable.exo_controls_previous;
    public static int exo_controls_repeat_all                                =
            R.drawable.exo_controls_repeat_all;
    public static int exo_controls_repeat_off                                =
            R.drawable.exo_controls_repeat_off;
    public static int exo_controls_repeat_one                                =
            R.drawable.exo_controls_repeat_one;
    public static int exo_controls_rewind                                    =
            R.drawable.exo_controls_rewind;
    public static int exo_controls_shuffle_off                               =
            R.drawable.exo_controls_shuffle_off;
    public static int exo_controls_shuffle_on                                =
            R.drawable.exo_controls_shuffle_on;
    public static int exo_controls_vr                                        =
            R.drawable.exo_controls_vr;
    /**
     * exo_edit_mode_logo sits between the exo_controls_ and exo_ic_ runs because of name order. It
     * is set and read the same way as its neighbors.
     */
    public static int exo_edit_mode_logo                                     =
            R.drawable.exo_edit_mode_logo;
    public static int exo_ic_audiotrack                                      =
            R.drawable.exo_ic_audiotrack;
    public static int exo_ic_check                                           =
            R.drawable.exo_ic_check;
    public static int exo_ic_chevron_left                                    =
            R.drawable.exo_ic_chevron_left;
    public static int exo_ic_chevron_right                                   =
            R.drawable.exo_ic_chevron_right;
    public static int exo_ic_default_album_image                             =
            R.drawable.exo_ic_default_album_image;
    public static int exo_ic_forward                                         =
            R.drawable.exo_ic_forward;
    public static int exo_ic_fullscreen_enter                                =
            R.drawable.exo_ic_fullscreen_enter;
    public static int exo_ic_fullscreen_exit                                 =
            R.drawable.exo_ic_fullscreen_exit;
    public static int exo_ic_pause_circle_filled                             =
            R.drawable.exo_ic_pause_circle_filled;
    public static int exo_ic_play_circle_filled                              =
            R.drawable.exo_ic_play_circle_filled;
    public static int exo_ic_rewind                                          =
            R.drawable.exo_ic_rewind;
    public static int exo_ic_settings                                        =
            R.drawable.exo_ic_settings;
    public static int exo_ic_skip_next                                       =
            R.drawable.exo_ic_skip_next;
    public static int exo_ic_skip_previous                                   =
            R.drawable.exo_ic_skip_previous;
    public static int exo_ic_speed                                           =
            R.drawable.exo_ic_speed;
    public static int exo_ic_subtitle_off                                    =
            R.drawable.exo_ic_subtitle_off;
    public static int exo_ic_subtitle_on                                     =
            R.drawable.exo_ic_subtitle_on;
    /**
     * The exo_icon_ entries repeat many of the action words of exo_controls_ and exo_ic_, yet each
     * is a different R member. Code moving from one family to another has to change every field
     * reference, because no field here refers to another.
     */
    public static int exo_icon_circular_play                                 =
            R.drawable.exo_icon_circular_play;
    public static int exo_icon_fastforward                                   =
            R.drawable.exo_icon_fastforward;
    public static int exo_icon_fullscreen_enter                              =
            R.drawable.exo_icon_fullscreen_enter;
    public static int exo_icon_fullscreen_exit                               =
            R.drawable.exo_icon_fullscreen_exit;
    public static int exo_icon_next                                          =
            R.drawable.exo_icon_next;
    public static int exo_icon_pause                                         =
            R.drawable.exo_icon_pause;
    public static int exo_icon_play                                          =
            R.drawable.exo_icon_play;
    public static int exo_icon_previous                                      =
            R.drawable.exo_icon_previous;
    public static int exo_icon_repeat_all                                    =
            R.drawable.exo_icon_repeat_all;
    public static int exo_icon_repeat_off                                    =
            R.drawable.exo_icon_repeat_off;
    public static int exo_icon_repeat_one                                    =
            R.drawable.exo_icon_repeat_one;
    public static int exo_icon_rewind                                        =
            R.drawable.exo_icon_rewind;
    public static int exo_icon_shuffle_off                                   =
            R.drawable.exo_icon_shuffle_off;
    public static int exo_icon_shuffle_on                                    =
            R.drawable.exo_icon_shuffle_on;
    public static int exo_icon_stop                                          =
            R.drawable.exo_icon_stop;
    public static int exo_icon_vr                                            =
            R.drawable.exo_icon_vr;
    /**
     * exo_notification_ entries, including small_icon and stop, are drawable ids like the rest. An
     * API that takes a small icon resource id can be given one of them directly as an int.
     */
    public static int exo_notification_fastforward                           =
            R.drawable.exo_notification_fastforward;
    public static int exo_notification_next                                  =
            R.drawable.exo_notification_next;
    public static int exo_notification_pause                                 =
            R.drawable.exo_notification_pause;
    public static int exo_notification_play                                  =
            R.drawable.exo_notification_play;
    public static int exo_notification_previous                              =
            R.drawable.exo_notification_previous;
    public static int exo_notification_rewind                                =
            R.drawable.exo_notification_rewind;
    public static int exo_notification_small_icon                            =
            R.drawable.exo_notification_small_icon;
    public static int exo_notification_stop                                  =
            R.drawable.exo_notification_stop;
    public static int exo_rounded_rectangle                                  =
            R.drawable.exo_rounded_rectangle;
    /**
     * The exo_styled_controls_ run has the largest set of exo_ action names, including
     * overflow_hide and overflow_show. Each is copied once at class initialization and not changed
     * again by anything in this class.
     */
    public static int exo_styled_controls_audiotrack                         =
            R.drawable.exo_styled_controls_audiotrack;
    public static int exo_styled_controls_check                              =
            R.drawable.exo_styled_controls_check;
    public static int exo_styled_controls_fastforward                        =
            R.drawable.exo_styled_controls_fastforward;
    public static int exo_styled_controls_fullscreen_enter                   =
            R.drawable.exo_styled_controls_fullscreen_enter;
    public static int exo_styled_controls_fullscreen_exit                    =
            R.drawable.exo_styled_controls_fullscreen_exit;
    public static int exo_styled_controls_next                               =
            R.drawable.exo_styled_controls_next;
    public static int exo_styled_controls_overflow_hide                      =
            R.drawable.exo_styled_controls_overflow_hide;
    public static int exo_styled_controls_overflow_show                      =
            R.drawable.exo_styled_controls_overflow_show;
    public static int exo_styled_controls_pause                              =
            R.drawable.exo_styled_controls_pause;
    public static int exo_styled_controls_play                               =
            R.drawable.exo_styled_controls_play;
    public static int exo_styled_controls_previous                           =
            R.drawable.exo_styled_controls_previous;
    public static int exo_styled_controls_repeat_all                         =
            R.drawable.exo_styled_controls_repeat_all;
    public static int exo_styled_controls_repeat_off                         =
            R.drawable.exo_styled_controls_repeat_off;
    public static int exo_styled_controls_repeat_one                         =
            R.drawable.exo_styled_controls_repeat_one;
    public static int exo_styled_controls_rewind                             =
            R.drawable.exo_styled_controls_rewind;
    public static int exo_styled_controls_settings                           =
            R.drawable.exo_styled_controls_settings;
    public static int exo_styled_controls_shuffle_off                        =
            R.drawable.exo_styled_controls_shuffle_off;
    public static int exo_styled_controls_shuffle_on                         =
            R.drawable.exo_styled_controls_shuffle_on;
    public static int exo_styled_controls_speed                              =
            R.drawable.exo_styled_controls_speed;
    public static int exo_styled_controls_subtitle_off                       =
            R.drawable.exo_styled_controls_subtitle_off;
    public static int exo_styled_controls_subtitle_on                        =
            R.drawable.exo_styled_controls_subtitle_on;
    public static int exo_styled_controls_vr                                 =
            R.drawable.exo_styled_controls_vr;
    /**
     * faq_question and the feedback_ group start the f names. feed_back_icon has an underscore
     * that feedback does not. The two spellings are different R members, so each field must match
     * its own R member exactly.
     */
    public static int faq_question                                           =
            R.drawable.faq_question;
    public static int feed_back_icon                                         =
            R.drawable.feed_back_icon;
    public static int feedback                                               =
            R.drawable.feedback;
    public static int feedback_back                                          =
            R.drawable.feedback_back;
    /**
     * feedback_back and feedback_back_dark_mode are two ids. This class does not detect dark mode,
     * so a caller that wants the dark one has to test the UI mode and read this field itself.
     */
    public static int feedback_back_dark_mode                                =
            R.drawable.feedback_back_dark_mode;
    public static int feedback_join_telegram_btn_bg                          =
            R.drawable.feedback_join_telegram_btn_bg;
    public static int feedback_middle_page_shadow                            =
            R.drawable.feedback_middle_page_shadow;
    public static int feedback_network_error                                 =
            R.drawable.feedback_network_error;
    public static int feedback_offline_feedback_btn_bg                       =
            R.drawable.feedback_offline_feedback_btn_bg;
    public static int feedback_retry_btn_bg                                  =
            R.drawable.feedback_retry_btn_bg;
    public static int feedback_send_msg_btn_bg                               =
            R.drawable.feedback_send_msg_btn_bg;
    public static int feedback_web_progress                                  =
            R.drawable.feedback_web_progress;
    public static int fi                                                     =
            R.drawable.fi;
    public static int fj                                                     =
            R.drawable.fj;
    public static int fk                                                     =
            R.drawable.fk;
    public static int fm                                                     =
            R.drawable.fm;
    public static int fo                                                     =
            R.drawable.fo;
    public static int fr                                                     =
            R.drawable.fr;
    /**
     * free_vpn_time_pop_bg is copied like every other entry. vpn_free_time_ entries later in the
     * file are separate fields with their own R members, despite the shared words.
     */
    public static int free_vpn_time_pop_bg                                   =
            R.drawable.free_vpn_time_pop_bg;
    public static int ga                                                     =
            R.drawable.ga;
    public static int gb                                                     =
            R.drawable.gb;
    /**
     * gb_eng, gb_nir, gb_sct, gb_wls and gb_zet each copy the R.drawable member of the same name,
     * kept as spelled. The gb field just above is another member again. The column padding on
     * these lines differs from their neighbors and has no effect.
     */
    public static int gb_eng                                                   =
            R.drawable.gb_eng;
    public static int gb_nir                                                   =
            R.drawable.gb_nir;
    public static int gb_sct                                                   =
            R.drawable.gb_sct;
    public static int gb_wls                                                   =
            R.drawable.gb_wls;
    public static int gb_zet                                                   =
            R.drawable.gb_zet;
    public static int gd                                                     =
            R.drawable.gd;
    public static int ge                                                     =
            R.drawable.ge;
    public static int gf                                                     =
            R.drawable.gf;
    public static int gg                                                     =
            R.drawable.gg;
    public static int gh                                                     =
            R.drawable.gh;
    public static int gi                                                     =
            R.drawable.gi;
    public static int gift_discount_bg                                       =
            R.drawable.gift_discount_bg;
    public static int gl                                                     =
            R.drawable.gl;
    public static int gm                                                     =
            R.drawable.gm;
    public static int gn                                                     =
            R.drawable.gn;
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are separate from the
     * common_google_signin_ group. The trailing number is part of each name and plays no part in
     * the value.
     */
    public static int googleg_disabled_color_18                              =
            R.drawable.googleg_disabled_color_18;
    public static int googleg_standard_color_18                              =
            R.drawable.googleg_standard_color_18;
    public static int gp                                                     =
            R.drawable.gp;
    public static int gq                                                     =
            R.drawable.gq;
    public static int gr                                                     =
            R.drawable.gr;
    public static int gs                                                     =
            R.drawable.gs;
    public static int gt                                                     =
            R.drawable.gt;
    public static int gu                                                     =
            R.drawable.gu;
    public static int gw                                                     =
            R.drawable.gw;
    public static int gy                                                     =
            R.drawable.gy;
    /**
     * halfstar, heart, high_speed and, further on, star and nostar are separate ids. Drawing a
     * rating from stars means the caller picks which field to show for each position; this class
     * does no arithmetic on ratings.
     */
    public static int halfstar                                               =
            R.drawable.halfstar;
    public static int heart                                                  =
            R.drawable.heart;
    public static int high_speed                                             =
            R.drawable.high_speed;
    /**
     * The eleven tornetra_ entries sit here, between high_speed and history_menu. They follow the
     * same pattern as the rest: each copies the R.drawable member of the same name when the class
     * is initialized.
     */
    public static int tornetra_ad_big                                        =
            R.drawable.tornetra_ad_big;
    public static int tornetra_ad_video_progress_91602_bg                    =
            R.drawable.tornetra_ad_video_progress_91602_bg;
    public static int tornetra_ad_video_progress_bg                          =
            R.drawable.tornetra_ad_video_progress_bg;
    public static int tornetra_bg_blue_radius                                =
            R.drawable.tornetra_bg_blue_radius;
    public static int tornetra_hollow_round                                  =
            R.drawable.tornetra_hollow_round;
    public static int tornetra_hollow_rounded_rect                           =
            R.drawable.tornetra_hollow_rounded_rect;
    public static int tornetra_play                                          =
            R.drawable.tornetra_play;
    public static int tornetra_repeat                                        =
            R.drawable.tornetra_repeat;
    public static int tornetra_round_gray_bg                                 =
            R.drawable.tornetra_round_gray_bg;
    public static int tornetra_volume_close                                  =
            R.drawable.tornetra_volume_close;
    public static int tornetra_volume_open                                   =
            R.drawable.tornetra_volume_open;
    /**
     * history_menu continues the h names after the tornetra_ block. Its position does not affect
     * its value, because every initializer here reads only R and none reads another DrawableIds
     * field.
     */
    public static int history_menu                                           =
            R.drawable.history_menu;
    public static int hk                                                     =
            R.drawable.hk;
    public static int hm                                                     =
            R.drawable.hm;
    public static int hn                                                     =
            R.drawable.hn;
    public static int hr                                                     =
            R.drawable.hr;
    public static int ht                                                     =
            R.drawable.ht;
    public static int hu                                                     =
            R.drawable.hu;
    /**
     * The ic_always_on_ entries (plain, next, previous, selected, unselected) are separate from
     * always_on_ and icon_always_on. Showing a selected or unselected look is left to the caller,
     * which reads the matching field.
     */
    public static int ic_always_on                                           =
            R.drawable.ic_always_on;
    public static int ic_always_on_next                                      =
            R.drawable.ic_always_on_next;
    public static int ic_always_on_previous                                  =
            R.drawable.ic_always_on_previous;
    public static int ic_always_on_selected                                  =
            R.drawable.ic_always_on_selected;
    public static int ic_always_on_unselected                                =
            R.drawable.ic_always_on_unselected;
    public static int ic_arrow_back_black_24                                 =
            R.drawable.ic_arrow_back_black_24;
    public static int ic_back                                                =
            R.drawable.ic_back;
    /**
     * Each ic_call_ answer and decline drawable has a _low twin, and the answer ones also have
     * _video forms. All six are separate fields. Which one suits a notification style is decided
     * outside this class.
     */
    public static int ic_call_answer                                         =
            R.drawable.ic_call_answer;
    public static int ic_call_answer_low                                     =
            R.drawable.ic_call_answer_low;
    public static int ic_call_answer_video                                   =
            R.drawable.ic_call_answer_video;
    public static int ic_call_answer_video_low                               =
            R.drawable.ic_call_answer_video_low;
    public static int ic_call_decline                                        =
            R.drawable.ic_call_decline;
    public static int ic_call_decline_low                                    =
            R.drawable.ic_call_decline_low;
    public static int ic_clear_black_24                                      =
            R.drawable.ic_clear_black_24;
    public static int ic_clock_black_24dp                                    =
            R.drawable.ic_clock_black_24dp;
    public static int ic_delete_24dp                                         =
            R.drawable.ic_delete_24dp;
    public static int ic_faster_speed                                        =
            R.drawable.ic_faster_speed;
    public static int ic_keyboard_black_24dp                                 =
            R.drawable.ic_keyboard_black_24dp;
    public static int ic_left_white_arrow                                    =
            R.drawable.ic_left_white_arrow;
    /**
     * ic_m3_chip_ and ic_mtrl_chip_ entries are separate families. Replacing one with the other
     * means changing the field name at every call site, since this class gives no alias between
     * them.
     */
    public static int ic_m3_chip_check                                       =
            R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle                              =
            R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close                                       =
            R.drawable.ic_m3_chip_close;
    public static int ic_mtrl_checked_circle                                 =
            R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black                             =
            R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle                            =
            R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle                              =
            R.drawable.ic_mtrl_chip_close_circle;
    /**
     * ic_no_ad through ic_right cover app-level icons. Each is set once at class initialization.
     * Whether a screen shows any of them depends only on whether that code reads the field.
     */
    public static int ic_no_ad                                               =
            R.drawable.ic_no_ad;
    public static int ic_order_processed                                     =
            R.drawable.ic_order_processed;
    public static int ic_other_sign_in                                       =
            R.drawable.ic_other_sign_in;
    public static int ic_passkey                                             =
            R.drawable.ic_passkey;
    public static int ic_password                                            =
            R.drawable.ic_password;
    public static int ic_pay_success_icon                                    =
            R.drawable.ic_pay_success_icon;
    public static int ic_premium_close                                       =
            R.drawable.ic_premium_close;
    public static int ic_premium_refresh                                     =
            R.drawable.ic_premium_refresh;
    public static int ic_quick_panel_collapse                                =
            R.drawable.ic_quick_panel_collapse;
    public static int ic_quick_panel_expand                                  =
            R.drawable.ic_quick_panel_expand;
    public static int ic_quick_start_arrow                                   =
            R.drawable.ic_quick_start_arrow;
    public static int ic_restricted_network                                  =
            R.drawable.ic_restricted_network;
    public static int ic_right                                               =
            R.drawable.ic_right;
    public static int ic_search                                              =
            R.drawable.ic_search;
    public static int ic_search_black_24                                     =
            R.drawable.ic_search_black_24;
    /**
     * ic_stat_direct, ic_stat_name, ic_stat_name_black and ic_stat_proxy are four ids. A
     * notification builder's small icon takes one int, so a caller chooses one of them and passes
     * it directly.
     */
    public static int ic_stat_direct                                         =
            R.drawable.ic_stat_direct;
    public static int ic_stat_name                                           =
            R.drawable.ic_stat_name;
    public static int ic_stat_name_black                                     =
            R.drawable.ic_stat_name_black;
    public static int ic_stat_proxy                                          =
            R.drawable.ic_stat_proxy;
    public static int ic_streaming_game                                      =
            R.drawable.ic_streaming_game;
    public static int ic_user_plan_icon                                      =
            R.drawable.ic_user_plan_icon;
    /**
     * ic_vpn_connect_ and ic_vpn_stop_ each come in _normal and _press forms. The
     * sel_vpn_connect_button and sel_vpn_stop_button entries later are separate ids. Reading a
     * _press field yourself gives that one picture only, with no change on touch.
     */
    public static int ic_vpn_connect_normal                                  =
            R.drawable.ic_vpn_connect_normal;
    public static int ic_vpn_connect_press                                   =
            R.drawable.ic_vpn_connect_press;
    public static int ic_vpn_stop_normal                                     =
            R.drawable.ic_vpn_stop_normal;
    public static int ic_vpn_stop_press                                      =
            R.drawable.ic_vpn_stop_press;
    public static int ic_worldwide_location                                  =
            R.drawable.ic_worldwide_location;
    /**
     * The icon_ run is the largest group of app icons and lasts until icon_white_right. Its names
     * are kept verbatim, including icon_luncher and icon_notification_over_lolipop, because each
     * must match its R member for the line to compile.
     */
    public static int icon_ad_block                                          =
            R.drawable.icon_ad_block;
    public static int icon_ad_close                                          =
            R.drawable.icon_ad_close;
    public static int icon_ad_close2                                         =
            R.drawable.icon_ad_close2;
    public static int icon_add_clock                                         =
            R.drawable.icon_add_clock;
    public static int icon_always_on                                         =
            R.drawable.icon_always_on;
    public static int icon_amazon_prime                                      =
            R.drawable.icon_amazon_prime;
    public static int icon_apple_tv_prime                                    =
            R.drawable.icon_apple_tv_prime;
    public static int icon_arrow_grey                                        =
            R.drawable.icon_arrow_grey;
    public static int icon_auto_connect                                      =
            R.drawable.icon_auto_connect;
    public static int icon_back                                              =
            R.drawable.icon_back;
    public static int icon_back_left                                         =
            R.drawable.icon_back_left;
    public static int icon_back_right_white                                  =
            R.drawable.icon_back_right_white;
    public static int icon_back_svg                                          =
            R.drawable.icon_back_svg;
    public static int icon_bbc_prime                                         =
            R.drawable.icon_bbc_prime;
    public static int icon_black_hole                                        =
            R.drawable.icon_black_hole;
    public static int icon_boost                                             =
            R.drawable.icon_boost;
    public static int icon_button_drawable_switch                            =
            R.drawable.icon_button_drawable_switch;
    public static int icon_caution                                           =
            R.drawable.icon_caution;
    /**
     * icon_cb_privacy_select and icon_cb_privacy_unselect are a pair of ids.
     * icon_sb_privacy_unselect further down has a different prefix and is its own R member, so the
     * three cannot stand in for one another.
     */
    public static int icon_cb_privacy_select                                 =
            R.drawable.icon_cb_privacy_select;
    public static int icon_cb_privacy_unselect                               =
            R.drawable.icon_cb_privacy_unselect;
    public static int icon_close                                             =
            R.drawable.icon_close;
    public static int icon_close_grey                                        =
            R.drawable.icon_close_grey;
    public static int icon_coc_acc                                           =
            R.drawable.icon_coc_acc;
    public static int icon_connect_time_too_short_emoji                      =
            R.drawable.icon_connect_time_too_short_emoji;
    public static int icon_copy_invite_code                                  =
            R.drawable.icon_copy_invite_code;
    public static int icon_crown_small                                       =
            R.drawable.icon_crown_small;
    public static int icon_daily_reward                                      =
            R.drawable.icon_daily_reward;
    public static int icon_default_header_corner                             =
            R.drawable.icon_default_header_corner;
    public static int icon_dialog_close                                      =
            R.drawable.icon_dialog_close;
    public static int icon_dialog_connect_timeout_header                     =
            R.drawable.icon_dialog_connect_timeout_header;
    public static int icon_dialog_enhance_vpn_header                         =
            R.drawable.icon_dialog_enhance_vpn_header;
    public static int icon_dialog_redeem_header                              =
            R.drawable.icon_dialog_redeem_header;
    public static int icon_dialog_reward_time                                =
            R.drawable.icon_dialog_reward_time;
    public static int icon_dialog_traffic_reach_limit_header                 =
            R.drawable.icon_dialog_traffic_reach_limit_header;
    public static int icon_dialog_upgrade_crown                              =
            R.drawable.icon_dialog_upgrade_crown;
    /**
     * icon_disable_other_vpn and its _header form are two fields. Many icon_dialog_ and
     * icon_..._header entries nearby follow the same naming, but the class draws no link between a
     * body icon and its header.
     */
    public static int icon_disable_other_vpn                                 =
            R.drawable.icon_disable_other_vpn;
    public static int icon_disable_other_vpn_header                          =
            R.drawable.icon_disable_other_vpn_header;
    public static int icon_discount_fire                                     =
            R.drawable.icon_discount_fire;
    public static int icon_double_arrow                                      =
            R.drawable.icon_double_arrow;
    public static int icon_download                                          =
            R.drawable.icon_download;
    public static int icon_download_lite                                     =
            R.drawable.icon_download_lite;
    public static int icon_drawer_bg                                         =
            R.drawable.icon_drawer_bg;
    public static int icon_drawer_bg2                                        =
            R.drawable.icon_drawer_bg2;
    public static int icon_emoji_cry                                         =
            R.drawable.icon_emoji_cry;
    public static int icon_emoji_glass_smile                                 =
            R.drawable.icon_emoji_glass_smile;
    public static int icon_emoji_smile_sun_glass                             =
            R.drawable.icon_emoji_smile_sun_glass;
    public static int icon_fire                                              =
            R.drawable.icon_fire;
    /**
     * The icon_flag_ entries are spelled-out names, separate from the two-letter fields across the
     * class. A caller that maps a place to a picture must choose among these fields in its own
     * code; no such mapping exists here.
     */
    public static int icon_flag_australia                                    =
            R.drawable.icon_flag_australia;
    public static int icon_flag_brazil                                       =
            R.drawable.icon_flag_brazil;
    public static int icon_flag_canada                                       =
            R.drawable.icon_flag_canada;
    public static int icon_flag_france                                       =
            R.drawable.icon_flag_france;
    public static int icon_flag_germany                                      =
            R.drawable.icon_flag_germany;
    public static int icon_flag_hongkong                                     =
            R.drawable.icon_flag_hongkong;
    public static int icon_flag_japan                                        =
            R.drawable.icon_flag_japan;
    public static int icon_flag_singapore                                    =
            R.drawable.icon_flag_singapore;
    public static int icon_flag_south_africa                                 =
            R.drawable.icon_flag_south_africa;
    public static int icon_flag_south_korea                                  =
            R.drawable.icon_flag_south_korea;
    public static int icon_flag_spain                                        =
            R.drawable.icon_flag_spain;
    public static int icon_flag_united_kingdom                               =
            R.drawable.icon_flag_united_kingdom;
    public static int icon_flag_united_states                                =
            R.drawable.icon_flag_united_states;
    /**
     * icon_flash and icon_flash_rtl are two ids. As with the other _rtl entries, the direction has
     * to be tested by the caller, who then reads the matching field.
     */
    public static int icon_flash                                             =
            R.drawable.icon_flash;
    public static int icon_flash_rtl                                         =
            R.drawable.icon_flash_rtl;
    public static int icon_gift_add_time                                     =
            R.drawable.icon_gift_add_time;
    public static int icon_gift_already_get                                  =
            R.drawable.icon_gift_already_get;
    public static int icon_gift_unknown                                      =
            R.drawable.icon_gift_unknown;
    public static int icon_gift_value_special                                =
            R.drawable.icon_gift_value_special;
    public static int icon_gift_value_special_express                        =
            R.drawable.icon_gift_value_special_express;
    public static int icon_google_small                                      =
            R.drawable.icon_google_small;
    public static int icon_grant_permission                                  =
            R.drawable.icon_grant_permission;
    public static int icon_grant_vpn_permission_header                       =
            R.drawable.icon_grant_vpn_permission_header;
    public static int icon_hbo_prime                                         =
            R.drawable.icon_hbo_prime;
    public static int icon_home_setting                                      =
            R.drawable.icon_home_setting;
    public static int icon_home_sign_gift_entrance                           =
            R.drawable.icon_home_sign_gift_entrance;
    public static int icon_home_top_area_close                               =
            R.drawable.icon_home_top_area_close;
    public static int icon_home_vip_entrance                                 =
            R.drawable.icon_home_vip_entrance;
    public static int icon_hulu_prime                                        =
            R.drawable.icon_hulu_prime;
    public static int icon_loading                                           =
            R.drawable.icon_loading;
    public static int icon_location                                          =
            R.drawable.icon_location;
    /**
     * icon_logo, icon_logo_new and icon_logo_rec are three separate drawables. icon_luncher keeps
     * its spelling from R.drawable, and writing it another way would break the line.
     */
    public static int icon_logo                                              =
            R.drawable.icon_logo;
    public static int icon_logo_new                                          =
            R.drawable.icon_logo_new;
    public static int icon_logo_rec                                          =
            R.drawable.icon_logo_rec;
    public static int icon_luncher                                           =
            R.drawable.icon_luncher;
    /**
     * The icon_navigation_ entries run from about_us through split_tunnel, each a plain id. A menu
     * built from them must list each field, since the class offers no collection over the group.
     */
    public static int icon_navigation_about_us                               =
            R.drawable.icon_navigation_about_us;
    public static int icon_navigation_extend                                 =
            R.drawable.icon_navigation_extend;
    public static int icon_navigation_faq                                    =
            R.drawable.icon_navigation_faq;
    public static int icon_navigation_feedback                               =
            R.drawable.icon_navigation_feedback;
    public static int icon_navigation_invite                                 =
            R.drawable.icon_navigation_invite;
    public static int icon_navigation_notification                           =
            R.drawable.icon_navigation_notification;
    public static int icon_navigation_redeem_code                            =
            R.drawable.icon_navigation_redeem_code;
    public static int icon_navigation_region                                 =
            R.drawable.icon_navigation_region;
    public static int icon_navigation_right_arrow                            =
            R.drawable.icon_navigation_right_arrow;
    public static int icon_navigation_split_tunnel                           =
            R.drawable.icon_navigation_split_tunnel;
    public static int icon_netflix_prime                                     =
            R.drawable.icon_netflix_prime;
    public static int icon_network_tool                                      =
            R.drawable.icon_network_tool;
    public static int icon_notification                                      =
            R.drawable.icon_notification;
    /**
     * icon_notification_over_lolipop and its _green form are two ids, with icon_notification just
     * above as a third. The spelling lolipop is part of both the field and the R names and must
     * stay identical on both sides.
     */
    public static int icon_notification_over_lolipop                         =
            R.drawable.icon_notification_over_lolipop;
    public static int icon_notification_over_lolipop_green                   =
            R.drawable.icon_notification_over_lolipop_green;
    public static int icon_pay_retain_close                                  =
            R.drawable.icon_pay_retain_close;
    public static int icon_ping                                              =
            R.drawable.icon_ping;
    public static int icon_popup_ad_arrow                                    =
            R.drawable.icon_popup_ad_arrow;
    public static int icon_popup_ad_big_gift                                 =
            R.drawable.icon_popup_ad_big_gift;
    public static int icon_popup_ad_gift                                     =
            R.drawable.icon_popup_ad_gift;
    public static int icon_power_button                                      =
            R.drawable.icon_power_button;
    /**
     * The icon_premium_banner_ entries are numbered 1 to 4. Stepping through them by index needs
     * an array built by the caller, for example new int[]{DrawableIds.icon_premium_banner_1, ...},
     * since this class holds separate fields only.
     */
    public static int icon_premium_banner_1                                  =
            R.drawable.icon_premium_banner_1;
    public static int icon_premium_banner_2                                  =
            R.drawable.icon_premium_banner_2;
    public static int icon_premium_banner_3                                  =
            R.drawable.icon_premium_banner_3;
    public static int icon_premium_banner_4                                  =
            R.drawable.icon_premium_banner_4;
    public static int icon_premium_phase1_cover                              =
            R.drawable.icon_premium_phase1_cover;
    public static int icon_premium_phase4_header                             =
            R.drawable.icon_premium_phase4_header;
    public static int icon_pro                                               =
            R.drawable.icon_pro;
    public static int icon_pro_big                                           =
            R.drawable.icon_pro_big;
    public static int icon_pubg_acc                                          =
            R.drawable.icon_pubg_acc;
    public static int icon_qrcode                                            =
            R.drawable.icon_qrcode;
    public static int icon_refresh                                           =
            R.drawable.icon_refresh;
    public static int icon_refresh_black                                     =
            R.drawable.icon_refresh_black;
    public static int icon_required_permission_header                        =
            R.drawable.icon_required_permission_header;
    public static int icon_restore                                           =
            R.drawable.icon_restore;
    public static int icon_right_arrow                                       =
            R.drawable.icon_right_arrow;
    public static int icon_ripple_left                                       =
            R.drawable.icon_ripple_left;
    public static int icon_ripple_right                                      =
            R.drawable.icon_ripple_right;
    public static int icon_roblox_acc                                        =
            R.drawable.icon_roblox_acc;
    /**
     * icon_sb_privacy_unselect has no select partner in this class under the sb prefix. Only the
     * cb prefix pair above has both forms.
     */
    public static int icon_sb_privacy_unselect                               =
            R.drawable.icon_sb_privacy_unselect;
    public static int icon_search_no_result                                  =
            R.drawable.icon_search_no_result;
    public static int icon_selected                                          =
            R.drawable.icon_selected;
    public static int icon_server_search                                     =
            R.drawable.icon_server_search;
    public static int icon_server_vip                                        =
            R.drawable.icon_server_vip;
    public static int icon_setting                                           =
            R.drawable.icon_setting;
    public static int icon_share_link                                        =
            R.drawable.icon_share_link;
    public static int icon_sign_gift_lottie_base                             =
            R.drawable.icon_sign_gift_lottie_base;
    public static int icon_splash_gp_header                                  =
            R.drawable.icon_splash_gp_header;
    public static int icon_tiktok_prime                                      =
            R.drawable.icon_tiktok_prime;
    public static int icon_time_almost_up                                    =
            R.drawable.icon_time_almost_up;
    public static int icon_title_bg                                          =
            R.drawable.icon_title_bg;
    public static int icon_tools                                             =
            R.drawable.icon_tools;
    public static int icon_unselected                                        =
            R.drawable.icon_unselected;
    public static int icon_update_sdk_default                                =
            R.drawable.icon_update_sdk_default;
    public static int icon_upload                                            =
            R.drawable.icon_upload;
    public static int icon_upload_lite                                       =
            R.drawable.icon_upload_lite;
    public static int icon_user_avatar_vip                                   =
            R.drawable.icon_user_avatar_vip;
    public static int icon_vip_status_logo                                   =
            R.drawable.icon_vip_status_logo;
    public static int icon_vpn_connecting_close                              =
            R.drawable.icon_vpn_connecting_close;
    public static int icon_vpn_notification                                  =
            R.drawable.icon_vpn_notification;
    public static int icon_watch_ad_add_time                                 =
            R.drawable.icon_watch_ad_add_time;
    public static int icon_welcome_invite_header                             =
            R.drawable.icon_welcome_invite_header;
    public static int icon_white_right                                       =
            R.drawable.icon_white_right;
    /**
     * id is a two-letter name and reads R.drawable.id. It is a plain field of this class, not the
     * R.id resource type.
     */
    public static int id                                                     =
            R.drawable.id;
    public static int ie                                                     =
            R.drawable.ie;
    public static int il                                                     =
            R.drawable.il;
    public static int im                                                     =
            R.drawable.im;
    /**
     * in reads R.drawable.in. in is not a reserved word in Java, so, unlike do_, it needs no
     * underscore.
     */
    public static int in                                                     =
            R.drawable.in;
    public static int indeterminate_static                                   =
            R.drawable.indeterminate_static;
    public static int indicator_right                                        =
            R.drawable.indicator_right;
    public static int info                                                   =
            R.drawable.info;
    public static int io                                                     =
            R.drawable.io;
    public static int iq                                                     =
            R.drawable.iq;
    public static int ir                                                     =
            R.drawable.ir;
    public static int is                                                     =
            R.drawable.is;
    public static int it                                                     =
            R.drawable.it;
    /**
     * iv_level_one through iv_level_four are listed in alphabetical order (four, one, three, two),
     * not numeric. Code that needs them in level order must list them in that order itself.
     */
    public static int iv_level_four                                          =
            R.drawable.iv_level_four;
    public static int iv_level_one                                           =
            R.drawable.iv_level_one;
    public static int iv_level_three                                         =
            R.drawable.iv_level_three;
    public static int iv_level_two                                           =
            R.drawable.iv_level_two;
    public static int je                                                     =
            R.drawable.je;
    public static int jm                                                     =
            R.drawable.jm;
    public static int jo                                                     =
            R.drawable.jo;
    public static int jp                                                     =
            R.drawable.jp;
    public static int ke                                                     =
            R.drawable.ke;
    public static int kg                                                     =
            R.drawable.kg;
    public static int kh                                                     =
            R.drawable.kh;
    public static int ki                                                     =
            R.drawable.ki;
    public static int km                                                     =
            R.drawable.km;
    public static int kn                                                     =
            R.drawable.kn;
    public static int kp                                                     =
            R.drawable.kp;
    public static int kr                                                     =
            R.drawable.kr;
    public static int kw                                                     =
            R.drawable.kw;
    public static int ky                                                     =
            R.drawable.ky;
    public static int kz                                                     =
            R.drawable.kz;
    public static int la                                                     =
            R.drawable.la;
    public static int lb                                                     =
            R.drawable.lb;
    public static int lc                                                     =
            R.drawable.lc;
    public static int li                                                     =
            R.drawable.li;
    /**
     * link, lk and loading_bg_new follow the alphabet as usual. Each initializer reads exactly one
     * R member, so removing any one entry affects only code that reads that field.
     */
    public static int link                                                   =
            R.drawable.link;
    public static int lk                                                     =
            R.drawable.lk;
    public static int loading_bg_new                                         =
            R.drawable.loading_bg_new;
    /**
     * login_back_vuid keeps its odd suffix as spelled in R.drawable. The field name must match it
     * exactly for the line to compile.
     */
    public static int login_back_vuid                                        =
            R.drawable.login_back_vuid;
    public static int lr                                                     =
            R.drawable.lr;
    public static int ls                                                     =
            R.drawable.ls;
    public static int lt                                                     =
            R.drawable.lt;
    public static int lu                                                     =
            R.drawable.lu;
    public static int lv                                                     =
            R.drawable.lv;
    public static int ly                                                     =
            R.drawable.ly;
    /**
     * The m3_ run includes the avd password pair, a bottom sheet drag handle, ripples and tab
     * backgrounds. These ids are separate from the mtrl_ and material_ groups, even where the
     * names overlap.
     */
    public static int m3_avd_hide_password                                   =
            R.drawable.m3_avd_hide_password;
    public static int m3_avd_show_password                                   =
            R.drawable.m3_avd_show_password;
    public static int m3_bottom_sheet_drag_handle                            =
            R.drawable.m3_bottom_sheet_drag_handle;
    public static int m3_password_eye                                        =
            R.drawable.m3_password_eye;
    public static int m3_popupmenu_background_overlay                        =
            R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple                                  =
            R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple                            =
            R.drawable.m3_selection_control_ripple;
    public static int m3_tabs_background                                     =
            R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator                                 =
            R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator                         =
            R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background                         =
            R.drawable.m3_tabs_transparent_background;
    public static int ma                                                     =
            R.drawable.ma;
    /**
     * The material_ entries include the keyboard arrow left, right, next and previous icons. next
     * and previous are separate members from left and right, so a right-to-left layout needs a
     * caller that chooses between them.
     */
    public static int material_cursor_drawable                               =
            R.drawable.material_cursor_drawable;
    public static int material_ic_calendar_black_24dp                        =
            R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp                           =
            R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp                            =
            R.drawable.material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp             =
            R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp             =
            R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp         =
            R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp            =
            R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp                 =
            R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp                   =
            R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * The mbridge_ run starts here and goes on to mbridge_video_common_half_star. As with every
     * prefix group, the class just copies each R member; no SDK call or setup happens when
     * DrawableIds is initialized.
     */
    public static int mbridge_arrow_down_white                               =
            R.drawable.mbridge_arrow_down_white;
    public static int mbridge_arrow_down_white_blackbg                       =
            R.drawable.mbridge_arrow_down_white_blackbg;
    public static int mbridge_arrow_up_black                                 =
            R.drawable.mbridge_arrow_up_black;
    public static int mbridge_arrow_up_white                                 =
            R.drawable.mbridge_arrow_up_white;
    public static int mbridge_banner_close                                   =
            R.drawable.mbridge_banner_close;
    public static int mbridge_bottom_media_control                           =
            R.drawable.mbridge_bottom_media_control;
    public static int mbridge_cm_alertview_bg                                =
            R.drawable.mbridge_cm_alertview_bg;
    /**
     * The cm_alertview cancel and confirm drawables each come in base, _nor and _pressed forms.
     * The cm_backward, cm_forward, cm_exits and cm_refresh entries that follow use _nor and
     * _selected. Each form is its own int.
     */
    public static int mbridge_cm_alertview_cancel_bg                         =
            R.drawable.mbridge_cm_alertview_cancel_bg;
    public static int mbridge_cm_alertview_cancel_bg_nor                     =
            R.drawable.mbridge_cm_alertview_cancel_bg_nor;
    public static int mbridge_cm_alertview_cancel_bg_pressed                 =
            R.drawable.mbridge_cm_alertview_cancel_bg_pressed;
    public static int mbridge_cm_alertview_confirm_bg                        =
            R.drawable.mbridge_cm_alertview_confirm_bg;
    public static int mbridge_cm_alertview_confirm_bg_nor                    =
            R.drawable.mbridge_cm_alertview_confirm_bg_nor;
    public static int mbridge_cm_alertview_confirm_bg_pressed                =
            R.drawable.mbridge_cm_alertview_confirm_bg_pressed;
    public static int mbridge_cm_backward                                    =
            R.drawable.mbridge_cm_backward;
    public static int mbridge_cm_backward_disabled                           =
            R.drawable.mbridge_cm_backward_disabled;
    public static int mbridge_cm_backward_nor                                =
            R.drawable.mbridge_cm_backward_nor;
    public static int mbridge_cm_backward_selected                           =
            R.drawable.mbridge_cm_backward_selected;
    public static int mbridge_cm_browser                                     =
            R.drawable.mbridge_cm_browser;
    public static int mbridge_cm_btn_shake                                   =
            R.drawable.mbridge_cm_btn_shake;
    public static int mbridge_cm_circle_50black                              =
            R.drawable.mbridge_cm_circle_50black;
    public static int mbridge_cm_end_animation                               =
            R.drawable.mbridge_cm_end_animation;
    public static int mbridge_cm_exits                                       =
            R.drawable.mbridge_cm_exits;
    public static int mbridge_cm_exits_nor                                   =
            R.drawable.mbridge_cm_exits_nor;
    public static int mbridge_cm_exits_selected                              =
            R.drawable.mbridge_cm_exits_selected;
    public static int mbridge_cm_feedback_btn_bg                             =
            R.drawable.mbridge_cm_feedback_btn_bg;
    public static int mbridge_cm_feedback_choice_btn_bg                      =
            R.drawable.mbridge_cm_feedback_choice_btn_bg;
    public static int mbridge_cm_feedback_choice_btn_bg_nor                  =
            R.drawable.mbridge_cm_feedback_choice_btn_bg_nor;
    public static int mbridge_cm_feedback_choice_btn_bg_pressed              =
            R.drawable.mbridge_cm_feedback_choice_btn_bg_pressed;
    public static int mbridge_cm_feedback_dialog_view_bg                     =
            R.drawable.mbridge_cm_feedback_dialog_view_bg;
    public static int mbridge_cm_feedback_dialog_view_btn_bg                 =
            R.drawable.mbridge_cm_feedback_dialog_view_btn_bg;
    public static int mbridge_cm_forward                                     =
            R.drawable.mbridge_cm_forward;
    public static int mbridge_cm_forward_disabled                            =
            R.drawable.mbridge_cm_forward_disabled;
    public static int mbridge_cm_forward_nor                                 =
            R.drawable.mbridge_cm_forward_nor;
    public static int mbridge_cm_forward_selected                            =
            R.drawable.mbridge_cm_forward_selected;
    public static int mbridge_cm_head                                        =
            R.drawable.mbridge_cm_head;
    public static int mbridge_cm_highlight                                   =
            R.drawable.mbridge_cm_highlight;
    public static int mbridge_cm_progress                                    =
            R.drawable.mbridge_cm_progress;
    public static int mbridge_cm_progress_drawable                           =
            R.drawable.mbridge_cm_progress_drawable;
    public static int mbridge_cm_progress_icon                               =
            R.drawable.mbridge_cm_progress_icon;
    public static int mbridge_cm_refresh                                     =
            R.drawable.mbridge_cm_refresh;
    public static int mbridge_cm_refresh_nor                                 =
            R.drawable.mbridge_cm_refresh_nor;
    public static int mbridge_cm_refresh_selected                            =
            R.drawable.mbridge_cm_refresh_selected;
    public static int mbridge_cm_tail                                        =
            R.drawable.mbridge_cm_tail;
    public static int mbridge_demo_star_nor                                  =
            R.drawable.mbridge_demo_star_nor;
    public static int mbridge_demo_star_sel                                  =
            R.drawable.mbridge_demo_star_sel;
    public static int mbridge_finger_media_control                           =
            R.drawable.mbridge_finger_media_control;
    public static int mbridge_icon_click_circle                              =
            R.drawable.mbridge_icon_click_circle;
    public static int mbridge_icon_click_hand                                =
            R.drawable.mbridge_icon_click_hand;
    public static int mbridge_icon_play_bg                                   =
            R.drawable.mbridge_icon_play_bg;
    public static int mbridge_interstitial_close                             =
            R.drawable.mbridge_interstitial_close;
    public static int mbridge_interstitial_over                              =
            R.drawable.mbridge_interstitial_over;
    public static int mbridge_native_advanced_close_icon                     =
            R.drawable.mbridge_native_advanced_close_icon;
    public static int mbridge_native_bg_loading_camera                       =
            R.drawable.mbridge_native_bg_loading_camera;
    public static int mbridge_nativex_close                                  =
            R.drawable.mbridge_nativex_close;
    public static int mbridge_nativex_cta_land_nor                           =
            R.drawable.mbridge_nativex_cta_land_nor;
    public static int mbridge_nativex_cta_land_pre                           =
            R.drawable.mbridge_nativex_cta_land_pre;
    public static int mbridge_nativex_cta_por_nor                            =
            R.drawable.mbridge_nativex_cta_por_nor;
    public static int mbridge_nativex_cta_por_pre                            =
            R.drawable.mbridge_nativex_cta_por_pre;
    public static int mbridge_nativex_full_land_close                        =
            R.drawable.mbridge_nativex_full_land_close;
    /**
     * mbridge_nativex_full_protial_close keeps its spelling from R.drawable. Writing the field
     * with another spelling would not compile, because the right-hand side must name a real R
     * member.
     */
    public static int mbridge_nativex_full_protial_close                     =
            R.drawable.mbridge_nativex_full_protial_close;
    public static int mbridge_nativex_fullview_background                    =
            R.drawable.mbridge_nativex_fullview_background;
    public static int mbridge_nativex_pause                                  =
            R.drawable.mbridge_nativex_pause;
    public static int mbridge_nativex_play                                   =
            R.drawable.mbridge_nativex_play;
    public static int mbridge_nativex_play_bg                                =
            R.drawable.mbridge_nativex_play_bg;
    public static int mbridge_nativex_play_progress                          =
            R.drawable.mbridge_nativex_play_progress;
    /**
     * mbridge_nativex_sound1 through sound8 are eight numbered fields, followed by
     * sound_animation, sound_bg, sound_close and sound_open. Code that needs to step through the
     * frames has to gather the numbered fields into an array itself.
     */
    public static int mbridge_nativex_sound1                                 =
            R.drawable.mbridge_nativex_sound1;
    public static int mbridge_nativex_sound2                                 =
            R.drawable.mbridge_nativex_sound2;
    public static int mbridge_nativex_sound3                                 =
            R.drawable.mbridge_nativex_sound3;
    public static int mbridge_nativex_sound4                                 =
            R.drawable.mbridge_nativex_sound4;
    public static int mbridge_nativex_sound5                                 =
            R.drawable.mbridge_nativex_sound5;
    public static int mbridge_nativex_sound6                                 =
            R.drawable.mbridge_nativex_sound6;
    public static int mbridge_nativex_sound7                                 =
            R.drawable.mbridge_nativex_sound7;
    public static int mbridge_nativex_sound8                                 =
            R.drawable.mbridge_nativex_sound8;
    public static int mbridge_nativex_sound_animation                        =
            R.drawable.mbridge_nativex_sound_animation;
    public static int mbridge_nativex_sound_bg                               =
            R.drawable.mbridge_nativex_sound_bg;
    public static int mbridge_nativex_sound_close                            =
            R.drawable.mbridge_nativex_sound_close;
    public static int mbridge_nativex_sound_open                             =
            R.drawable.mbridge_nativex_sound_open;
    public static int mbridge_order_layout_list_bg                           =
            R.drawable.mbridge_order_layout_list_bg;
    public static int mbridge_reward_activity_ad_end_land_des_rl_hot         =
            R.drawable.mbridge_reward_activity_ad_end_land_des_rl_hot;
    public static int mbridge_reward_close                                   =
            R.drawable.mbridge_reward_close;
    public static int mbridge_reward_close_ec                                =
            R.drawable.mbridge_reward_close_ec;
    public static int mbridge_reward_end_card_shape_bg                       =
            R.drawable.mbridge_reward_end_card_shape_bg;
    public static int mbridge_reward_end_close_shape_oval                    =
            R.drawable.mbridge_reward_end_close_shape_oval;
    public static int mbridge_reward_end_land_shape                          =
            R.drawable.mbridge_reward_end_land_shape;
    public static int mbridge_reward_end_pager_logo                          =
            R.drawable.mbridge_reward_end_pager_logo;
    public static int mbridge_reward_end_shape_oval                          =
            R.drawable.mbridge_reward_end_shape_oval;
    public static int mbridge_reward_flag_cn                                 =
            R.drawable.mbridge_reward_flag_cn;
    public static int mbridge_reward_flag_en                                 =
            R.drawable.mbridge_reward_flag_en;
    public static int mbridge_reward_more_offer_default_bg                   =
            R.drawable.mbridge_reward_more_offer_default_bg;
    public static int mbridge_reward_notice                                  =
            R.drawable.mbridge_reward_notice;
    public static int mbridge_reward_popview_close                           =
            R.drawable.mbridge_reward_popview_close;
    public static int mbridge_reward_shape_choice                            =
            R.drawable.mbridge_reward_shape_choice;
    public static int mbridge_reward_shape_choice_rl                         =
            R.drawable.mbridge_reward_shape_choice_rl;
    public static int mbridge_reward_shape_end_pager                         =
            R.drawable.mbridge_reward_shape_end_pager;
    public static int mbridge_reward_shape_mf_selector                       =
            R.drawable.mbridge_reward_shape_mf_selector;
    public static int mbridge_reward_shape_mof_like_normal                   =
            R.drawable.mbridge_reward_shape_mof_like_normal;
    public static int mbridge_reward_shape_mof_like_pressed                  =
            R.drawable.mbridge_reward_shape_mof_like_pressed;
    public static int mbridge_reward_shape_order                             =
            R.drawable.mbridge_reward_shape_order;
    public static int mbridge_reward_shape_order_history                     =
            R.drawable.mbridge_reward_shape_order_history;
    public static int mbridge_reward_shape_progress                          =
            R.drawable.mbridge_reward_shape_progress;
    public static int mbridge_reward_shape_videoend_buttonbg                 =
            R.drawable.mbridge_reward_shape_videoend_buttonbg;
    public static int mbridge_reward_sound_close                             =
            R.drawable.mbridge_reward_sound_close;
    public static int mbridge_reward_sound_open                              =
            R.drawable.mbridge_reward_sound_open;
    /**
     * The mbridge_reward_two_title_ entries come in _land and _por pairs for several languages,
     * plus _zh and _zh_trad without an orientation suffix. Picking by orientation or locale is
     * done by callers reading the right field.
     */
    public static int mbridge_reward_two_title_arabia_land                   =
            R.drawable.mbridge_reward_two_title_arabia_land;
    public static int mbridge_reward_two_title_arabia_por                    =
            R.drawable.mbridge_reward_two_title_arabia_por;
    public static int mbridge_reward_two_title_en_land                       =
            R.drawable.mbridge_reward_two_title_en_land;
    public static int mbridge_reward_two_title_en_por                        =
            R.drawable.mbridge_reward_two_title_en_por;
    public static int mbridge_reward_two_title_france_land                   =
            R.drawable.mbridge_reward_two_title_france_land;
    public static int mbridge_reward_two_title_france_por                    =
            R.drawable.mbridge_reward_two_title_france_por;
    public static int mbridge_reward_two_title_germany_land                  =
            R.drawable.mbridge_reward_two_title_germany_land;
    public static int mbridge_reward_two_title_germany_por                   =
            R.drawable.mbridge_reward_two_title_germany_por;
    public static int mbridge_reward_two_title_japan_land                    =
            R.drawable.mbridge_reward_two_title_japan_land;
    public static int mbridge_reward_two_title_japan_por                     =
            R.drawable.mbridge_reward_two_title_japan_por;
    public static int mbridge_reward_two_title_korea_land                    =
            R.drawable.mbridge_reward_two_title_korea_land;
    public static int mbridge_reward_two_title_korea_por                     =
            R.drawable.mbridge_reward_two_title_korea_por;
    public static int mbridge_reward_two_title_russian_land                  =
            R.drawable.mbridge_reward_two_title_russian_land;
    public static int mbridge_reward_two_title_russian_por                   =
            R.drawable.mbridge_reward_two_title_russian_por;
    public static int mbridge_reward_two_title_zh                            =
            R.drawable.mbridge_reward_two_title_zh;
    public static int mbridge_reward_two_title_zh_trad                       =
            R.drawable.mbridge_reward_two_title_zh_trad;
    public static int mbridge_reward_user                                    =
            R.drawable.mbridge_reward_user;
    public static int mbridge_reward_vast_end_close                          =
            R.drawable.mbridge_reward_vast_end_close;
    public static int mbridge_reward_vast_end_ok                             =
            R.drawable.mbridge_reward_vast_end_ok;
    public static int mbridge_reward_video_icon                              =
            R.drawable.mbridge_reward_video_icon;
    public static int mbridge_reward_video_progress_bg                       =
            R.drawable.mbridge_reward_video_progress_bg;
    public static int mbridge_reward_video_progressbar_bg                    =
            R.drawable.mbridge_reward_video_progressbar_bg;
    public static int mbridge_reward_video_time_count_num_bg                 =
            R.drawable.mbridge_reward_video_time_count_num_bg;
    public static int mbridge_shape_btn                                      =
            R.drawable.mbridge_shape_btn;
    public static int mbridge_shape_corners_bg                               =
            R.drawable.mbridge_shape_corners_bg;
    public static int mbridge_shape_line                                     =
            R.drawable.mbridge_shape_line;
    public static int mbridge_shape_splash_circle_14                         =
            R.drawable.mbridge_shape_splash_circle_14;
    public static int mbridge_shape_splash_corners_14                        =
            R.drawable.mbridge_shape_splash_corners_14;
    public static int mbridge_shape_splash_rightbottom_corners_10            =
            R.drawable.mbridge_shape_splash_rightbottom_corners_10;
    public static int mbridge_slide_hand                                     =
            R.drawable.mbridge_slide_hand;
    public static int mbridge_slide_rightarrow                               =
            R.drawable.mbridge_slide_rightarrow;
    public static int mbridge_splash_ad_right_bottom_corner_en               =
            R.drawable.mbridge_splash_ad_right_bottom_corner_en;
    public static int mbridge_splash_ad_right_bottom_corner_zh               =
            R.drawable.mbridge_splash_ad_right_bottom_corner_zh;
    public static int mbridge_splash_btn_arrow_right                         =
            R.drawable.mbridge_splash_btn_arrow_right;
    public static int mbridge_splash_btn_circle                              =
            R.drawable.mbridge_splash_btn_circle;
    public static int mbridge_splash_btn_finger                              =
            R.drawable.mbridge_splash_btn_finger;
    public static int mbridge_splash_btn_go                                  =
            R.drawable.mbridge_splash_btn_go;
    public static int mbridge_splash_btn_light                               =
            R.drawable.mbridge_splash_btn_light;
    public static int mbridge_splash_button_bg_gray                          =
            R.drawable.mbridge_splash_button_bg_gray;
    public static int mbridge_splash_button_bg_gray_55                       =
            R.drawable.mbridge_splash_button_bg_gray_55;
    public static int mbridge_splash_button_bg_green                         =
            R.drawable.mbridge_splash_button_bg_green;
    public static int mbridge_splash_close_bg                                =
            R.drawable.mbridge_splash_close_bg;
    public static int mbridge_splash_m_circle                                =
            R.drawable.mbridge_splash_m_circle;
    public static int mbridge_splash_notice                                  =
            R.drawable.mbridge_splash_notice;
    public static int mbridge_splash_pop_ad                                  =
            R.drawable.mbridge_splash_pop_ad;
    public static int mbridge_splash_pop_ad_en                               =
            R.drawable.mbridge_splash_pop_ad_en;
    public static int mbridge_splash_popview_close                           =
            R.drawable.mbridge_splash_popview_close;
    public static int mbridge_splash_popview_default                         =
            R.drawable.mbridge_splash_popview_default;
    /**
     * The mbridge_video_common_ full, full_while and half star entries are distinct from star,
     * halfstar, nostar and tt_star elsewhere. Each is read only through its own name.
     */
    public static int mbridge_video_common_full_star                         =
            R.drawable.mbridge_video_common_full_star;
    public static int mbridge_video_common_full_while_star                   =
            R.drawable.mbridge_video_common_full_while_star;
    public static int mbridge_video_common_half_star                         =
            R.drawable.mbridge_video_common_half_star;
    public static int mc                                                     =
            R.drawable.mc;
    public static int md                                                     =
            R.drawable.md;
    public static int me                                                     =
            R.drawable.me;
    public static int mf                                                     =
            R.drawable.mf;
    public static int mg                                                     =
            R.drawable.mg;
    public static int mh                                                     =
            R.drawable.mh;
    public static int miniapp_default_icon                                   =
            R.drawable.miniapp_default_icon;
    public static int mk                                                     =
            R.drawable.mk;
    public static int ml                                                     =
            R.drawable.ml;
    public static int mm                                                     =
            R.drawable.mm;
    public static int mn                                                     =
            R.drawable.mn;
    public static int mo                                                     =
            R.drawable.mo;
    public static int mp                                                     =
            R.drawable.mp;
    public static int mq                                                     =
            R.drawable.mq;
    public static int mr                                                     =
            R.drawable.mr;
    public static int ms                                                     =
            R.drawable.ms;
    public static int mt                                                     =
            R.drawable.mt;
    /**
     * The mtrl_ run covers bottom sheet, checkbox, dialog, dropdown and popup drawables. The
     * checkbox icon entries spell out each state change, for example checked_unchecked and
     * unchecked_indeterminate, one field per name.
     */
    public static int mtrl_bottomsheet_drag_handle                           =
            R.drawable.mtrl_bottomsheet_drag_handle;
    public static int mtrl_checkbox_button                                   =
            R.drawable.mtrl_checkbox_button;
    public static int mtrl_checkbox_button_checked_unchecked                 =
            R.drawable.mtrl_checkbox_button_checked_unchecked;
    public static int mtrl_checkbox_button_icon                              =
            R.drawable.mtrl_checkbox_button_icon;
    public static int mtrl_checkbox_button_icon_checked_indeterminate        =
            R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
    public static int mtrl_checkbox_button_icon_checked_unchecked            =
            R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
    public static int mtrl_checkbox_button_icon_indeterminate_checked        =
            R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked      =
            R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
    public static int mtrl_checkbox_button_icon_unchecked_checked            =
            R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate      =
            R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
    public static int mtrl_checkbox_button_unchecked_checked                 =
            R.drawable.mtrl_checkbox_button_unchecked_checked;
    public static int mtrl_dialog_background                                 =
            R.drawable.mtrl_dialog_background;
    public static int mtrl_dropdown_arrow                                    =
            R.drawable.mtrl_dropdown_arrow;
    public static int mtrl_ic_arrow_drop_down                                =
            R.drawable.mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up                                  =
            R.drawable.mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel                                         =
            R.drawable.mtrl_ic_cancel;
    public static int mtrl_ic_check_mark                                     =
            R.drawable.mtrl_ic_check_mark;
    public static int mtrl_ic_checkbox_checked                               =
            R.drawable.mtrl_ic_checkbox_checked;
    public static int mtrl_ic_checkbox_unchecked                             =
            R.drawable.mtrl_ic_checkbox_unchecked;
    public static int mtrl_ic_error                                          =
            R.drawable.mtrl_ic_error;
    public static int mtrl_ic_indeterminate                                  =
            R.drawable.mtrl_ic_indeterminate;
    public static int mtrl_navigation_bar_item_background                    =
            R.drawable.mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background                              =
            R.drawable.mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay                      =
            R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * The mtrl_switch_thumb_ entries cover checked, pressed and unchecked states and the changes
     * between them. They and mtrl_switch_track and mtrl_switch_track_decoration are all
     * independent ints.
     */
    public static int mtrl_switch_thumb                                      =
            R.drawable.mtrl_switch_thumb;
    public static int mtrl_switch_thumb_checked                              =
            R.drawable.mtrl_switch_thumb_checked;
    public static int mtrl_switch_thumb_checked_pressed                      =
            R.drawable.mtrl_switch_thumb_checked_pressed;
    public static int mtrl_switch_thumb_checked_unchecked                    =
            R.drawable.mtrl_switch_thumb_checked_unchecked;
    public static int mtrl_switch_thumb_pressed                              =
            R.drawable.mtrl_switch_thumb_pressed;
    public static int mtrl_switch_thumb_pressed_checked                      =
            R.drawable.mtrl_switch_thumb_pressed_checked;
    public static int mtrl_switch_thumb_pressed_unchecked                    =
            R.drawable.mtrl_switch_thumb_pressed_unchecked;
    public static int mtrl_switch_thumb_unchecked                            =
            R.drawable.mtrl_switch_thumb_unchecked;
    public static int mtrl_switch_thumb_unchecked_checked                    =
            R.drawable.mtrl_switch_thumb_unchecked_checked;
    public static int mtrl_switch_thumb_unchecked_pressed                    =
            R.drawable.mtrl_switch_thumb_unchecked_pressed;
    public static int mtrl_switch_track                                      =
            R.drawable.mtrl_switch_track;
    public static int mtrl_switch_track_decoration                           =
            R.drawable.mtrl_switch_track_decoration;
    public static int mtrl_tabs_default_indicator                            =
            R.drawable.mtrl_tabs_default_indicator;
    public static int mu                                                     =
            R.drawable.mu;
    public static int mv                                                     =
            R.drawable.mv;
    public static int mw                                                     =
            R.drawable.mw;
    public static int mx                                                     =
            R.drawable.mx;
    public static int my                                                     =
            R.drawable.my;
    public static int mz                                                     =
            R.drawable.mz;
    public static int na                                                     =
            R.drawable.na;
    /**
     * native_ad_icon_bg and native_ad_icon_bg_new are two ids, and detail_native_ad_icon_bg_new
     * above is a third. Moving a view to the new look means changing which field the caller reads.
     */
    public static int native_ad_icon_bg                                      =
            R.drawable.native_ad_icon_bg;
    public static int native_ad_icon_bg_new                                  =
            R.drawable.native_ad_icon_bg_new;
    public static int navi_vip_upgrade                                       =
            R.drawable.navi_vip_upgrade;
    public static int navigation_bg                                          =
            R.drawable.navigation_bg;
    public static int navigation_empty_icon                                  =
            R.drawable.navigation_empty_icon;
    public static int nc                                                     =
            R.drawable.nc;
    public static int ne                                                     =
            R.drawable.ne;
    public static int nf                                                     =
            R.drawable.nf;
    public static int ng                                                     =
            R.drawable.ng;
    public static int ni                                                     =
            R.drawable.ni;
    public static int nl                                                     =
            R.drawable.nl;
    public static int no                                                     =
            R.drawable.no;
    /**
     * no_background, no_network and nostar are ordinary names here. no_network is separate from
     * ssp_no_network and feedback_network_error, each with its own R member.
     */
    public static int no_background                                          =
            R.drawable.no_background;
    public static int no_network                                             =
            R.drawable.no_network;
    public static int nostar                                                 =
            R.drawable.nostar;
    /**
     * The not_miss_ entries are a button background, a sale background, a close icon and a gift
     * background, each its own field. Like the rest, they hold their R values from class
     * initialization onward.
     */
    public static int not_miss_button_bg                                     =
            R.drawable.not_miss_button_bg;
    public static int not_miss_sale_bg                                       =
            R.drawable.not_miss_sale_bg;
    public static int not_miss_sale_close_icon                               =
            R.drawable.not_miss_sale_close_icon;
    public static int not_miss_sale_gift_bg                                  =
            R.drawable.not_miss_sale_gift_bg;
    /**
     * The notification_ run covers backgrounds in normal, low and pressed forms and several icon
     * backgrounds. Each suffix names a different R member, so notification_bg_low and
     * notification_bg_low_normal hold separate ints.
     */
    public static int notification_action_background                         =
            R.drawable.notification_action_background;
    public static int notification_bg                                        =
            R.drawable.notification_bg;
    public static int notification_bg_low                                    =
            R.drawable.notification_bg_low;
    public static int notification_bg_low_normal                             =
            R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed                            =
            R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal                                 =
            R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed                         =
            R.drawable.notification_bg_normal_pressed;
    public static int notification_btn_green                                 =
            R.drawable.notification_btn_green;
    public static int notification_icon_background                           =
            R.drawable.notification_icon_background;
    public static int notification_oversize_large_icon_bg                    =
            R.drawable.notification_oversize_large_icon_bg;
    public static int notification_settings                                  =
            R.drawable.notification_settings;
    public static int notification_template_icon_bg                          =
            R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg                      =
            R.drawable.notification_template_icon_low_bg;
    public static int notification_tile_bg                                   =
            R.drawable.notification_tile_bg;
    public static int notify_panel_notification_icon_bg                      =
            R.drawable.notify_panel_notification_icon_bg;
    public static int np                                                     =
            R.drawable.np;
    public static int nr                                                     =
            R.drawable.nr;
    public static int nu                                                     =
            R.drawable.nu;
    public static int nz                                                     =
            R.drawable.nz;
    public static int om                                                     =
            R.drawable.om;
    public static int pa                                                     =
            R.drawable.pa;
    public static int pe                                                     =
            R.drawable.pe;
    public static int pf                                                     =
            R.drawable.pf;
    public static int pg                                                     =
            R.drawable.pg;
    public static int ph                                                     =
            R.drawable.ph;
    public static int pk                                                     =
            R.drawable.pk;
    public static int pl                                                     =
            R.drawable.pl;
    /**
     * placeholder is the top-level member R.drawable.placeholder, apart from
     * applovin_ic_mediation_placeholder above. The shared word does not make them the same value.
     */
    public static int placeholder                                            =
            R.drawable.placeholder;
    public static int pm                                                     =
            R.drawable.pm;
    public static int pn                                                     =
            R.drawable.pn;
    public static int power_icon                                             =
            R.drawable.power_icon;
    public static int pr                                                     =
            R.drawable.pr;
    /**
     * premium4_gift_bg sorts before premium_bg because the digit comes before the underscore in
     * character order. The premium_ entries that follow are each separate ids.
     */
    public static int premium4_gift_bg                                       =
            R.drawable.premium4_gift_bg;
    public static int premium_bg                                             =
            R.drawable.premium_bg;
    public static int premium_close_bg                                       =
            R.drawable.premium_close_bg;
    public static int premium_discount_gift                                  =
            R.drawable.premium_discount_gift;
    public static int premium_discount_star_bg                               =
            R.drawable.premium_discount_star_bg;
    public static int premium_discount_title_bg                              =
            R.drawable.premium_discount_title_bg;
    public static int premium_discount_tv_bg                                 =
            R.drawable.premium_discount_tv_bg;
    public static int premium_ic_bg                                          =
            R.drawable.premium_ic_bg;
    public static int premium_item_discount_bg                               =
            R.drawable.premium_item_discount_bg;
    /**
     * processing and progress_horizontal sit next to the promotion_ entries. Each is set during
     * class initialization and never read by any other initializer here.
     */
    public static int processing                                             =
            R.drawable.processing;
    public static int progress_horizontal                                    =
            R.drawable.progress_horizontal;
    public static int promotion_bg                                           =
            R.drawable.promotion_bg;
    public static int promotion_button                                       =
            R.drawable.promotion_button;
    public static int promotion_close                                        =
            R.drawable.promotion_close;
    public static int ps                                                     =
            R.drawable.ps;
    public static int pt                                                     =
            R.drawable.pt;
    public static int pw                                                     =
            R.drawable.pw;
    public static int py                                                     =
            R.drawable.py;
    public static int qa                                                     =
            R.drawable.qa;
    /**
     * question, question_activity_bg, question_bg, question_down and question_up are five fields.
     * question_down and question_up are separate ints, and turning an expand arrow means the
     * caller reads the other field.
     */
    public static int question                                               =
            R.drawable.question;
    public static int question_activity_bg                                   =
            R.drawable.question_activity_bg;
    public static int question_bg                                            =
            R.drawable.question_bg;
    public static int question_down                                          =
            R.drawable.question_down;
    public static int question_up                                            =
            R.drawable.question_up;
    public static int quick_start_tips_down_arrow                            =
            R.drawable.quick_start_tips_down_arrow;
    public static int re                                                     =
            R.drawable.re;
    public static int refresh                                                =
            R.drawable.refresh;
    public static int ring                                                   =
            R.drawable.ring;
    public static int ro                                                     =
            R.drawable.ro;
    public static int rocket                                                 =
            R.drawable.rocket;
    public static int rocket_icon                                            =
            R.drawable.rocket_icon;
    public static int round_arrow_forward_ios_24                             =
            R.drawable.round_arrow_forward_ios_24;
    public static int rs                                                     =
            R.drawable.rs;
    public static int ru                                                     =
            R.drawable.ru;
    public static int rw                                                     =
            R.drawable.rw;
    public static int sa                                                     =
            R.drawable.sa;
    public static int sb                                                     =
            R.drawable.sb;
    public static int sc                                                     =
            R.drawable.sc;
    public static int score                                                  =
            R.drawable.score;
    public static int sd                                                     =
            R.drawable.sd;
    public static int se                                                     =
            R.drawable.se;
    /**
     * sel_vpn_connect_button and sel_vpn_stop_button are ids of their own, separate from the
     * ic_vpn_ _normal and _press entries. Passing one of these to a view gives it that drawable as
     * a single resource.
     */
    public static int sel_vpn_connect_button                                 =
            R.drawable.sel_vpn_connect_button;
    public static int sel_vpn_stop_button                                    =
            R.drawable.sel_vpn_stop_button;
    /**
     * selector_dialog_redeem_btn, selector_navigation_item and selector_white_round_corner are
     * three separate ids, read like any other field here.
     */
    public static int selector_dialog_redeem_btn                             =
            R.drawable.selector_dialog_redeem_btn;
    public static int selector_navigation_item                               =
            R.drawable.selector_navigation_item;
    public static int selector_white_round_corner                            =
            R.drawable.selector_white_round_corner;
    public static int setting_icon                                           =
            R.drawable.setting_icon;
    public static int sg                                                     =
            R.drawable.sg;
    public static int sh                                                     =
            R.drawable.sh;
    /**
     * The shape_ run starts here. Many names carry sizes and hex-like digits; they are copied
     * verbatim, and no size or color used by callers comes from them through this class.
     */
    public static int shape_16dp_ffffff                                      =
            R.drawable.shape_16dp_ffffff;
    public static int shape_20_232a42                                        =
            R.drawable.shape_20_232a42;
    public static int shape_8dp_0659ea                                       =
            R.drawable.shape_8dp_0659ea;
    public static int shape_ad_background                                    =
            R.drawable.shape_ad_background;
    public static int shape_ad_only_top                                      =
            R.drawable.shape_ad_only_top;
    public static int shape_always_on_radio_bg                               =
            R.drawable.shape_always_on_radio_bg;
    public static int shape_connect_timeout_button                           =
            R.drawable.shape_connect_timeout_button;
    public static int shape_corner_10dp_07e9ac                               =
            R.drawable.shape_corner_10dp_07e9ac;
    public static int shape_corner_10dp_118d6b                               =
            R.drawable.shape_corner_10dp_118d6b;
    public static int shape_corner_10dp_99ffffff_hollowout                   =
            R.drawable.shape_corner_10dp_99ffffff_hollowout;
    public static int shape_corner_12dp_0affffff                             =
            R.drawable.shape_corner_12dp_0affffff;
    public static int shape_corner_12dp_1affffff                             =
            R.drawable.shape_corner_12dp_1affffff;
    public static int shape_corner_16dp_000000b2                             =
            R.drawable.shape_corner_16dp_000000b2;
    public static int shape_corner_16dp_14d2e0ff                             =
            R.drawable.shape_corner_16dp_14d2e0ff;
    public static int shape_corner_25dp_00ffd4                               =
            R.drawable.shape_corner_25dp_00ffd4;
    public static int shape_corner_25dp_07e9ac                               =
            R.drawable.shape_corner_25dp_07e9ac;
    public static int shape_corner_25dp_ffb338                               =
            R.drawable.shape_corner_25dp_ffb338;
    public static int shape_corner_54dp_10eaaf                               =
            R.drawable.shape_corner_54dp_10eaaf;
    public static int shape_corner_8dp_0ab486                                =
            R.drawable.shape_corner_8dp_0ab486;
    public static int shape_corner_8dp_2b3d63                                =
            R.drawable.shape_corner_8dp_2b3d63;
    /**
     * The two corner entries ending in only_topleft_bottomright and only_topright_bottomleft are
     * separate drawables. Switching a view between them means reading the other field; no field
     * flips corners.
     */
    public static int shape_corner_8dp_4e5c95_only_topleft_bottomright       =
            R.drawable.shape_corner_8dp_4e5c95_only_topleft_bottomright;
    public static int shape_corner_8dp_ffb32c1f_only_topright_bottomleft     =
            R.drawable.shape_corner_8dp_ffb32c1f_only_topright_bottomleft;
    public static int shape_corner_8dp_ffffff                                =
            R.drawable.shape_corner_8dp_ffffff;
    public static int shape_corner_button_green                              =
            R.drawable.shape_corner_button_green;
    public static int shape_custom_toast                                     =
            R.drawable.shape_custom_toast;
    public static int shape_feedback_red_dot                                 =
            R.drawable.shape_feedback_red_dot;
    public static int shape_invite_count_background                          =
            R.drawable.shape_invite_count_background;
    public static int shape_invite_desc_background                           =
            R.drawable.shape_invite_desc_background;
    public static int shape_invite_page_background                           =
            R.drawable.shape_invite_page_background;
    public static int shape_invite_page_retry_background                     =
            R.drawable.shape_invite_page_retry_background;
    public static int shape_invite_page_share_link_background                =
            R.drawable.shape_invite_page_share_link_background;
    public static int shape_invite_page_share_qr_background                  =
            R.drawable.shape_invite_page_share_qr_background;
    public static int shape_navi_vip_upgrade_tips_bg                         =
            R.drawable.shape_navi_vip_upgrade_tips_bg;
    public static int shape_navi_vip_upgrade_tv_bg                           =
            R.drawable.shape_navi_vip_upgrade_tv_bg;
    public static int shape_network_not_connect_dialog_bg                    =
            R.drawable.shape_network_not_connect_dialog_bg;
    public static int shape_newuser_gift_countdown_bg                        =
            R.drawable.shape_newuser_gift_countdown_bg;
    public static int shape_popup_ad_bg                                      =
            R.drawable.shape_popup_ad_bg;
    /**
     * The shape_premium_ entries pair selected and unselected backgrounds for several phases and
     * for fire and no_fire items. A list that marks one selected row has to read the selected
     * field for that row and the unselected field for the rest.
     */
    public static int shape_premium_action_button_bg                         =
            R.drawable.shape_premium_action_button_bg;
    public static int shape_premium_item_selected_bg                         =
            R.drawable.shape_premium_item_selected_bg;
    public static int shape_premium_item_unselect_bg                         =
            R.drawable.shape_premium_item_unselect_bg;
    public static int shape_premium_newuser_action_button_bg                 =
            R.drawable.shape_premium_newuser_action_button_bg;
    public static int shape_premium_phase1_fire_item_selected_bg             =
            R.drawable.shape_premium_phase1_fire_item_selected_bg;
    public static int shape_premium_phase1_fire_item_unselected_bg           =
            R.drawable.shape_premium_phase1_fire_item_unselected_bg;
    public static int shape_premium_phase1_no_fire_item_selected_bg          =
            R.drawable.shape_premium_phase1_no_fire_item_selected_bg;
    public static int shape_premium_phase1_no_fire_item_unselected_bg        =
            R.drawable.shape_premium_phase1_no_fire_item_unselected_bg;
    public static int shape_premium_phase4_item_selected_bg                  =
            R.drawable.shape_premium_phase4_item_selected_bg;
    public static int shape_premium_phase4_item_unselected_bg                =
            R.drawable.shape_premium_phase4_item_unselected_bg;
    public static int shape_premium_phase_newuser_countdown_bg               =
            R.drawable.shape_premium_phase_newuser_countdown_bg;
    public static int shape_premium_phase_newuser_desc_bg                    =
            R.drawable.shape_premium_phase_newuser_desc_bg;
    public static int shape_premium_refresh_button                           =
            R.drawable.shape_premium_refresh_button;
    /**
     * The shape_quick_panel_ and shape_quick_start_ entries are plain ids. ic_quick_panel_collapse
     * and ic_quick_panel_expand above are further separate fields.
     */
    public static int shape_quick_panel_bg                                   =
            R.drawable.shape_quick_panel_bg;
    public static int shape_quick_panel_expand_topbar                        =
            R.drawable.shape_quick_panel_expand_topbar;
    public static int shape_quick_panel_tips_bg                              =
            R.drawable.shape_quick_panel_tips_bg;
    public static int shape_quick_start_expand_img_bg                        =
            R.drawable.shape_quick_start_expand_img_bg;
    public static int shape_quick_start_newuser_tips_bg                      =
            R.drawable.shape_quick_start_newuser_tips_bg;
    public static int shape_red_dot                                          =
            R.drawable.shape_red_dot;
    public static int shape_sign_gift_item                                   =
            R.drawable.shape_sign_gift_item;
    public static int shape_sign_gift_item_expired                           =
            R.drawable.shape_sign_gift_item_expired;
    public static int shape_splash_negative_button                           =
            R.drawable.shape_splash_negative_button;
    public static int shape_splash_positive_button                           =
            R.drawable.shape_splash_positive_button;
    public static int shape_strike_through                                   =
            R.drawable.shape_strike_through;
    public static int shape_upgrade_positive_button                          =
            R.drawable.shape_upgrade_positive_button;
    public static int si                                                     =
            R.drawable.si;
    public static int sj                                                     =
            R.drawable.sj;
    public static int sk                                                     =
            R.drawable.sk;
    public static int sl                                                     =
            R.drawable.sl;
    public static int sm                                                     =
            R.drawable.sm;
    public static int sn                                                     =
            R.drawable.sn;
    public static int so                                                     =
            R.drawable.so;
    /**
     * speed_one through speed_four sort as four, one, three, two in the file. As with iv_level_, a
     * caller that needs a fixed order must build it.
     */
    public static int speed_four                                             =
            R.drawable.speed_four;
    public static int speed_one                                              =
            R.drawable.speed_one;
    public static int speed_three                                            =
            R.drawable.speed_three;
    public static int speed_two                                              =
            R.drawable.speed_two;
    public static int sr                                                     =
            R.drawable.sr;
    public static int ss                                                     =
            R.drawable.ss;
    /**
     * The ssp_ entries include names with four trailing numbers and radius sizes, kept exactly as
     * in R.drawable. ssp_no_network and ssp_sdk_cancel end the run.
     */
    public static int ssp_bg_0052e2_4_4_4_4                                  =
            R.drawable.ssp_bg_0052e2_4_4_4_4;
    public static int ssp_bg_80000000_radius_4                               =
            R.drawable.ssp_bg_80000000_radius_4;
    public static int ssp_bg_border_e6e6e6_radius_4                          =
            R.drawable.ssp_bg_border_e6e6e6_radius_4;
    public static int ssp_bg_border_radius_4                                 =
            R.drawable.ssp_bg_border_radius_4;
    public static int ssp_bg_e7e8ea_radius_8                                 =
            R.drawable.ssp_bg_e7e8ea_radius_8;
    public static int ssp_bg_ffffff_0_0_8_8                                  =
            R.drawable.ssp_bg_ffffff_0_0_8_8;
    public static int ssp_bg_ffffff_0_8_0_8                                  =
            R.drawable.ssp_bg_ffffff_0_8_0_8;
    public static int ssp_bg_ffffff_8_8_8_8                                  =
            R.drawable.ssp_bg_ffffff_8_8_8_8;
    public static int ssp_bg_white_radius                                    =
            R.drawable.ssp_bg_white_radius;
    public static int ssp_bg_white_radius_12                                 =
            R.drawable.ssp_bg_white_radius_12;
    public static int ssp_no_network                                         =
            R.drawable.ssp_no_network;
    public static int ssp_sdk_cancel                                         =
            R.drawable.ssp_sdk_cancel;
    public static int st                                                     =
            R.drawable.st;
    /**
     * stable_connection and star sit between st and the style_progressbar_ entries because of name
     * order. Each is set from its own R member.
     */
    public static int stable_connection                                      =
            R.drawable.stable_connection;
    public static int star                                                   =
            R.drawable.star;
    /**
     * The style_progressbar_ entries are separate progress drawables: plain, connecting,
     * input_redeem, neon and normal. bg_connecting_progress above is another member again.
     */
    public static int style_progressbar                                      =
            R.drawable.style_progressbar;
    public static int style_progressbar_connecting                           =
            R.drawable.style_progressbar_connecting;
    public static int style_progressbar_input_redeem                         =
            R.drawable.style_progressbar_input_redeem;
    public static int style_progressbar_neon                                 =
            R.drawable.style_progressbar_neon;
    public static int style_progressbar_normal                               =
            R.drawable.style_progressbar_normal;
    /**
     * style_progressbar_remium keeps its spelling from R.drawable. The field name must match that
     * spelling for the line to compile.
     */
    public static int style_progressbar_remium                               =
            R.drawable.style_progressbar_remium;
    public static int style_splash_gp_bg                                     =
            R.drawable.style_splash_gp_bg;
    /**
     * substract and subtract_arc are spelled differently and each copies its own R member.
     */
    public static int substract                                              =
            R.drawable.substract;
    public static int subtract_arc                                           =
            R.drawable.subtract_arc;
    public static int sv                                                     =
            R.drawable.sv;
    public static int switch_region                                          =
            R.drawable.switch_region;
    public static int sx                                                     =
            R.drawable.sx;
    public static int sy                                                     =
            R.drawable.sy;
    public static int sz                                                     =
            R.drawable.sz;
    public static int tc                                                     =
            R.drawable.tc;
    public static int td                                                     =
            R.drawable.td;
    /**
     * test_level_drawable is copied like any other entry; whether anything reads it lies outside
     * this class.
     */
    public static int test_level_drawable                                    =
            R.drawable.test_level_drawable;
    public static int tf                                                     =
            R.drawable.tf;
    public static int tg                                                     =
            R.drawable.tg;
    public static int th                                                     =
            R.drawable.th;
    public static int time_used_icon                                         =
            R.drawable.time_used_icon;
    public static int tj                                                     =
            R.drawable.tj;
    public static int tk                                                     =
            R.drawable.tk;
    public static int tl                                                     =
            R.drawable.tl;
    public static int tm                                                     =
            R.drawable.tm;
    public static int tn                                                     =
            R.drawable.tn;
    public static int to                                                     =
            R.drawable.to;
    /**
     * tooltip_frame_dark and tooltip_frame_light are two ids, chosen between by the caller.
     */
    public static int tooltip_frame_dark                                     =
            R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light                                    =
            R.drawable.tooltip_frame_light;
    /**
     * The tpush_ entries cover notification action button states (bg, disable, normal, press), a
     * red point and a notify icon. Each is its own int.
     */
    public static int tpush_notification_action_btn_bg                       =
            R.drawable.tpush_notification_action_btn_bg;
    public static int tpush_notification_action_btn_disable                  =
            R.drawable.tpush_notification_action_btn_disable;
    public static int tpush_notification_action_btn_normal                   =
            R.drawable.tpush_notification_action_btn_normal;
    public static int tpush_notification_action_btn_press                    =
            R.drawable.tpush_notification_action_btn_press;
    /**
     * This name ends in text_color but is read from R.drawable, so the int is a drawable id. Code
     * must pass it where a drawable id is expected, not where a color resource is.
     */
    public static int tpush_notification_action_btn_text_color               =
            R.drawable.tpush_notification_action_btn_text_color;
    public static int tpush_notification_btn_bg                              =
            R.drawable.tpush_notification_btn_bg;
    public static int tpush_notification_point_red                           =
            R.drawable.tpush_notification_point_red;
    public static int tpush_notify_icon                                      =
            R.drawable.tpush_notify_icon;
    public static int tr                                                     =
            R.drawable.tr;
    public static int tt                                                     =
            R.drawable.tt;
    /**
     * The tt_ run starts here and lasts until tt_wriggle_union_white. Names are kept verbatim,
     * including lefterbackicon and righterbackicon, because each must match its R member.
     */
    public static int tt_ad_arrow_backward                                   =
            R.drawable.tt_ad_arrow_backward;
    public static int tt_ad_arrow_forward                                    =
            R.drawable.tt_ad_arrow_forward;
    public static int tt_ad_bg_header_gradient                               =
            R.drawable.tt_ad_bg_header_gradient;
    public static int tt_ad_closed_background_300_250                        =
            R.drawable.tt_ad_closed_background_300_250;
    public static int tt_ad_closed_background_320_50                         =
            R.drawable.tt_ad_closed_background_320_50;
    public static int tt_ad_feedback                                         =
            R.drawable.tt_ad_feedback;
    public static int tt_ad_feedback_new                                     =
            R.drawable.tt_ad_feedback_new;
    public static int tt_ad_link                                             =
            R.drawable.tt_ad_link;
    public static int tt_ad_logo                                             =
            R.drawable.tt_ad_logo;
    public static int tt_ad_refresh                                          =
            R.drawable.tt_ad_refresh;
    public static int tt_ad_threedots                                        =
            R.drawable.tt_ad_threedots;
    public static int tt_ad_xmark                                            =
            R.drawable.tt_ad_xmark;
    public static int tt_ad_zoom_down                                        =
            R.drawable.tt_ad_zoom_down;
    public static int tt_ad_zoom_up                                          =
            R.drawable.tt_ad_zoom_up;
    public static int tt_app_open_top_bg                                     =
            R.drawable.tt_app_open_top_bg;
    public static int tt_blue_hand                                           =
            R.drawable.tt_blue_hand;
    public static int tt_button_back                                         =
            R.drawable.tt_button_back;
    public static int tt_button_blue_back                                    =
            R.drawable.tt_button_blue_back;
    public static int tt_close_btn                                           =
            R.drawable.tt_close_btn;
    public static int tt_close_move_details_normal                           =
            R.drawable.tt_close_move_details_normal;
    public static int tt_close_move_details_pressed                          =
            R.drawable.tt_close_move_details_pressed;
    public static int tt_dislike_icon                                        =
            R.drawable.tt_dislike_icon;
    public static int tt_dislike_icon2                                       =
            R.drawable.tt_dislike_icon2;
    public static int tt_dislike_toast                                       =
            R.drawable.tt_dislike_toast;
    public static int tt_enlarge_video                                       =
            R.drawable.tt_enlarge_video;
    public static int tt_item_background_material                            =
            R.drawable.tt_item_background_material;
    /**
     * The tt_lefterbackicon_titlebar entries come in plain, _for_dark, _press and _press_for_dark
     * forms, one field each. Choosing by dark mode and pressed state falls to the caller.
     */
    public static int tt_lefterbackicon_titlebar                             =
            R.drawable.tt_lefterbackicon_titlebar;
    public static int tt_lefterbackicon_titlebar_for_dark                    =
            R.drawable.tt_lefterbackicon_titlebar_for_dark;
    public static int tt_lefterbackicon_titlebar_press                       =
            R.drawable.tt_lefterbackicon_titlebar_press;
    public static int tt_lefterbackicon_titlebar_press_for_dark              =
            R.drawable.tt_lefterbackicon_titlebar_press_for_dark;
    public static int tt_mute                                                =
            R.drawable.tt_mute;
    public static int tt_new_pause_video                                     =
            R.drawable.tt_new_pause_video;
    public static int tt_new_pause_video_press                               =
            R.drawable.tt_new_pause_video_press;
    public static int tt_new_play_video                                      =
            R.drawable.tt_new_play_video;
    public static int tt_normalscreen_loading                                =
            R.drawable.tt_normalscreen_loading;
    public static int tt_pangle_ad_close_drawable                            =
            R.drawable.tt_pangle_ad_close_drawable;
    public static int tt_refreshing_video_textpage_normal                    =
            R.drawable.tt_refreshing_video_textpage_normal;
    public static int tt_refreshing_video_textpage_pressed                   =
            R.drawable.tt_refreshing_video_textpage_pressed;
    public static int tt_report_ad_arrow                                     =
            R.drawable.tt_report_ad_arrow;
    public static int tt_reward_full_feedback                                =
            R.drawable.tt_reward_full_feedback;
    public static int tt_reward_full_mute                                    =
            R.drawable.tt_reward_full_mute;
    public static int tt_reward_full_unmute                                  =
            R.drawable.tt_reward_full_unmute;
    /**
     * The tt_shadow_ entries include _withoutnight variants. Each name is a separate R member with
     * its own int.
     */
    public static int tt_shadow_fullscreen_top                               =
            R.drawable.tt_shadow_fullscreen_top;
    public static int tt_shadow_lefterback_titlebar                          =
            R.drawable.tt_shadow_lefterback_titlebar;
    public static int tt_shadow_lefterback_titlebar_press                    =
            R.drawable.tt_shadow_lefterback_titlebar_press;
    public static int tt_shadow_lefterback_titlebar_press_withoutnight       =
            R.drawable.tt_shadow_lefterback_titlebar_press_withoutnight;
    public static int tt_shadow_lefterback_titlebar_withoutnight             =
            R.drawable.tt_shadow_lefterback_titlebar_withoutnight;
    public static int tt_shrink_fullscreen                                   =
            R.drawable.tt_shrink_fullscreen;
    public static int tt_shrink_video                                        =
            R.drawable.tt_shrink_video;
    public static int tt_skip_btn                                            =
            R.drawable.tt_skip_btn;
    public static int tt_splash_hand                                         =
            R.drawable.tt_splash_hand;
    public static int tt_splash_hand2                                        =
            R.drawable.tt_splash_hand2;
    public static int tt_splash_rock                                         =
            R.drawable.tt_splash_rock;
    public static int tt_splash_shake_hand                                   =
            R.drawable.tt_splash_shake_hand;
    public static int tt_splash_slide_right_bg                               =
            R.drawable.tt_splash_slide_right_bg;
    public static int tt_splash_slide_right_circle                           =
            R.drawable.tt_splash_slide_right_circle;
    /**
     * The tt_splash_ entries cover hand, rock, shake, slide, twist and unlock drawables, each a
     * plain id. A numeric suffix such as the one in tt_splash_slide_up_10 is part of the name
     * only.
     */
    public static int tt_splash_slide_up_10                                  =
            R.drawable.tt_splash_slide_up_10;
    public static int tt_splash_slide_up_arrow                               =
            R.drawable.tt_splash_slide_up_arrow;
    public static int tt_splash_slide_up_bg                                  =
            R.drawable.tt_splash_slide_up_bg;
    public static int tt_splash_slide_up_circle                              =
            R.drawable.tt_splash_slide_up_circle;
    public static int tt_splash_slide_up_finger                              =
            R.drawable.tt_splash_slide_up_finger;
    public static int tt_splash_twist                                        =
            R.drawable.tt_splash_twist;
    public static int tt_splash_unlock_btn_bg                                =
            R.drawable.tt_splash_unlock_btn_bg;
    public static int tt_splash_unlock_icon_empty                            =
            R.drawable.tt_splash_unlock_icon_empty;
    public static int tt_splash_unlock_image_arrow                           =
            R.drawable.tt_splash_unlock_image_arrow;
    public static int tt_splash_unlock_image_go                              =
            R.drawable.tt_splash_unlock_image_go;
    public static int tt_star                                                =
            R.drawable.tt_star;
    public static int tt_star_thick                                          =
            R.drawable.tt_star_thick;
    public static int tt_star_thick_dark                                     =
            R.drawable.tt_star_thick_dark;
    public static int tt_suggestion_logo                                     =
            R.drawable.tt_suggestion_logo;
    public static int tt_titlebar_close_drawable                             =
            R.drawable.tt_titlebar_close_drawable;
    public static int tt_titlebar_close_for_dark                             =
            R.drawable.tt_titlebar_close_for_dark;
    public static int tt_titlebar_close_press                                =
            R.drawable.tt_titlebar_close_press;
    public static int tt_titlebar_close_press_for_dark                       =
            R.drawable.tt_titlebar_close_press_for_dark;
    /**
     * tt_ugen_rating_star through tt_wriggle_union_white end the tt_ run. After this come the
     * remaining two-letter names and the last app entries.
     */
    public static int tt_ugen_rating_star                                    =
            R.drawable.tt_ugen_rating_star;
    public static int tt_unmute                                              =
            R.drawable.tt_unmute;
    public static int tt_up_slide                                            =
            R.drawable.tt_up_slide;
    public static int tt_user                                                =
            R.drawable.tt_user;
    public static int tt_user_info                                           =
            R.drawable.tt_user_info;
    public static int tt_video_close_drawable                                =
            R.drawable.tt_video_close_drawable;
    public static int tt_white_hand                                          =
            R.drawable.tt_white_hand;
    public static int tt_white_lefterbackicon_titlebar                       =
            R.drawable.tt_white_lefterbackicon_titlebar;
    public static int tt_white_lefterbackicon_titlebar_press                 =
            R.drawable.tt_white_lefterbackicon_titlebar_press;
    public static int tt_white_righterbackicon_titlebar                      =
            R.drawable.tt_white_righterbackicon_titlebar;
    public static int tt_white_slide_up                                      =
            R.drawable.tt_white_slide_up;
    public static int tt_wriggle_union                                       =
            R.drawable.tt_wriggle_union;
    public static int tt_wriggle_union_white                                 =
            R.drawable.tt_wriggle_union_white;
    public static int tv                                                     =
            R.drawable.tv;
    public static int tw                                                     =
            R.drawable.tw;
    public static int tz                                                     =
            R.drawable.tz;
    public static int ua                                                     =
            R.drawable.ua;
    public static int ug                                                     =
            R.drawable.ug;
    /**
     * ui_loading and unlimited_usage are ordinary entries among two-letter names. icon_loading
     * above is a separate member.
     */
    public static int ui_loading                                             =
            R.drawable.ui_loading;
    public static int um                                                     =
            R.drawable.um;
    public static int unlimited_usage                                        =
            R.drawable.unlimited_usage;
    public static int upgrade_dialog_icon_bg                                 =
            R.drawable.upgrade_dialog_icon_bg;
    public static int upgrade_round_corner_white_20dp                        =
            R.drawable.upgrade_round_corner_white_20dp;
    public static int us                                                     =
            R.drawable.us;
    /**
     * us_ca keeps its underscore from R.drawable and is separate from the us field just above.
     */
    public static int us_ca                                                  =
            R.drawable.us_ca;
    public static int utils_toast_bg                                         =
            R.drawable.utils_toast_bg;
    public static int uy                                                     =
            R.drawable.uy;
    public static int uz                                                     =
            R.drawable.uz;
    public static int va                                                     =
            R.drawable.va;
    public static int vc                                                     =
            R.drawable.vc;
    public static int ve                                                     =
            R.drawable.ve;
    public static int vg                                                     =
            R.drawable.vg;
    public static int vi                                                     =
            R.drawable.vi;
    public static int vip_server                                             =
            R.drawable.vip_server;
    public static int vn                                                     =
            R.drawable.vn;
    /**
     * The vpn_free_time_ entries (anim_origin, btn, display_anim) and vpn_img_bg,
     * vpn_img_bright_bg and vpn_list are six separate ids. Reading one triggers nothing; a
     * drawable only appears once a caller sets it on a view.
     */
    public static int vpn_free_time_anim_origin                              =
            R.drawable.vpn_free_time_anim_origin;
    public static int vpn_free_time_btn                                      =
            R.drawable.vpn_free_time_btn;
    public static int vpn_free_time_display_anim                             =
            R.drawable.vpn_free_time_display_anim;
    public static int vpn_img_bg                                             =
            R.drawable.vpn_img_bg;
    public static int vpn_img_bright_bg                                      =
            R.drawable.vpn_img_bright_bg;
    public static int vpn_list                                               =
            R.drawable.vpn_list;
    public static int vu                                                     =
            R.drawable.vu;
    public static int wf                                                     =
            R.drawable.wf;
    /**
     * wolrd_map keeps its spelling from R.drawable. Changing the spelling of only the field or
     * only the R side makes the line fail to compile.
     */
    public static int wolrd_map                                              =
            R.drawable.wolrd_map;
    public static int ws                                                     =
            R.drawable.ws;
    public static int xk                                                     =
            R.drawable.xk;
    public static int ye                                                     =
            R.drawable.ye;
    public static int yt                                                     =
            R.drawable.yt;
    public static int za                                                     =
            R.drawable.za;
    public static int zm                                                     =
            R.drawable.zm;
    public static int zw                                                     =
            R.drawable.zw;
    /**
     * zxl_torch_off and zxl_torch_on are two ids, and zxl_torch_selector below is a third. The
     * caller chooses which one to show for each torch state.
     */
    public static int zxl_torch_off                                          =
            R.drawable.zxl_torch_off;
    public static int zxl_torch_on                                           =
            R.drawable.zxl_torch_on;
    /**
     * The last field. Once its initializer has run, class initialization is complete and every
     * field in DrawableIds holds its R.drawable value. Code that reads these fields gets the same
     * ids as R.drawable until some code assigns over a field.
     */
    public static int zxl_torch_selector                                     =
            R.drawable.zxl_torch_selector;
}
