/*
 * Abstract binding for a splash layout with a checkbox, an animation, a progress bar, a title, a
 * splash ad view, a description, a footer and two marquee texts. It also holds the
 * PremiumActivityStateViewModel that subclasses set through setViewModel. It declares three
 * observed local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.transsion.belririo.viewmodel.activity.PremiumActivityStateViewModel;

public abstract class SplashAdBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final com.tools.transsion.base.view.MarqueeTextView marqueeFooter;
    @NonNull
    public final com.tools.transsion.base.view.MarqueeTextView marqueeTitle;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.tornetra.mediation.ad.TSplashView splashView;
    public PremiumActivityStateViewModel mViewModel;

    public SplashAdBinding(Object bindingComponent, View root
       , android.widget.CheckBox checkBox
       , com.airbnb.lottie.LottieAnimationView lottieView
       , android.widget.ProgressBar progressBar
       , android.widget.TextView titleView
       , com.tornetra.mediation.ad.TSplashView splashView
       , com.tools.transsion.base.view.MarqueeTextView marqueeTitle
       , android.widget.TextView descView
       , android.widget.TextView footerView
       , com.tools.transsion.base.view.MarqueeTextView marqueeFooter
    ) {
        // Arguments are matched by position in an order unlike the field list: checkBox,
        // lottieView, progressBar, titleView, splashView, marqueeTitle, descView, footerView,
        // marqueeFooter.
        super(bindingComponent, root, 3);
        this.checkBox = checkBox;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.splashView = splashView;
        this.marqueeTitle = marqueeTitle;
        this.descView = descView;
        this.footerView = footerView;
        this.marqueeFooter = marqueeFooter;
    }
    public abstract void setViewModel(@Nullable PremiumActivityStateViewModel viewModel) ;

    @Nullable
    public PremiumActivityStateViewModel getViewModel() {
        // Returns mViewModel, which is null until something assigns it.
        return mViewModel;
    }

}
