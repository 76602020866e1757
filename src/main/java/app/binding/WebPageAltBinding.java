/*
 * Abstract data binding base for a web page screen with a button, a network-unavailable layout, a
 * progress bar and a web view. A subclass maps these views and implements setViewModel for the
 * CallbackViewModel kept in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.util.webview.BaseWebView;
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;

public abstract class WebPageAltBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout networkUnavailableLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseWebView webView;

  /**
   * Null until setViewModel runs. The concrete subclass reads it both when binding and when
   * handling clicks.
   */
  public CallbackViewModel mViewModel;

  public WebPageAltBinding(Object _bindingComponent, View _root,
      Button button, RelativeLayout networkUnavailableLayout, ProgressBar progressBar,
      BaseWebView webView) {
    // One observable local field slot, which the concrete subclass uses for the view model's
    // message LiveData.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.networkUnavailableLayout = networkUnavailableLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CallbackViewModel viewModel);
}
