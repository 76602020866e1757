/*
 * Abstract binding for the premium result layout. It holds the animation and close views and the
 * current PremiumResultActivityViewModel, which subclasses set through setViewModel. It declares
 * zero observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel;

public abstract class PremiumResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAnim;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Public and non-final, so a subclass's click handling sees whichever model was assigned last.
     */
    public PremiumResultActivityViewModel mViewModel;

    public PremiumResultBinding(Object bindingComponent, View root
       , com.airbnb.lottie.LottieAnimationView ivAnim
       , android.widget.ImageView ivClose
    ) {
        super(bindingComponent, root, 0);
        this.ivAnim = ivAnim;
        this.ivClose = ivClose;
    }
    public abstract void setViewModel(@Nullable PremiumResultActivityViewModel ViewModel) ;

}
