package app.resource;

import com.tools.transsion.belririo.R;

/**
 * Table of the app's dialog style ids, one public static int per name. No numeric table holds
 * these names, so each takes the id the resource build gives the style of the same name.
 */
public final class StyleRes {
    public static int customDialog = R.style.customDialog;
    public static int customDialogDimDisable = R.style.customDialogDimDisable;
    public static int customDialogTouchOutsideDisable = R.style.customDialogTouchOutsideDisable;
}
