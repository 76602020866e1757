/*
 * Binds the loading placeholder layout, exposing its root ConstraintLayout as loading alongside
 * three child views. It is used on its own through inflate and also as the nested binding that
 * TranFragmentWebPayBinding builds from its included view, in which case bind receives the
 * include's root. Each of the three children is required, and the first absent one ends bind with
 * a NullPointerException naming it.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tn.lib.tranpay.ResourceIds;

public final class TranWebLoadingDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private TranWebLoadingDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loading, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.loading = loading;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranWebLoadingDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranWebLoadingDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.tran_web_loading_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranWebLoadingDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is checked.
      ConstraintLayout loading = (ConstraintLayout) rootView;

      // view1 to view3 are read as plain Views with no cast, so only their presence is verified,
      // in this order.
      id = ResourceIds.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ResourceIds.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ResourceIds.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new TranWebLoadingDefaultLayoutBinding((ConstraintLayout) rootView, loading, view1,
          view2, view3);
    }
    // When bind is called from the web-pay binding, this message names the inner view, not the
    // include's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
