/*
 * Abstract base for the loading-cover layout binding. It holds the root ConstraintLayout and
 * declares no local fields, because nothing in it is observed.
 */
package app.ad.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingCoverBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout rootLayout;

  public LoadingCoverBinding(
      Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
