/*
 * Republishes the view ids held in ViewIds under the same names, one static int per name, for
 * callers that read them from ViewRes.
 */
package app.resource;

/** View ids some callers read under this name; each field takes its value from the same name in ViewIds. */
public final class ViewRes {
    /**
     * The fields are non-final, so they are not compile-time constants: each takes the ViewIds
     * value when ViewRes is first initialized, and a later assignment to either field is not seen
     * by the other.
     */
    public static int premium_item_discount = ViewIds.premium_item_discount;
    public static int premium_item_discount_fire = ViewIds.premium_item_discount_fire;
    public static int premium_item_discount_layout = ViewIds.premium_item_discount_layout;
    public static int premium_item_layout = ViewIds.premium_item_layout;
    public static int premium_item_loading = ViewIds.premium_item_loading;
    public static int premium_item_name = ViewIds.premium_item_name;
    public static int premium_item_per_day = ViewIds.premium_item_per_day;
    public static int premium_item_price = ViewIds.premium_item_price;
    public static int rl_discount_layout = ViewIds.rl_discount_layout;
    public static int rl_tag = ViewIds.rl_tag;
    public static int tv_desc = ViewIds.tv_desc;
    public static int tv_discount = ViewIds.tv_discount;
    public static int tv_plan_time = ViewIds.tv_plan_time;
    public static int tv_price_per_day = ViewIds.tv_price_per_day;
    public static int tv_total_price = ViewIds.tv_total_price;
}
