/*
 * Holds one public static int id, view_tree_view_model_store_owner, which is not final and so can
 * be reassigned.
 */
package app.ids;

public final class ViewTreeIds {

  public static int view_tree_view_model_store_owner = 2131363448;
}
