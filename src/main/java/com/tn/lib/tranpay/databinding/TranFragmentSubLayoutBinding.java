/*
 * Binds the views of the tran_fragment_sub_layout resource to typed fields, so callers reach the
 * phone and CNIC inputs, their clear buttons and error texts, the order and amount labels, the pay
 * button and the scroll container without repeated lookups. Callers either inflate the layout,
 * which then delegates to bind, or call bind on a root that is already inflated. bind fetches each
 * required child by ID in a fixed order and stops at the first one that is absent, turning its ID
 * into a resource name for the exception message. Only leftPanel may come back null.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.tn.lib.tranpay.ResourceIds;

public final class TranFragmentSubLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view. getRoot hands it back, and bind casts the passed view to
   * LinearLayoutCompat before it is stored here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clearCnicButton;

  @NonNull
  public final AppCompatImageView clearPhoneButton;

  @NonNull
  public final AppCompatEditText inputCnic;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final AppCompatTextView ivAmount;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout ivCnicContainer;

  @NonNull
  public final View ivCnicContainerLine;

  @NonNull
  public final AppCompatTextView ivCompany;

  @NonNull
  public final AppCompatTextView ivDesc;

  @NonNull
  public final AppCompatTextView ivInputCnicError;

  @NonNull
  public final AppCompatTextView ivInputPhoneError;

  @NonNull
  public final AppCompatTextView ivOrderId;

  @NonNull
  public final AppCompatTextView ivPayButton;

  @NonNull
  public final AppCompatTextView ivPaymentMethod;

  @NonNull
  public final AppCompatTextView ivPhoneCode;

  @NonNull
  public final ConstraintLayout ivPhoneContainer;

  @NonNull
  public final View ivPhoneContainerLine;

  /**
   * This is the one nullable field. bind stores whatever the lookup returns without checking it,
   * so callers must test it for null before use.
   */
  @Nullable
  public final LinearLayoutCompat leftPanel;

  /**
   * This is the root view itself after a cast, the same object as rootView, not a child found by
   * ID.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * non-null argument. It stores references and does no lookup of its own.
   */
  private TranFragmentSubLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView clearCnicButton, @NonNull AppCompatImageView clearPhoneButton,
      @NonNull AppCompatEditText inputCnic, @NonNull AppCompatEditText inputPhone,
      @NonNull AppCompatTextView ivAmount, @NonNull FrameLayout ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout ivCnicContainer,
      @NonNull View ivCnicContainerLine, @NonNull AppCompatTextView ivCompany,
      @NonNull AppCompatTextView ivDesc, @NonNull AppCompatTextView ivInputCnicError,
      @NonNull AppCompatTextView ivInputPhoneError, @NonNull AppCompatTextView ivOrderId,
      @NonNull AppCompatTextView ivPayButton, @NonNull AppCompatTextView ivPaymentMethod,
      @NonNull AppCompatTextView ivPhoneCode, @NonNull ConstraintLayout ivPhoneContainer,
      @NonNull View ivPhoneContainerLine, @Nullable LinearLayoutCompat leftPanel,
      @NonNull LinearLayoutCompat root, @NonNull NestedScrollView scrollView, @NonNull View view) {
    this.rootView = rootView;
    this.clearCnicButton = clearCnicButton;
    this.clearPhoneButton = clearPhoneButton;
    this.inputCnic = inputCnic;
    this.inputPhone = inputPhone;
    this.ivAmount = ivAmount;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCnicContainer = ivCnicContainer;
    this.ivCnicContainerLine = ivCnicContainerLine;
    this.ivCompany = ivCompany;
    this.ivDesc = ivDesc;
    this.ivInputCnicError = ivInputCnicError;
    this.ivInputPhoneError = ivInputPhoneError;
    this.ivOrderId = ivOrderId;
    this.ivPayButton = ivPayButton;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPhoneCode = ivPhoneCode;
    this.ivPhoneContainer = ivPhoneContainer;
    this.ivPhoneContainerLine = ivPhoneContainerLine;
    this.leftPanel = leftPanel;
    this.root = root;
    this.scrollView = scrollView;
    this.view = view;
  }

  /**
   * Returns the same LinearLayoutCompat stored at bind time, so code written against ViewBinding
   * can reach the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when those params matter.
   */
  @NonNull
  public static TranFragmentSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for it even when attachToParent is false.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static TranFragmentSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here and done by hand below. This way bind sees the layout
    // root itself rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(ResourceIds.layout.tran_fragment_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each lookup searches beneath rootView,
   * and a child that is absent or of another type fails here rather than at first use.
   */
  @NonNull
  public static TranFragmentSubLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips construction.
    // The block can only be left by a break or by the return at its end.
    missingId: {
      // Each id assignment must come before its lookup. Reordering or dropping one would make the
      // error message report the previous view's ID.
      id = ResourceIds.id.clear_cnic_button;
      AppCompatImageView clearCnicButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearCnicButton == null) {
        break missingId;
      }

      id = ResourceIds.id.clear_phone_button;
      AppCompatImageView clearPhoneButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneButton == null) {
        break missingId;
      }

      id = ResourceIds.id.input_cnic;
      AppCompatEditText inputCnic = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputCnic == null) {
        break missingId;
      }

      id = ResourceIds.id.input_phone;
      AppCompatEditText inputPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_amount;
      AppCompatTextView ivAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_back;
      FrameLayout ivBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_cnic_container;
      ConstraintLayout ivCnicContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivCnicContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_cnic_container_line;
      // Read as a plain View, so any widget type placed at this ID is accepted without a cast.
      View ivCnicContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCnicContainerLine == null) {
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

      id = ResourceIds.id.iv_input_cnic_error;
      AppCompatTextView ivInputCnicError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputCnicError == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_input_phone_error;
      AppCompatTextView ivInputPhoneError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputPhoneError == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_order_id;
      AppCompatTextView ivOrderId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderId == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_pay_button;
      AppCompatTextView ivPayButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayButton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_payment_method;
      AppCompatTextView ivPaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_phone_code;
      AppCompatTextView ivPhoneCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCode == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_phone_container;
      ConstraintLayout ivPhoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_phone_container_line;
      View ivPhoneContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneContainerLine == null) {
        break missingId;
      }

      // Optional view: only present in some layout variants
      LinearLayoutCompat leftPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, ResourceIds.id.left_panel);

      // A cast rather than a lookup. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, not the missing-view exception below.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Lookups resume after the optional panel and the root cast. id still holds
      // iv_phone_container_line's ID until this assignment, since neither of those steps updates
      // it.
      id = ResourceIds.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-one required lookups succeed. The argument order must match
      // the constructor exactly, because several arguments share a type and a swap would still
      // compile.
      return new TranFragmentSubLayoutBinding((LinearLayoutCompat) rootView, clearCnicButton,
          clearPhoneButton, inputCnic, inputPhone, ivAmount, ivBack, ivClose, ivCnicContainer,
          ivCnicContainerLine, ivCompany, ivDesc, ivInputCnicError, ivInputPhoneError, ivOrderId,
          ivPayButton, ivPaymentMethod, ivPhoneCode, ivPhoneContainer, ivPhoneContainerLine,
          leftPanel, root, scrollView, view);
    }
    // Converts the numeric ID left by the failing step into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces to callers as a NullPointerException. For example, a
    // layout lacking iv_pay_button fails with that resource name in the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
