/*
 * Binds tran_fragment_web_pay's toolbar, title, back, close and right icons, progress bar and web
 * container to typed fields, and nests a TranWebLoadingDefaultLayoutBinding for the included
 * loading view. Inflation delegates to bind, which checks each required child in order, stops at
 * the first absent one and reports its resource name in a NullPointerException. The nested binding
 * is built only after its host view is found, so its own checks run last.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tn.lib.tranpay.ResourceIds;

public final class TranFragmentWebPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flWeb;

  /**
   * Shares the ID name iv_back with the sub-layout's back control but is typed AppCompatImageView
   * here, since each layout's cast follows its own widget type.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitleText;

  /**
   * A nested binding, not a view. bind finds the include's root by ID and passes it to
   * TranWebLoadingDefaultLayoutBinding.bind, whose own required views must then also be present.
   */
  @NonNull
  public final TranWebLoadingDefaultLayoutBinding webPayIncludeLoading;

  private TranFragmentWebPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flWeb, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivRight,
      @NonNull ProgressBar progress, @NonNull LinearLayoutCompat root,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitleText,
      @NonNull TranWebLoadingDefaultLayoutBinding webPayIncludeLoading) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.progress = progress;
    this.root = root;
    this.toolBar = toolBar;
    this.tvTitleText = tvTitleText;
    this.webPayIncludeLoading = webPayIncludeLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TranFragmentWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranFragmentWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so bind receives the layout root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.tran_fragment_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranFragmentWebPayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup below breaks out of this block with id still naming that view.
    missingId: {
      id = ResourceIds.id.fl_web;
      FrameLayout flWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself, cast. A root of another type throws ClassCastException rather than the
      // missing-view exception.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.tool_bar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_titleText;
      AppCompatTextView tvTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = ResourceIds.id.web_pay_include_loading;
      // Fetched as a plain View because the nested bind checks its concrete type by casting it to
      // ConstraintLayout.
      View webPayIncludeLoading = ViewBindings.findChildViewById(rootView, id);
      if (webPayIncludeLoading == null) {
        break missingId;
      }
      // If the included layout lacks view1, view2 or view3, the nested bind throws its own
      // missing-view exception naming that inner ID, not web_pay_include_loading.
      TranWebLoadingDefaultLayoutBinding binding_webPayIncludeLoading = TranWebLoadingDefaultLayoutBinding.bind(webPayIncludeLoading);

      return new TranFragmentWebPayBinding((LinearLayoutCompat) rootView, flWeb, ivBack, ivClose,
          ivRight, progress, root, toolBar, tvTitleText, binding_webPayIncludeLoading);
    }
    // Resolves the last attempted ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
