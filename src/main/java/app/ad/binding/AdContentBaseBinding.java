package app.ad.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdContentBaseBinding extends ViewDataBinding {
  /**
   * The local field count is passed through from the subclass.
   */
  public AdContentBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // The root of the fallback ad content, hidden while the real ad loads.
  public View getAdContainer() {
    return getRoot();
  }
}
