/*
 * Declares the view fields and the view-model slot of a premium checkout comparison layout, for a
 * generated subclass to fill. The constructor takes the views in an order that differs from the
 * field order. It passes 0 tracked observable fields to ViewDataBinding, so the view model is not
 * observed through fields. Subclasses implement setViewModel to store the model and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel;

public abstract class CompareBinding extends ViewDataBinding {

    /**
     * CompareBindingImpl reads this when a click happens; while it is null, clicks do nothing
     * there.
     */
    public PremiumCheckoutViewModel viewModel;

    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RecyclerView tipList;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView tipText2;
    @NonNull
    public final View divider;

    /**
     * Arguments are assigned by position, not by field order. For example, the first view
     * argument, linearLayout, becomes rootLayout and the second, imageView3, becomes headerImage,
     * so callers must follow the parameter list.
     */
    public CompareBinding(Object component, View view, LinearLayout linearLayout,
                          ImageView imageView3, RelativeLayout relativeLayout2,
                          ProgressBar progressBar, TextView textView, ImageView imageView2,
                          TextView textView2,
                          RecyclerView recyclerView, LinearLayout linearLayout3,
                          TextView textView3, View view2) {
        super(component, view, 0);
        rootLayout = linearLayout;
        headerImage = imageView3;
        progressLayout = relativeLayout2;
        this.progressBar = progressBar;
        titleText = textView;
        iconImage = imageView2;
        tipText = textView2;
        tipList = recyclerView;
        tipsLayout = linearLayout3;
        tipText2 = textView3;
        divider = view2;
    }

    public abstract void setViewModel(@Nullable PremiumCheckoutViewModel premiumCheckoutViewModel);
}
