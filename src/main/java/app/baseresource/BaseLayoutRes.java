package app.baseresource;

import app.resource.LayoutRes;

/** Layout ids some callers read under this name; each field takes its value from LayoutRes. */
public final class BaseLayoutRes {
    public static int base_loading = LayoutRes.base_loading;
}
