/*
 * Concrete binding for the server list layout. The public two-argument constructor has mapBindings
 * collect the layout's views into a 7-slot array, and the private constructor casts the needed
 * slots into the base class fields. The layout has no variables, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class ServerListBindingImpl extends ServerListBinding2  {
  @Nullable
  public static final SparseIntArray viewsWithIds;

  /**
   * Nonzero means a rebind is pending. invalidateAll sets it to 0x1, executeBindings resets it to
   * 0, and hasPendingBindings reads it, all under the object lock.
   */
  public long dirtyFlags;

  static {
    // Maps view ids to array slots for mapBindings, with slot 0 left for the root. For example,
    // servers_rv lands in bindings[4], which becomes serversList.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.rl_title_bar, 1);
    viewsWithIds.put(ViewIds.iv_back, 2);
    viewsWithIds.put(ViewIds.progress_indicator, 3);
    viewsWithIds.put(ViewIds.servers_rv, 4);
    viewsWithIds.put(ViewIds.no_servers_found_ll, 5);
    viewsWithIds.put(ViewIds.retry_btn, 6);
  }

  public ServerListBindingImpl(Object _bindingComponent, View _root,
      ImageView ivBack, LinearLayout layoutNoServers,
      LinearProgressIndicator progressIndicator, MaterialButton retryButton,
      RecyclerView serversList) {
    super(_bindingComponent, _root, ivBack, layoutNoServers, progressIndicator, retryButton, serversList

      );
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public ServerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus slots 1 to 6 from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private ServerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 5, 3, 6 and 4 hold the back image, empty-state layout, progress indicator, retry
    // button and list. A layout using other view classes at those ids fails these casts.
    this(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[5], (LinearProgressIndicator) bindings[3], (MaterialButton) bindings[6], (RecyclerView) bindings[4]);
    // Overwritten right away by invalidateAll, which leaves 0x1, so the first pass still sees a
    // pending bind.
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find the binding from that view.
    this.setRootTag(root);
    this.invalidateAll();
  }
}
