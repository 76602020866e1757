/*
 * Data binding holder whose only exposed view is ivIcon. The base class gets zero observable local
 * fields, so it tracks no observables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  public IconBinding(Object _bindingComponent, View _root,
      ImageView ivIcon) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
  }
}
