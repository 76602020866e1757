/*
 * Binding for a layout with a RelativeLayout root and a RecyclerView that declares no variables or
 * expressions. A binding pass therefore only clears dirtyFlags, and hasPendingBindings reports
 * whether invalidateAll has run since.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ServerListBinding3 extends ListBinding {
   public static final @Nullable SparseIntArray viewIdIndices = new SparseIntArray();

   /**
    * Starts at 0. The private constructor sets -1, then invalidateAll sets 1 until executeBindings
    * clears it.
    */
   public long dirtyFlags;

   /**
    * Only forwards to ListBinding. It does not clear tags, register the root or call
    * invalidateAll, so dirtyFlags stays 0 and hasPendingBindings returns false until invalidateAll
    * runs.
    */
   public ServerListBinding3(Object bindingComponent, View root, RelativeLayout layout, RecyclerView recyclerView) {
      super(bindingComponent, root, layout, recyclerView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      viewIdIndices.put(ViewIds.servers_rv, 1);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout declares no variables.
      return false;
   }

   public ServerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: 0 is the root RelativeLayout and 1 is the servers_rv RecyclerView listed in
      // viewIdIndices.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndices));
   }

   private ServerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(bindingComponent, root, (RelativeLayout) bindings[0], (RecyclerView) bindings[1]);
      this.dirtyFlags = -1L;
      // Clears the root's binding marker before this binding is registered on it with setRootTag.
      root.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }
}
