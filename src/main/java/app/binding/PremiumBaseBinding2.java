/*
 * Abstract data-binding base for a premium layout that keeps eight views and a mutable
 * PremiumViewModel reference. A subclass locates the views, passes them up through this
 * constructor and implements setViewModel to store the model and schedule a rebind. The views are
 * final once set. The model can be replaced at any time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel;

public abstract class PremiumBaseBinding2 extends ViewDataBinding {
   public final @NonNull
   TextView descView;
   public final @NonNull
   TextView titleView;
   public final @NonNull
   ImageView iconView;
   public final @NonNull
   TextView subtitleView;
   public final @NonNull
   RelativeLayout rootLayout;
   public final @NonNull
   ProgressBar progressBar;
   public final @NonNull
   RecyclerView serversList;
   public final @NonNull
   LinearLayout termsLayout;
   /**
    * Not final. It stays null until a subclass's setViewModel assigns it, so readers must handle
    * null.
    */
   public PremiumViewModel viewModel;

   public PremiumBaseBinding2(Object bindingComponent, View root, RelativeLayout rootLayout, ProgressBar progressBar, TextView titleView, ImageView iconView, TextView subtitleView, RecyclerView serversList, LinearLayout termsLayout, TextView descView) {
      // The 0 is the ViewDataBinding local field count, so this binding allocates no observers for
      // observable fields.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.serversList = serversList;
      this.termsLayout = termsLayout;
      this.descView = descView;
   }

   /**
    * Callers pass the model here instead of writing the field, so subclasses can mark the binding
    * dirty and request a rebind.
    */
   public abstract void setViewModel(@Nullable PremiumViewModel viewModel);
}
