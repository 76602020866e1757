/*
 * Abstract base for a drawer layout that keeps the DrawerLayout, an included LoadingBinding and
 * two view-model references. It registers two local fields with ViewDataBinding. Subclasses must
 * implement the two abstract setters. The accessor pairs only call those setters or read the
 * fields, so a value set under either name is seen through both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;
import app.flow.StateViewModel;

public abstract class DrawerBaseBinding extends ViewDataBinding {
   @NonNull
   public final DrawerLayout drawerLayout;
   @NonNull
   public final LoadingBinding navigationBinding;
   public StateViewModel viewModel;
   public CallbackViewModel navViewModel;

   public DrawerBaseBinding(Object component, View root, DrawerLayout drawerLayout, LoadingBinding navigationBinding) {
      super(component, root, 2);
      this.drawerLayout = drawerLayout;
      this.navigationBinding = navigationBinding;
   }

   public abstract void setViewModel(@Nullable StateViewModel viewModel);

   public abstract void setNavViewModel(@Nullable CallbackViewModel navViewModel);

   // The layout's variables and its pay page include under the names MainActivity gives them:
   // mainViewModel drives the loading view, payWebviewVM the included pay page.
   @Nullable
   public StateViewModel getMainViewModel() {
      // Reads the field directly, so it shows the model only if the subclass's setViewModel stored
      // it there.
      return viewModel;
   }

   public void setMainViewModel(@Nullable StateViewModel mainViewModel) {
      setViewModel(mainViewModel);
   }

   @Nullable
   public CallbackViewModel getPayWebviewVM() {
      // Like getMainViewModel, this returns only what setNavViewModel left in the field.
      return navViewModel;
   }

   public void setPayWebviewVM(@Nullable CallbackViewModel payWebviewVM) {
      setNavViewModel(payWebviewVM);
   }

   @NonNull
   public LoadingBinding getPayWebview() {
      return navigationBinding;
   }
}
