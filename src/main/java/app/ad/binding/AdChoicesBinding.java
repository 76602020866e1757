package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.adinit.ViewIds;

public final class AdChoicesBinding extends AdChoicesBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Six id'd views in slots 1 to 6. Slot numbers must stay unique.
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
  public final void c() {
    synchronized(this) {
        // No values are bound; the pass only resets the flags.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void i() {
    synchronized(this) {
        // Bit 0x1 keeps h() true until c() clears it.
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
    // Nothing is observed, so every change notification is ignored.
    return false;
  }
}
