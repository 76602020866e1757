/*
 * Binds an about screen whose layout has no variables, so the binding only tracks whether a pass
 * is pending and never writes to views. The public two-argument constructor maps the view tree.
 * The private one attaches the binding to the root and calls invalidateAll, which sets the bit and
 * schedules a rebind. executeBindings then just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AboutBinding extends AboutBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // These ids take slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked
      // for 4 slots.
      sViewsWithIds.put(ViewIds.iv_logo, 1);
      sViewsWithIds.put(ViewIds.tv_title, 2);
      sViewsWithIds.put(ViewIds.tv_desc, 3);
   }

   public AboutBinding(View root, int localFieldCount, Object component) {
      super(root, localFieldCount, component);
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

   public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(root, 0, bindingComponent);
      // Starting at -1 makes the binding read as pending from construction on, even before
      // invalidateAll sets its single bit.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // setRootTag stores this binding on the root view so it can be looked up from that view
      // later.
      this.setRootTag(root);
      this.invalidateAll();
   }
}
