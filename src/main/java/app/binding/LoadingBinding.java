/*
 * Base holder for a web page screen with a button, a layout, a progress bar and a web view, plus a
 * CallbackViewModel field that a subclass fills in through setViewModel.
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

public abstract class LoadingBinding extends ViewDataBinding {
    public CallbackViewModel viewModel;
    @NonNull
    public final Button button;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BaseWebView webView;

    public LoadingBinding(Object bindingComponent, View root, Button button, RelativeLayout relativeLayout, ProgressBar progressBar, BaseWebView webView) {
        // Reserves one observable local field, which a subclass can use to register a LiveData at
        // index 0 with updateLiveDataRegistration.
        super(bindingComponent, root, 1);
        this.button = button;
        this.layout = relativeLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CallbackViewModel viewModel);
}
