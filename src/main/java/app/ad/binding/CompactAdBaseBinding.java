/*
 * Abstract base for the compact ad layout binding. It holds the view model and four bound views,
 * and it reserves one observable local field, which the subclass uses for the view model's visible
 * LiveData. Subclasses implement setViewModel to store the model and schedule a rebind.
 */
package app.ad.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornetra.mediation.ad.TAdNativeView;

import adstate.AdStateHolder;

public abstract class CompactAdBaseBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings; while it is null, the root layout is set to GONE.
   */
  public AdStateHolder mViewModel;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView iconView;

  @NonNull public final ImageView loadingView;

  @NonNull public final TAdNativeView adView;

  public CompactAdBaseBinding(
      Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      ImageView iconView,
      ImageView loadingView,
      TAdNativeView adView) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.adView = adView;
  }

  public abstract void setViewModel(@Nullable AdStateHolder viewModel);

  // adView holds the native_layout view.
  @NonNull
  public TAdNativeView getNativeLayout() {
    return adView;
  }
}
