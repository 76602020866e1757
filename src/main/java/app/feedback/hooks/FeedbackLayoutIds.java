/*
 * Static integer layout resource identifiers for two feedback screens.
 */
package app.feedback.hooks;

public final class FeedbackLayoutIds {
    public static int feedback_web_container = 2131558543;
    public static int feedback_middle_page = 2131558542;
}
