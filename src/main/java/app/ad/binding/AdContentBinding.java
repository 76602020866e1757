/*
 * Binds the ad content layout, which declares no variables. The constructor has mapBindings find
 * the root and eight id-mapped views, keeps only the root, and tags it with the binding. The dirty
 * flags only mark a pending rebind: invalidateAll sets them and schedules one, hasPendingBindings
 * reports them, and executeBindings clears them.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AdContentBinding extends AdContentBaseBinding {

  /**
   * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so these slots run
   * from 1 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_content, 1);
    sViewsWithIds.put(ViewIds.icon_view, 2);
    sViewsWithIds.put(ViewIds.native_ad_title, 3);
    sViewsWithIds.put(ViewIds.native_ad_body, 4);
    sViewsWithIds.put(ViewIds.store_mark_view, 5);
    sViewsWithIds.put(ViewIds.call_to_action, 6);
    sViewsWithIds.put(ViewIds.adChoicesView, 7);
    sViewsWithIds.put(ViewIds.tv_ad, 8);
  }

  public AdContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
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

  public AdContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root plus the eight id-mapped views; the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(root, 0, bindingComponent);
    // invalidateAll below replaces this -1 with 0x1, so hasPendingBindings is true until the first
    // rebind clears it.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }
}
