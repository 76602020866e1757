package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adinit.LayoutIds;
import app.adinit.ViewIds;

public final class FullScreenAdBinding extends AdLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Five binding slots: the root at 0, the included cover at 1, and id'd views at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts( 5);
    sIncludes.setIncludes( 0, new String[] {
    "layout_loading_ad_cover"},  new int[] {
             1}, new int[] { LayoutIds.layout_loading_ad_cover});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.native_layout, 2);
    sViewsWithIds.put(ViewIds.iv_ad_close, 3);
    sViewsWithIds.put(ViewIds.iv_back_ad, 4);
  }

  public FullScreenAdBinding(Object _bindingComponent,  View _root,
       ConstraintLayout rootLayout, LoadingCoverBinding loadingCover) {
    super(_bindingComponent, _root, rootLayout, loadingCover);
  }

  /**
   * Flags are cleared under the lock before the included cover is handed on.
   */
  @Override
  public final void c() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    loadingCover.d();
  }

  @Override
  public final void i() {
    synchronized(this) {
        // Bit 0x2 keeps h() true until c() clears the flags.
        mDirtyFlags = 0x2L;
    }
    loadingCover.i();
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included cover counts as pending work here, too.
    if (loadingCover.h()) {
        return true;
    }
    return false;
  }

  @Override
  
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the included cover, is observed. Any other index reports no change.
    switch (localFieldId) {
      case 0: 
        return onChangeLoadingCover((LoadingCoverBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingCover(LoadingCoverBinding LoadingCover, int fieldId) {
    switch (fieldId) {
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
    // The included cover gets the same owner. Without it, the include would have none.
    super.setLifecycleOwner(lifecycleOwner);
    loadingCover.setLifecycleOwner(lifecycleOwner);
  }
}
