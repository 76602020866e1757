/*
 * Abstract data binding base for a web page screen with a button, a RelativeLayout, a progress bar
 * and a web view. A subclass maps the views and implements setViewModel, and getViewModel returns
 * the CallbackViewModel held in mViewModel.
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

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseWebView webView;

  /**
   * Null until setViewModel runs. The concrete subclass reads it when binding and when handling
   * clicks.
   */
  public CallbackViewModel mViewModel;

  public WebPageBinding(Object _bindingComponent, View _root,
      Button button, RelativeLayout layout, ProgressBar progressBar, BaseWebView webView) {
    // One observable local field slot, used by the concrete subclass for the message LiveData.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.layout = layout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CallbackViewModel viewModel);

  @Nullable
  public CallbackViewModel getViewModel() {
    // Returns the field as it is, so the result is null before setViewModel runs or after it is
    // given null.
    return mViewModel;
  }
}
