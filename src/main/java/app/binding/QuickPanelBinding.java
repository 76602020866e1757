package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

/**
 * Eleven id-mapped views sit in slots 1 to 11. No layouts are included, so there is no nested
 * binding to flush.
 */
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
      sViewsWithIds.put(ViewIds.quick_panel_new_user_tips_tv, 11);
   }

   /**
    * Unlike the slot-building constructors, this one sets no flags. mDirtyFlags stays at the field
    * default of 0 until i() runs.
    */
   public QuickPanelBinding(Object component, View root, LinearLayout foldLayout, ImageView actionExpandImage, RecyclerView foldRecyclerView, View actionButton, ConstraintLayout actionExpandLayout, RecyclerView expandRecyclerView, ConstraintLayout expandTopBar, View newUserTipsBackground, ConstraintLayout newUserTipsLayout) {
      super(component, root, foldLayout, actionExpandImage, foldRecyclerView, actionButton, actionExpandLayout, expandRecyclerView, expandTopBar, newUserTipsBackground, newUserTipsLayout);
   }

    @Override
   public final void c() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean h() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void i() {
      synchronized(this){
         // Bit 1 is the only flag this binding uses.
         this.mDirtyFlags = 1L;
      }

      this.q();
   }

   public final boolean m(int localFieldId, int fieldId, Object object) {
      // There are no observable fields, so every change notification is rejected.
      return false;
   }
}
