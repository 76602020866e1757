/*
 * Binds the loading-ad layout as a LoadingCoverBinding. The layout declares no variables and
 * observes nothing. The constructor has mapBindings find the root and four id-mapped views, keeps
 * only the root as rootLayout, and tags the root with the binding. The dirty flags only track
 * whether a rebind is pending: invalidateAll sets them and executeBindings clears them.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class LoadingAdBinding extends LoadingCoverBinding {

  /**
   * Slots 1 to 4; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon_view, 1);
    sViewsWithIds.put(ViewIds.pb_loading, 2);
    sViewsWithIds.put(ViewIds.tv_loading, 3);
    sViewsWithIds.put(ViewIds.tv_ad, 4);
  }

  public LoadingAdBinding(Object _bindingComponent,  View _root,
       ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public LoadingAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four id-mapped views, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoadingAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, must be a ConstraintLayout for this cast to succeed.
    this(bindingComponent, root, (ConstraintLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll overwrites the -1 with 0x1 and schedules the first rebind, which only clears
    // it.
    this.invalidateAll();
  }
}
