/*
 * Abstract base for layouts with a root ConstraintLayout and an included loading-cover binding. It
 * declares one local field so that the subclass can observe that included binding as field 0.
 */
package app.ad.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final LoadingCoverBinding loadingCover;

  public AdLayoutBinding(
      Object _bindingComponent, View _root, ConstraintLayout rootLayout, LoadingCoverBinding loadingCover) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.loadingCover = loadingCover;
  }
}
