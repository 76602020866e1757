package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adinit.ViewIds;

public final class LoadingAdBinding extends LoadingCoverBinding {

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
  public final void i() {
    synchronized(this) {
        // Bit 0x1 only keeps h() true until c() runs.
        mDirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public final void c() {
    // Nothing is bound; the pass only clears the pending flag.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
