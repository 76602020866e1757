/*
 * Abstract data binding base for a premium offer screen. It holds sixteen views passed in by a
 * subclass: a flash banner, countdown and price texts, two loading bars, the action button parts,
 * title texts and a ripple view. It also holds a countdown row found by id, plus a view model that
 * subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel;

public abstract class PremiumActivityBinding extends ViewDataBinding {
    /**
     * Null until an implementation of setViewModel writes it; subclasses read it from here when
     * they react to the user.
     */
    public PremiumNewUserViewModel viewModel;

    @NonNull
    public final LinearLayout flashLayout;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView discountPriceText;

    @NonNull
    public final TextView giftDiscountText;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final RelativeLayout premiumActionLayout;

    @NonNull
    public final ProgressBar premiumActionLoading;

    @NonNull
    public final TextView premiumActionText;

    @NonNull
    public final ImageView secondaryIcon;

    @NonNull
    public final ProgressBar oldPriceLoading;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View rippleView;

    /** The countdown row; looked up by id in the root, so a layout without it leaves this null. */
    public final View countdownLayout;

    public PremiumActivityBinding(Object bindingComponent,
            View root,
            LinearLayout flashLayout,
            TextView countDownText,
            TextView discountPriceText,
            TextView giftDiscountText,
            ImageView flashIcon,
            TextView oldPriceText,
            RelativeLayout premiumActionLayout,
            ProgressBar premiumActionLoading,
            TextView premiumActionText,
            ImageView secondaryIcon,
            ProgressBar oldPriceLoading,
            TextView subtitleText,
            LinearLayout contentLayout,
            TextView actionText,
            TextView titleText,
            View rippleView) {
        // The 0 means no local observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.flashLayout = flashLayout;
        this.countDownText = countDownText;
        this.discountPriceText = discountPriceText;
        this.giftDiscountText = giftDiscountText;
        this.flashIcon = flashIcon;
        this.oldPriceText = oldPriceText;
        this.premiumActionLayout = premiumActionLayout;
        this.premiumActionLoading = premiumActionLoading;
        this.premiumActionText = premiumActionText;
        this.secondaryIcon = secondaryIcon;
        this.oldPriceLoading = oldPriceLoading;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.titleText = titleText;
        this.rippleView = rippleView;
        // This runs after super, so root is already registered; findViewById searches root and its
        // descendants for countdown_layout on each construction.
        this.countdownLayout = root.findViewById(app.resource.ViewIds.countdown_layout);
    }

    /**
     * An implementation must store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable PremiumNewUserViewModel viewModel);

}
