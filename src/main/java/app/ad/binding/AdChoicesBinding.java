/*
 * Binds a layout that declares no variables. The constructor has mapBindings locate the root and
 * six id-mapped views, keeps none of them, and tags the root with the binding. The dirty flags
 * only record whether a rebind is pending: invalidateAll sets them and schedules a rebind,
 * hasPendingBindings reports them, and executeBindings just clears them.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AdChoicesBinding extends AdChoicesBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
   * these slots run from 1 to 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.coverview, 1);
    sViewsWithIds.put(ViewIds.adChoicesView, 2);
    sViewsWithIds.put(ViewIds.native_ad_title, 3);
    sViewsWithIds.put(ViewIds.native_ad_body, 4);
    sViewsWithIds.put(ViewIds.action_layout, 5);
    sViewsWithIds.put(ViewIds.call_to_action, 6);
  }

  public AdChoicesBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public AdChoicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six id-mapped views; null is passed because the layout
    // includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AdChoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(root, 0, bindingComponent);
    // The -1 does not last: invalidateAll below overwrites it with 0x1 and schedules the first
    // rebind, which does nothing but clear the flag.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
