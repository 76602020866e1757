/*
 * Typed access to the network detection screen: its animation, icons, texts and action button,
 * plus a LogUploadViewModel variable for the layout's expressions. inflate and bind obtain the
 * concrete binding for LayoutRes.activity_network_detection through ViewDataBinding. The view
 * model is then passed to setViewModel, which the concrete binding implements, and getViewModel
 * returns the value it stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel;

import app.resource.LayoutRes;

/**
 * Base binding of activity_network_detection: the running animation, the back icon, the status icon and
 * texts, the result text and the action button, with the log upload view model as its variable.
 */
public abstract class NetworkBaseBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView iconButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView descText;

    /**
     * Written by the concrete setViewModel and null until a view model is set.
     */
    @Nullable
    protected LogUploadViewModel viewModel;

    public NetworkBaseBinding(Object bindingComponent, View root, LottieAnimationView animationView,
            ImageView iconButton, ImageView statusIcon, TextView statusText, TextView extraText, TextView resultText,
            TextView actionButton, TextView descText) {
        // A count of two local fields lets the concrete binding watch two observable values from
        // its expressions and rebind when they change.
        super(bindingComponent, root, 2);
        this.animationView = animationView;
        this.iconButton = iconButton;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.extraText = extraText;
        this.resultText = resultText;
        this.actionButton = actionButton;
        this.descText = descText;
    }

    /**
     * Implemented by the concrete binding, which keeps the value in viewModel for the layout
     * expressions. Until it is called, those expressions have no view model to read.
     */
    public abstract void setViewModel(@Nullable LogUploadViewModel viewModel);

    @Nullable
    public LogUploadViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NetworkBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_network_detection, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root has to be placed by the caller.
        return inflate(inflater, null, false);
    }

    public static NetworkBaseBinding bind(@NonNull View view) {
        return (NetworkBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.activity_network_detection);
    }
}
