/*
 * Abstract base for the native ad layout binding. It holds the view model, the root layout, the
 * included fallback content binding and three bound views. It reserves two observable local
 * fields, which the subclass uses for the fallback binding and the view model's visible LiveData.
 * getViewModel returns whatever setViewModel last stored, which may be null.
 */
package app.ad.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornetra.mediation.ad.TAdNativeView;

import adstate.AdStateHolder;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  public AdStateHolder mViewModel;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AdContentBaseBinding fallbackAd;

  @NonNull public final ImageView iconView;

  @NonNull public final TAdNativeView adView;

  @NonNull public final TextView titleView;

  public NativeAdBaseBinding(
      Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      AdContentBaseBinding fallbackAd,
      ImageView iconView,
      TAdNativeView adView,
      TextView titleView) {
    // Two local fields: in NativeAdFallbackBinding, field 0 is the fallback binding and field 1
    // the visible LiveData.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.fallbackAd = fallbackAd;
    this.iconView = iconView;
    this.adView = adView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AdStateHolder viewModel);

  @Nullable
  public AdStateHolder getViewModel() {
    return mViewModel;
  }

  // iconView holds the iv_loading view and adView the native_layout view; the ad loader reads
  // them by those ids.
  @NonNull
  public ImageView getIvLoading() {
    return iconView;
  }

  @NonNull
  public TAdNativeView getNativeLayout() {
    return adView;
  }
}
