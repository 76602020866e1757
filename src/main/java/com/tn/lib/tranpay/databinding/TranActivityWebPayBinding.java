/*
 * Binds the web pay activity layout, where the FrameLayout root doubles as the container field, so
 * getRoot and container return the same view.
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

public final class TranActivityWebPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private TranActivityWebPayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.tran_activity_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranActivityWebPayBinding bind(@NonNull View rootView) {
    // Checked by hand because the annotation alone does not stop a null at run time; the exception
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, so this bind cannot fail on a missing view, only on a wrong root
    // type.
    FrameLayout container = (FrameLayout) rootView;

    return new TranActivityWebPayBinding((FrameLayout) rootView, container);
  }
}
