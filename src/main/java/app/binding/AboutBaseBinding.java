/*
 * Abstract data-binding base that reorders its arguments into ViewDataBinding's component, root
 * and count order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {
   public AboutBaseBinding(View root, int localFieldCount, Object component) {
      super(component, root, localFieldCount);
   }
}
