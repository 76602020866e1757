/*
 * Binds the payment activity layout, whose root is a FrameLayout exposed both as the root and as
 * flContent.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tn.lib.tranpay.ResourceIds;

public final class TranActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private TranActivityPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent, while
    // attaching is done by hand afterwards. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(ResourceIds.layout.tran_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranActivityPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is flContent itself, so both fields hold one object; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new TranActivityPaymentBinding((FrameLayout) rootView, flContent);
  }
}
