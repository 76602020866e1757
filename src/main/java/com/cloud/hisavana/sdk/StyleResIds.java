/*
 * Lists style resource ids as public static ints, one field per style name. The class only stores
 * these values and runs no logic.
 */
package com.cloud.hisavana.sdk;

public final class StyleResIds {
    /**
     * The fields are not final, so any code can overwrite an id at runtime.
     */
    public static int AppCompatTranscutes = 2132082701;
    public static int CustomDialog = 2132082988;
    public static int HSDialogTheme = 2132083022;
    public static int InterstitialFullscreenStyle = 2132083023;
    public static int InterstitialStyle = 2132083024;
    public static int MiniAppSchemeStyle = 2132083047;
    public static int NoAnimation = 2132083049;
    public static int NoTranslucentStatusBar = 2132083050;
    public static int TranslucentStyle = 2132083500;
    public static int btn_style = 2132083886;
    public static int native_body_style = 2132083924;
    public static int native_body_style1 = 2132083925;
    public static int native_title_style = 2132083926;
    public static int native_title_style1 = 2132083927;
}
