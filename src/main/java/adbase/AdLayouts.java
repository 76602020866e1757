package adbase;

import app.resource.LayoutRes;

/** Layout ids some callers read under this name; each field takes its value from app.resource.LayoutRes. */
public final class AdLayouts {
    public static int dialog_popup_native_ad = LayoutRes.dialog_popup_native_ad;
}
