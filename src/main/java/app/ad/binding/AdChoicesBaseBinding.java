/*
 * Abstract base for the ad-choices layout binding; it only passes its three arguments on to
 * ViewDataBinding, in the order that constructor takes.
 */
package app.ad.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdChoicesBaseBinding extends ViewDataBinding {
  public AdChoicesBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
