/*
 * Static integer view identifiers for the feedback page: the web container and its progress and
 * error states, retry, header and logo, and the contact area with its two action buttons.
 */
package app.feedback.hooks;

public final class ViewIds {

  public static int root = 2131363052;

  public static int web_view = 2131363457;

  public static int progress_bar = 2131362951;

  public static int error_layout = 2131362191;

  public static int retry = 2131363020;

  public static int offline_feedback = 2131362862;

  public static int back = 2131361975;

  public static int header = 2131362319;

  public static int title_placeholder = 2131363240;

  public static int app_logo = 2131361935;

  public static int contact_title = 2131362093;
  public static int contact_desc = 2131362092;

  public static int join_telegram_btn = 2131362473;

  public static int send_msg_btn = 2131363098;
}
