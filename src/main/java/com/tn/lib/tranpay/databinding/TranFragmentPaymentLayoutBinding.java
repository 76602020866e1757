/*
 * Binds the payment fragment layout: a FrameLayout root with three required children,
 * fragment_container, a loading_layout FrameLayout and a loading_progress ProgressBar. bind checks
 * them in that order and throws NullPointerException naming the first absent id. inflate creates
 * the view and always routes it through bind.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tn.lib.tranpay.ResourceIds;

public final class TranFragmentPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Unlike the loading fragment binding, where loading_layout is the root, here it is a child
   * FrameLayout that bind must find.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  private TranFragmentPaymentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranFragmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranFragmentPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.tran_fragment_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranFragmentPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // loading_progress is searched for anywhere under the root, so it is found whether it sits
      // inside loading_layout or directly under the root.
      id = ResourceIds.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new TranFragmentPaymentLayoutBinding((FrameLayout) rootView, fragmentContainer,
          loadingLayout, loadingProgress);
    }
    // For example, with fragment_container present but loading_layout missing, id holds
    // loading_layout here and the message names it, even if loading_progress is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
