/*
 * Binds the full-screen ad layout, whose root ConstraintLayout contains an included loading-cover
 * layout. The layout declares no variables, so its own bindings only clear dirty flags. Most of
 * the work is passing calls on to the included binding: invalidation, pending checks, the
 * lifecycle owner and executeBindings. The cover is also observed as local field 0, so a change it
 * reports marks this binding dirty.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.LayoutRes;
import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class FullScreenAdBinding extends AdLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the included cover reported a change; bit 0x2 means a full invalidation.
   */
  public long mDirtyFlags;

  static {
    // Five slots. The include is declared on slot 0, the root, and its binding fills slot 1,
    // inflated from layout_loading_ad_cover.
    sIncludes = new ViewDataBinding.IncludedLayouts( 5);
    sIncludes.setIncludes( 0, new String[] {
    "layout_loading_ad_cover"},  new int[] {
             1}, new int[] { LayoutRes.layout_loading_ad_cover});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.native_layout, 2);
    sViewsWithIds.put(ViewIds.iv_ad_close, 3);
    sViewsWithIds.put(ViewIds.iv_back_ad, 4);
  }

  public FullScreenAdBinding(Object _bindingComponent,  View _root,
       ConstraintLayout rootLayout, LoadingCoverBinding loadingCover) {
    super(_bindingComponent, _root, rootLayout, loadingCover);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs any pending bindings of the included cover; this layout has none of its own.
    executeBindingsOn(loadingCover);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The cover is invalidated too, so both layouts rebind from scratch.
    loadingCover.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included cover counts as pending here.
    if (loadingCover.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: 
        return onChangeLoadingCover((LoadingCoverBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingCover(LoadingCoverBinding LoadingCover, int fieldId) {
    switch (fieldId) {
      // A change from the cover arrives as field id 0 and sets bit 0x1.
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the cover, so any LiveData it observes follows the same lifecycle.
    loadingCover.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public FullScreenAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the loading cover, and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FullScreenAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, also serves as rootLayout; slot 1 holds the included binding.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (LoadingCoverBinding) bindings[1]);
    this.mDirtyFlags = -1L;
    // The root's layout tag is cleared once matched, so the tag string stays
    // off the root after this.
    this.rootLayout.setTag(null);
    // links the included layout back to its parent binding
    ViewDataBinding included = this.loadingCover;
    if (included != null) {
        // Links the cover to this binding, so its changes and rebinds go through the parent.
        setContainedBinding(included);
    }
    setRootTag(root);
    this.invalidateAll();
  }
}
