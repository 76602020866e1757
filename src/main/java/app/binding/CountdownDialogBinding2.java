/*
 * Typed access to the eight views of the promotion dialog layout LayoutRes.dialog_show_promotion,
 * including the terms and privacy texts. The static inflate overloads create the layout together
 * with its concrete binding, and bind wraps a view that was already inflated from that layout. The
 * constructor stores each view it is handed. No variables are declared, so every view is reached
 * through its public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

/**
 * Base binding of dialog_show_promotion: the buy button, the close icon, the price and its per-unit
 * description, the countdown, and the terms and privacy links.
 */
public abstract class CountdownDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDesc;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTerms;

    public CountdownDialogBinding2(Object bindingComponent, View root, TextView tvBuy, ImageView ivClose,
            TextView tvPrice, TextView tvPriceDesc, TextView countdownText, ConstraintLayout rootLayout,
            TextView tvPrivacy, TextView tvTerms) {
        // Passing 0 tells ViewDataBinding there are no observable fields to register listeners
        // for.
        super(bindingComponent, root, 0);
        this.tvBuy = tvBuy;
        this.ivClose = ivClose;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.countdownText = countdownText;
        this.rootLayout = rootLayout;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public static CountdownDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_show_promotion, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountdownDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static CountdownDialogBinding2 bind(@NonNull View view) {
        // The cast relies on the view having been inflated from dialog_show_promotion.
        return (CountdownDialogBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.dialog_show_promotion);
    }
}
