/*
 * Abstract base that holds nine views of a quick panel as final fields. They are a fold layout
 * with its list, an expand bar with its list and action views, and a new-user tips layout with its
 * background. The constructor assigns each argument to the field of the same name and registers 0
 * local fields, so this base watches no observables. Subclasses decide which mapped view goes into
 * which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuickPanelBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView actionExpandImage;
   @NonNull
   public final RecyclerView foldRecyclerView;
   @NonNull
   public final LinearLayout foldLayout;
   @NonNull
   public final View actionButton;
   @NonNull
   public final RecyclerView expandRecyclerView;
   @NonNull
   public final ConstraintLayout expandTopBar;
   @NonNull
   public final ConstraintLayout newUserTipsLayout;
   @NonNull
   public final ConstraintLayout actionExpandLayout;
   @NonNull
   public final View newUserTipsBackground;

   /**
    * The parameter order differs from the order the fields are declared in, so callers must follow
    * this signature, not the field list above.
    */
   public QuickPanelBaseBinding(Object component, View root, LinearLayout foldLayout, ImageView actionExpandImage, RecyclerView foldRecyclerView, View actionButton, ConstraintLayout actionExpandLayout, RecyclerView expandRecyclerView, ConstraintLayout expandTopBar, View newUserTipsBackground, ConstraintLayout newUserTipsLayout) {
      super(component, root, 0);
      this.foldLayout = foldLayout;
      this.actionExpandImage = actionExpandImage;
      this.foldRecyclerView = foldRecyclerView;
      this.actionButton = actionButton;
      this.actionExpandLayout = actionExpandLayout;
      this.expandRecyclerView = expandRecyclerView;
      this.expandTopBar = expandTopBar;
      this.newUserTipsBackground = newUserTipsBackground;
      this.newUserTipsLayout = newUserTipsLayout;
   }
}
