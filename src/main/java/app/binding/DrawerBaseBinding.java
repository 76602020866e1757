package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2;

/**
 * Declares 2 observable local fields to ViewDataBinding. viewModel and navViewModel stay null
 * until their setters run.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {
   @NonNull
   public final DrawerLayout drawerLayout;
   @NonNull
   public final LoadingBinding navigationBinding;
   public PremiumViewModel2 viewModel;
   public CallbackViewModel navViewModel;

   public DrawerBaseBinding(Object component, View root, DrawerLayout drawerLayout, LoadingBinding navigationBinding) {
      super(component, root, 2);
      this.drawerLayout = drawerLayout;
      this.navigationBinding = navigationBinding;
   }

   public abstract void setViewModel(@Nullable PremiumViewModel2 viewModel);

   public abstract void setNavViewModel(@Nullable CallbackViewModel navViewModel);
}
