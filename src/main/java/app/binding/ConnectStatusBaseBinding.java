/*
 * Abstract data binding base that keeps the views of a connection status layout: a content
 * container, two Lottie animation views, an icon, a title and an arrow. The constructor assigns
 * each once as a non-null final field, and a concrete subclass fills them in and does the
 * rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConnectStatusBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView primaryAnimation;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LottieAnimationView secondaryAnimation;

    public ConnectStatusBaseBinding(Object bindingComponent,
            View root,
            ConstraintLayout contentLayout,
            LottieAnimationView primaryAnimation,
            ImageView iconImage,
            TextView titleText,
            ImageView arrowIcon,
            LottieAnimationView secondaryAnimation) {
        // The trailing 0 tells the base class that this binding observes no local fields, so no
        // field change callbacks are expected.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.primaryAnimation = primaryAnimation;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.secondaryAnimation = secondaryAnimation;
    }

}
