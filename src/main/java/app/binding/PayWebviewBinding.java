/*
 * Typed access to the loading overlay layout LayoutRes.base_loading, whose only view field is the
 * loading view, plus an int loadingVisibility variable. inflate and bind produce the concrete
 * binding, which implements setLoadingVisibility and stores the value that getLoadingVisibility
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.base.view.AutoLoadingTransView;

import app.resource.LayoutRes;

/**
 * Base binding of base_loading, the loading overlay that pages include: its root is the loading view, and
 * the loadingVisibility variable shows or hides it.
 */
public abstract class PayWebviewBinding extends ViewDataBinding {
    @NonNull
    public final AutoLoadingTransView loadingView;

    /**
     * Set by the concrete setLoadingVisibility, and reads 0 before the first call.
     */
    protected int loadingVisibility;

    public PayWebviewBinding(Object bindingComponent, View root, AutoLoadingTransView loadingView) {
        // There are no observable fields, so visibility changes only through the setter.
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
    }

    public abstract void setLoadingVisibility(int loadingVisibility);

    public int getLoadingVisibility() {
        return loadingVisibility;
    }

    @NonNull
    public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.base_loading, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, as with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static PayWebviewBinding bind(@NonNull View view) {
        return (PayWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.base_loading);
    }
}
