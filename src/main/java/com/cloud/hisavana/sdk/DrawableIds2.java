/*
 * Three named int constants, static but not final, so reassignable.
 */
package com.cloud.hisavana.sdk;

public final class DrawableIds2 {
    public static int tornetra_ps_logo = 2131755008;
    public static int ps_icon = 2131755020;
    public static int ps_star = 2131755021;
}
