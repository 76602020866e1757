package resource;

import app.resource.LayoutRes;

/** Ids some callers read under this name; each field takes its value from the same name in LayoutRes. */
public final class Layouts {
    public static int dialog_network_not_connect = LayoutRes.dialog_network_not_connect;
}
