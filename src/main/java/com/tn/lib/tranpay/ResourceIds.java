/*
 * Holds the integer resource ids for this library's drawables, view ids, layouts, mipmaps,
 * strings, styles, colors and XML, with one nested holder class per resource type. The binding
 * classes read layout ids to inflate their layouts and view ids to find child views. When a
 * required view is missing, they pass its id to getResourceName to build the error message. Every
 * holder and the outer class have private constructors, so they serve only as containers for
 * static fields.
 */
package com.tn.lib.tranpay;

public final class ResourceIds {
  private ResourceIds() {
  }

  /**
   * These fields are not final, so they are not compile-time constants: each read fetches the
   * stored value at run time, and they cannot serve as switch case labels.
   */
  public static final class drawable {
    public static int bg_pay_button = 2131232289;

    public static int bg_pay_button_disable = 2131232290;

    public static int bg_pay_button_enable = 2131232291;

    public static int bg_pay_dialog = 2131232292;

    public static int bg_pay_dialog_landscape = 2131232293;

    public static int bg_payments = 2131232294;

    public static int bg_tag_frequently_used = 2131232308;

    public static int bg_tag_recommend = 2131232309;

    public static int no_background = 2131233048;

    public static int placeholder = 2131233082;

    private drawable() {
    }
  }

  /**
   * The bindings look these ids up below a binding's root, so one id such as loading_progress can
   * appear in both the loading and payment layouts without clashing. Ids for views that are a
   * layout root themselves, such as flContent, container and main_layout, are not looked up by the
   * bindings, which cast the root instead.
   */
  public static final class id {
    public static int clear_cnic_button = 2131362079;

    public static int clear_phone_button = 2131362080;

    public static int container = 2131362096;

    public static int flContent = 2131362279;

    public static int fl_web = 2131362282;

    public static int fragment_container = 2131362289;

    public static int input_cnic = 2131362361;

    public static int input_phone = 2131362362;

    public static int item_root = 2131362369;

    public static int iv_amount = 2131362381;

    public static int iv_back = 2131362383;

    public static int iv_close = 2131362393;

    public static int iv_cnic_container = 2131362394;

    public static int iv_cnic_container_line = 2131362395;

    public static int iv_company = 2131362396;

    public static int iv_desc = 2131362403;

    public static int iv_icon = 2131362418;

    public static int iv_input_cnic_error = 2131362419;

    public static int iv_input_phone_error = 2131362420;

    public static int iv_line = 2131362425;

    public static int iv_order_id = 2131362433;

    public static int iv_pay_button = 2131362435;

    public static int iv_payment_method = 2131362437;

    public static int iv_phone_code = 2131362438;

    public static int iv_phone_container = 2131362439;

    public static int iv_phone_container_line = 2131362440;

    public static int iv_recycler = 2131362449;

    public static int iv_right = 2131362456;

    public static int iv_tag_frequently = 2131362467;

    public static int iv_tag_recommend = 2131362468;

    public static int iv_title = 2131362469;

    public static int left_panel = 2131362494;

    public static int loading = 2131362523;

    public static int loading_layout = 2131362525;

    public static int loading_progress = 2131362526;

    public static int main_layout = 2131362538;

    public static int progress = 2131362948;

    public static int right_panel = 2131363033;

    public static int root = 2131363052;

    public static int scroll_view = 2131363083;

    public static int tool_bar = 2131363244;

    public static int tv_titleText = 2131363389;

    public static int view = 2131363433;

    public static int view1 = 2131363434;

    public static int view2 = 2131363435;

    public static int view3 = 2131363436;

    public static int web_pay_include_loading = 2131363456;

    private id() {
    }
  }

  /**
   * Each of the first five is passed to LayoutInflater.inflate by the binding class named after
   * it. If a layout's root type differs from what that binding casts to, bind ends in a
   * ClassCastException.
   */
  public static final class layout {
    public static int tran_activity_payment = 2131558780;

    public static int tran_activity_web_pay = 2131558781;

    public static int tran_fragment_loading_layout = 2131558782;

    public static int tran_fragment_main_layout = 2131558783;

    public static int tran_fragment_payment_layout = 2131558784;

    public static int tran_fragment_sub_layout = 2131558785;

    public static int tran_fragment_web_pay = 2131558786;

    public static int tran_item_pay_method = 2131558787;

    public static int tran_web_loading_default_layout = 2131558788;

    private layout() {
    }
  }

  /**
   * Image ids kept in a holder separate from drawable; a name here does not imply a drawable entry
   * of the same name.
   */
  public static final class mipmap {
    public static int ic_arrow_right = 2131755009;

    public static int ic_back = 2131755010;

    public static int ic_clear = 2131755011;

    public static int ic_close = 2131755012;

    public static int ic_gray_close = 2131755013;

    public static int ic_product = 2131755017;

    public static int ic_refresh_black = 2131755018;

    public static int libui_ic_back_black = 2131755019;

    public static int web_close = 2131755022;

    private mipmap() {
    }
  }

  /**
   * These are text ids only; the text itself is read through the platform Resources, so it follows
   * the device locale at lookup time.
   */
  public static final class string {
    public static int pay_abandon_transaction = 2132017941;

    public static int pay_amount = 2132017942;

    public static int pay_cancel = 2132017943;

    public static int pay_cnic_number = 2132017944;

    public static int pay_confirm = 2132017945;

    public static int pay_desc = 2132017946;

    public static int pay_frequently_used = 2132017947;

    public static int pay_method = 2132017948;

    public static int pay_now = 2132017949;

    public static int pay_online_payment = 2132017950;

    public static int pay_order = 2132017951;

    public static int pay_phone_code = 2132017952;

    public static int pay_phone_number = 2132017953;

    public static int pay_please_choose_a_payment_method = 2132017954;

    public static int pay_please_fill_in_your_information = 2132017955;

    public static int pay_recommend = 2132017956;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_TranPay = 2132083384;

    public static int Theme_TranPay_Transparent = 2132083385;

    public static int loading_empty_dialog = 2132083918;

    public static int style_title_text = 2132083928;

    private style() {
    }
  }

  /**
   * Color ids only; the actual color value is resolved through Resources and can differ by
   * configuration.
   */
  public static final class color {
    public static int black = 2131099710;

    public static int black_50 = 2131099720;

    public static int cl37 = 2131099747;

    public static int loading_tint = 2131099915;

    public static int payment_text = 2131100634;

    public static int purple_500 = 2131100646;

    public static int purple_700 = 2131100647;

    public static int semi_transparent_background = 2131100655;

    public static int teal_200 = 2131100662;

    public static int teal_700 = 2131100663;

    public static int theme = 2131100668;

    public static int white = 2131100713;

    private color() {
    }
  }

  public static final class xml {
    public static int network_security_config = 2132213766;

    private xml() {
    }
  }
}
