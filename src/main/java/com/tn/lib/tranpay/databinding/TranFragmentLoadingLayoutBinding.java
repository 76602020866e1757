/*
 * Binds the loading fragment layout. bind takes the ConstraintLayout root as loadingLayout and
 * requires one ProgressBar child, loading_progress, and throws with that id's resource name if the
 * child is absent. Both inflate overloads end in bind.
 */
package com.tn.lib.tranpay.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tn.lib.tranpay.ResourceIds;

public final class TranFragmentLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  private TranFragmentLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranFragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranFragmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so that bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(ResourceIds.layout.tran_fragment_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranFragmentLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = ResourceIds.id.loading_progress;
      // Searches below rootView rather than rootView itself; a view with this id but another type
      // throws ClassCastException here.
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new TranFragmentLoadingLayoutBinding((ConstraintLayout) rootView, loadingLayout,
          loadingProgress);
    }
    // getResourceName yields the full package:type/entry form, so a missing ProgressBar gives a
    // name ending in id/loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
