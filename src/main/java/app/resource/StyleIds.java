package app.resource;

/** Style ids some callers read under this name; each field takes its value from StyleRes. */
public final class StyleIds {
    public static int customDialogTouchOutsideDisable = StyleRes.customDialogTouchOutsideDisable;
}
