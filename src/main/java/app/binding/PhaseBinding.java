/*
 * Binds a phase layout with a title and five text views and no variables. mapBindings fills seven
 * slots, and the private constructor passes slots 2 to 6 to the base class, then tags the root and
 * invalidates. The dirty flags only record that a pass is pending; executeBindings clears them and
 * writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

public final class PhaseBinding extends AdEventAdapter {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.title, 1);
      sViewsWithIds.put(ViewIds.tv_default, 2);
      sViewsWithIds.put(ViewIds.tv_phase_1, 3);
      sViewsWithIds.put(ViewIds.tv_phase_2, 4);
      sViewsWithIds.put(ViewIds.tv_phase_3, 5);
      // The ids take slots 1 to 6 and the root takes slot 0, which gives the count of 7 used
      // below.
      sViewsWithIds.put(ViewIds.tv_phase_4, 6);
   }

   public PhaseBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private PhaseBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, Object[] views) {
      super(component
              , root
              , (TextView)views[2]
              , (TextView)views[3]
              , (TextView)views[4]
              , (TextView)views[5]
              , (TextView)views[6]);
      // Slot 1 (title) is not passed up. Only slots 2 to 6 become base fields.
      // -1 marks all bits dirty until i() assigns exactly bit 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
   public final void executeBindings() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean hasPendingBindings() {
      synchronized(this){
         // Both the constructor's -1 and invalidateAll's 1 read as pending until executeBindings
         // runs.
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

      // requestRebind schedules the pass that ends in executeBindings, which clears the bit set
      // just above.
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
}
