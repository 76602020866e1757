/*
 * Binds one payment-method row, tran_item_pay_method, exposing its icon, title, divider line and
 * the frequently-used and recommended tags. inflate creates the row detached and hands it to bind,
 * which treats the root ConstraintLayout as itemRoot and looks up the remaining five children in
 * order. The first missing child stops the lookups and raises a NullPointerException naming its
 * resource.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tn.lib.tranpay.ResourceIds;

public final class TranItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. bind takes it from the root by a cast, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View ivLine;

  @NonNull
  public final AppCompatTextView ivTagFrequently;

  @NonNull
  public final AppCompatTextView ivTagRecommend;

  @NonNull
  public final AppCompatTextView ivTitle;

  private TranItemPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull View ivLine, @NonNull AppCompatTextView ivTagFrequently,
      @NonNull AppCompatTextView ivTagRecommend, @NonNull AppCompatTextView ivTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivTagFrequently = ivTagFrequently;
    this.ivTagRecommend = ivTagRecommend;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that parent,
    // while attachment is left to the check below.
    View root = inflater.inflate(ResourceIds.layout.tran_item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranItemPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and without assigning id, so a root that is not a
      // ConstraintLayout fails with ClassCastException, never with the missing-view message.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = ResourceIds.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_line;
      // Read as a plain View, so the divider may be any widget type as long as the ID exists.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_tag_frequently;
      AppCompatTextView ivTagFrequently = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTagFrequently == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_tag_recommend;
      AppCompatTextView ivTagRecommend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTagRecommend == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_title;
      AppCompatTextView ivTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // rootView and itemRoot both receive the same root object.
      return new TranItemPayMethodBinding((ConstraintLayout) rootView, itemRoot, ivIcon, ivLine,
          ivTagFrequently, ivTagRecommend, ivTitle);
    }
    // id holds the ID of the lookup that failed, since each ID is assigned right before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
