package resource;

import app.resource.StyleRes;

/** Ids some callers read under this name; each field takes its value from the same name in StyleRes. */
public final class StyleResources {
    public static int customDialog = StyleRes.customDialog;
}
