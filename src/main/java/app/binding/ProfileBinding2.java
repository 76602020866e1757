/*
 * Declares the view fields and the PremiumProductViewModel2 slot of a premium product layout for a
 * generated subclass to fill. The constructor assigns ten views by parameter position and passes 0
 * tracked observable fields to ViewDataBinding. Subclasses implement setViewModel.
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

import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public PremiumProductViewModel2 viewModel;

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;


    /**
     * Parameter order differs from field order: relativeLayout2 becomes rootLayout, textView
     * titleText, imageView2 iconImage, textView2 subtitleText, textView3 detailText, linearLayout2
     * listLayout, textView4 actionText, relativeLayout3 bottomLayout and textView5 footerText.
     */
    public ProfileBinding2(Object component, View view, RelativeLayout relativeLayout2,
                          ProgressBar progressBar, TextView textView, ImageView imageView2,
                          TextView textView2, TextView textView3,
                          LinearLayout linearLayout2, TextView textView4, RelativeLayout relativeLayout3, TextView textView5) {
        super(component, view, 0);
        rootLayout = relativeLayout2;
        this.progressBar = progressBar;
        titleText = textView;
        iconImage = imageView2;
        subtitleText = textView2;
        detailText = textView3;
        listLayout = linearLayout2;
        actionText = textView4;
        bottomLayout = relativeLayout3;
        footerText = textView5;
    }

    public abstract void setViewModel(@Nullable PremiumProductViewModel2 productViewModel2);
}
