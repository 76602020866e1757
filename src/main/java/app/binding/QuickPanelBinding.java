/*
 * Binds a quick panel layout that declares no variables. The two-argument constructor maps 12
 * slots from the view tree. The private one picks nine of them for the base fields, then clears
 * the root tag, attaches this binding to the root and invalidates. invalidateAll sets bit 1 and
 * requests a rebind; executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class QuickPanelBinding extends QuickPanelBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.quick_panel_new_user_tips_bg, 1);
      sViewsWithIds.put(ViewIds.quick_panel_fold_layout, 2);
      sViewsWithIds.put(ViewIds.quick_panel_fold_rv, 3);
      sViewsWithIds.put(ViewIds.quick_panel_action_button, 4);
      sViewsWithIds.put(ViewIds.quick_panel_action_expand_img, 5);
      sViewsWithIds.put(ViewIds.quick_panel_action_expand_arrow, 6);
      sViewsWithIds.put(ViewIds.quick_panel_action_expand_tv, 7);
      sViewsWithIds.put(ViewIds.quick_panel_expand_rv, 8);
      sViewsWithIds.put(ViewIds.quick_panel_expand_topbar, 9);
      sViewsWithIds.put(ViewIds.quick_panel_new_user_tips_layout, 10);
      // The ids fill slots 1 to 11 and the root takes slot 0, which gives the 12 passed to
      // mapBindings.
      sViewsWithIds.put(ViewIds.quick_panel_new_user_tips_tv, 11);
   }

   /**
    * Forwards views that are already resolved. Unlike the private constructor, it does not set the
    * dirty flags, tag the root or invalidate.
    */
   public QuickPanelBinding(Object component, View root, LinearLayout foldLayout, ImageView actionExpandImage, RecyclerView foldRecyclerView, View actionButton, ConstraintLayout actionExpandLayout, RecyclerView expandRecyclerView, ConstraintLayout expandTopBar, View newUserTipsBackground, ConstraintLayout newUserTipsLayout) {
      super(component, root, foldLayout, actionExpandImage, foldRecyclerView, actionButton, actionExpandLayout, expandRecyclerView, expandTopBar, newUserTipsBackground, newUserTipsLayout);
   }

    @Override
   public final void executeBindings() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void invalidateAll() {
      synchronized(this){
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

   public QuickPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private QuickPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base class's parameter order; slots 5, 7 and 11 are mapped but not
      // kept in any field.
      this(bindingComponent, root, (LinearLayout) bindings[4], (ImageView) bindings[6], (RecyclerView) bindings[8], (View) bindings[9], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[1], (ConstraintLayout) bindings[10]);
      this.mDirtyFlags = -1L;
      // Clears the tag that mapBindings read from the root before setRootTag stores this binding
      // there.
      root.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }
}
