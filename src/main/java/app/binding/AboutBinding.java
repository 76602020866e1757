package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;

/**
 * Three id-mapped views sit in slots 1 to 3. No layouts are included.
 */
public final class AboutBinding extends AboutBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.iv_logo, 1);
      sViewsWithIds.put(ViewIds.tv_title, 2);
      sViewsWithIds.put(ViewIds.tv_desc, 3);
   }

   /**
    * Builds no slots and sets no flags, so mDirtyFlags is 0 until i() sets bit 1.
    */
   public AboutBinding(View root, int localFieldCount, Object component) {
      super(root, localFieldCount, component);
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
         this.mDirtyFlags = 1L;
      }

      this.q();
   }

   public final boolean m(int localFieldId, int fieldId, Object object) {
      // There are no observable fields, so every change notification is rejected.
      return false;
   }
}
