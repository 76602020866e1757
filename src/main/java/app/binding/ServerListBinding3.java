package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

/**
 * Holds the server list views only. It attaches no listeners and does no view updates.
 */
public final class ServerListBinding3 extends ListBinding {
   public static final @Nullable SparseIntArray viewIdIndices = new SparseIntArray();

   public long dirtyFlags;

   public ServerListBinding3(Object bindingComponent, View root, RelativeLayout layout, RecyclerView recyclerView) {
      super(bindingComponent, root, layout, recyclerView);
   }

   @Override
   public final void c() {
      synchronized (this) {
         // Clears the flag set by i() without touching any view, because this binding has nothing
         // to bind.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean h() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void i() {
      synchronized (this) {
         // The single bit only marks that a pass is pending. h() reports true until c() clears it.
         this.dirtyFlags = 1L;
      }

      this.q();
   }

   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      viewIdIndices.put(ViewIds.servers_rv, 1);
   }
}
