package resource;

import app.resource.ViewIds;

/** Ids some callers read under this name; each field takes its value from the same name in ViewIds. */
public final class IdResources {
    public static int always_on_selected_0 = ViewIds.always_on_selected_0;
    public static int always_on_selected_1 = ViewIds.always_on_selected_1;
    public static int always_on_selected_2 = ViewIds.always_on_selected_2;
}
