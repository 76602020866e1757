/*
 * Typed access to the three text views of the VPN connection timeout dialog layout
 * LayoutRes.dialog_vpn_connecting_timeout. The static inflate methods create the layout with its
 * concrete binding, and bind wraps a view already inflated from it. The constructor stores the
 * views it receives, and with no declared variables these public fields are the only way to reach
 * the message and both buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

/**
 * Base binding of dialog_vpn_connecting_timeout: the cancel button (tv_cancel), the message (tv_desc) and the
 * retry button (tv_retry).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmButton;

    public ViewBindingBase(Object bindingComponent, View root, TextView cancelButton, TextView contentText,
            TextView confirmButton) {
        // A count of 0 observable fields means this binding watches no observable values.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_vpn_connecting_timeout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBindingBase bind(@NonNull View view) {
        // The cast expects a view inflated from dialog_vpn_connecting_timeout.
        return (ViewBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.dialog_vpn_connecting_timeout);
    }
}
