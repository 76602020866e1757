package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

/**
 * Dialog binding with six id-mapped views in slots 1 to 6 and the root in slot 0. No layouts are
 * included.
 */
public final class DialogBinding extends DialogBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.title, 1);
      sViewsWithIds.put(ViewIds.content, 2);
      sViewsWithIds.put(ViewIds.txt_container, 3);
      sViewsWithIds.put(ViewIds.cancel, 4);
      sViewsWithIds.put(ViewIds.confirm, 5);
      sViewsWithIds.put(ViewIds.v_line, 6);
   }

   public DialogBinding(@Nullable androidx.databinding.e_2 component, @NonNull View root) {
      Object[] views = k(component, root, 7, null, sViewsWithIds);
      super(component
              , root
              , (TextView)views[4]
              , (TextView)views[5]
      );
      // -1 marks all bits dirty until i() assigns exactly bit 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.z(root);
      this.i();
   }

    @Override
   public final void c() {
      // There are no binding expressions, so executing bindings only clears the flags.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean h() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void i() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.q();
   }

   public final boolean m(int localFieldId, int fieldId, Object object) {
      // There are no observable fields, so every change notification is rejected.
      return false;
   }

}
