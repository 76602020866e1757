package app.resource;

/**
 * The string ids some callers read under this name; each field takes its value from the same name
 * in StringResources, so the two tables never disagree.
 */
public final class StringRes {
    public static int network_detection_button_start = StringResources.network_detection_button_start;
    public static int network_detection_button_tell_us = StringResources.network_detection_button_tell_us;
    public static int network_detection_desc_2 = StringResources.network_detection_desc_2;
    public static int price_per_day = StringResources.price_per_day;
    public static int save_discount = StringResources.save_discount;
    public static int total_price = StringResources.total_price;
}
