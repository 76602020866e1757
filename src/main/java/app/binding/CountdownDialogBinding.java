/*
 * Typed access to the views of the limited-offer dialog layout LayoutRes.dialog_show_notmissout.
 * inflate builds the layout and its concrete binding through ViewDataBinding.inflateInternal, and
 * bind attaches to a view already inflated from that layout. The constructor receives the seven
 * views the concrete binding finds. No variables are declared, so texts, the countdown and
 * listeners are reached only through the public fields.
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
 * Base binding of dialog_show_notmissout: the buy button, the close icon, the three price texts and the
 * countdown of the limited offer.
 */
public abstract class CountdownDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDailyPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CountdownDialogBinding(Object bindingComponent, View root, TextView tvBuy, ImageView ivClose,
            TextView tvPrice, TextView tvDailyPrice, TextView tvOriginalPrice, TextView countdownText,
            ConstraintLayout rootLayout) {
        // A local field count of 0 means this binding observes no values, so the views change only
        // when they are written directly.
        super(bindingComponent, root, 0);
        this.tvBuy = tvBuy;
        this.ivClose = ivClose;
        this.tvPrice = tvPrice;
        this.tvDailyPrice = tvDailyPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.countdownText = countdownText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_show_notmissout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root is unattached
        // and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static CountdownDialogBinding bind(@NonNull View view) {
        // Casts the base result, which expects the view to come from dialog_show_notmissout.
        return (CountdownDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.dialog_show_notmissout);
    }
}
