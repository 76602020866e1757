package resource;

import app.resource.LayoutRes;

/** Ids some callers read under this name; each field takes its value from the same name in LayoutRes. */
public final class LayoutResources {
    public static int dialog_enhance_vpn = LayoutRes.dialog_enhance_vpn;
    public static int fragment_always_on = LayoutRes.fragment_always_on;
}
