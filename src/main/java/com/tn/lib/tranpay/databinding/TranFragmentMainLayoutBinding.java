/*
 * Binds the main payment fragment layout, whose LinearLayoutCompat root is also exposed as
 * mainLayout. bind looks up six required views in a fixed order and stops at the first one
 * missing, reporting its resource name. It then looks up two panels and a scroll view without
 * checks, so those three fields may be null. The inflate overloads create the view and hand it to
 * bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tn.lib.tranpay.ResourceIds;

public final class TranFragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ivAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView ivCompany;

  @NonNull
  public final AppCompatTextView ivDesc;

  @NonNull
  public final AppCompatTextView ivOrderId;

  @NonNull
  public final RecyclerView ivRecycler;

  /**
   * Null when bind finds no left_panel child; callers must check before use.
   */
  @Nullable
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @Nullable
  public final LinearLayoutCompat rightPanel;

  /**
   * Null when no scroll_view child exists, while ivRecycler is required either way.
   */
  @Nullable
  public final NestedScrollView scrollView;

  private TranFragmentMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ivAmount, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView ivCompany, @NonNull AppCompatTextView ivDesc,
      @NonNull AppCompatTextView ivOrderId, @NonNull RecyclerView ivRecycler,
      @Nullable LinearLayoutCompat leftPanel, @NonNull LinearLayoutCompat mainLayout,
      @Nullable LinearLayoutCompat rightPanel, @Nullable NestedScrollView scrollView) {
    this.rootView = rootView;
    this.ivAmount = ivAmount;
    this.ivClose = ivClose;
    this.ivCompany = ivCompany;
    this.ivDesc = ivDesc;
    this.ivOrderId = ivOrderId;
    this.ivRecycler = ivRecycler;
    this.leftPanel = leftPanel;
    this.mainLayout = mainLayout;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TranFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.tran_fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranFragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: if iv_amount and iv_desc are both missing, the break
      // happens at iv_amount and only that name is reported.
      id = ResourceIds.id.iv_amount;
      AppCompatTextView ivAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_close;
      // Typed as an image view, unlike the text views around it; the cast throws
      // ClassCastException if the layout holds another type under this id.
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_company;
      AppCompatTextView ivCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_desc;
      AppCompatTextView ivDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_order_id;
      AppCompatTextView ivOrderId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderId == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_recycler;
      RecyclerView ivRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      // From here on there is no break, so id is set only for the lookup, and a missing left_panel
      // simply leaves leftPanel null.
      id = ResourceIds.id.left_panel;
      LinearLayoutCompat leftPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);

      // mainLayout is the root itself, not a child lookup, so it can never be missing.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.right_panel;
      LinearLayoutCompat rightPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);

      // rootView and mainLayout are passed as the same object, so getRoot() returns the same view
      // as mainLayout.
      return new TranFragmentMainLayoutBinding((LinearLayoutCompat) rootView, ivAmount, ivClose,
          ivCompany, ivDesc, ivOrderId, ivRecycler, leftPanel, mainLayout, rightPanel, scrollView);
    }
    // Reached only by a break, with id still holding the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
