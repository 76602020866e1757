package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.adinit.ViewIds;

public final class AdContentBinding extends AdContentBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Eight id'd views in slots 1 to 8. Slot numbers must stay unique.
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
  public final void c() {
    synchronized(this) {
        // Nothing is bound; only the pending flag is reset.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void i() {
    synchronized(this) {
        // Bit 0x1 marks pending work, which h() reports until c() runs.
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
    // No local fields are observed, so this always reports no change.
    return false;
  }
}
