package adinit;

import app.resource.StyleRes;

/** Style ids some callers read under this name; each field takes its value from app.resource.StyleRes. */
public final class DialogStyles {
    public static int customDialog = StyleRes.customDialog;
}
