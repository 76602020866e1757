/*
 * Binds a dialog layout that declares no variables. mapBindings fills seven slots from the view
 * tree, and the base class keeps two of the text views. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings clears the flags without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

public final class DialogBinding extends DialogBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.title, 1);
      sViewsWithIds.put(ViewIds.content, 2);
      // The ids take slots 1 to 6 and the root ConstraintLayout takes slot 0, so seven slots are
      // requested.
      sViewsWithIds.put(ViewIds.txt_container, 3);
      sViewsWithIds.put(ViewIds.cancel, 4);
      sViewsWithIds.put(ViewIds.confirm, 5);
      sViewsWithIds.put(ViewIds.v_line, 6);
   }

   public DialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private DialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, Object[] views) {
      // Slot 4 becomes contentText and slot 5 becomes titleText; the other mapped slots are not
      // kept as fields.
      super(component
              , root
              , (TextView)views[4]
              , (TextView)views[5]
      );
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value, including the -1 set in the constructor, counts as a pending pass.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void invalidateAll() {
      synchronized(this) {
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
}
