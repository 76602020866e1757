package resource;

import app.resource.StyleRes;

/** Ids some callers read under this name; each field takes its value from the same name in StyleRes. */
public final class Styles {
    public static int customDialogTouchOutsideDisable = StyleRes.customDialogTouchOutsideDisable;
}
