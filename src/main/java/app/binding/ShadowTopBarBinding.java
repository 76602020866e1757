/*
 * Declares the typed view references and the view-model holder for a data-bound layout, and leaves
 * the variable setter to a concrete subclass. The constructor passes the component and root to
 * ViewDataBinding, then only stores the views it is given. The static inflate method inflates the
 * layout resource through the library's default component. getViewModel reads back whatever model
 * has been stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.base.view.TopBarView;

import invite.InviteViewModel;

public abstract class ShadowTopBarBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ShadowLayout shadowFirst;
    @NonNull
    public final ShadowLayout shadowSecond;
    @NonNull
    public final ShadowLayout shadowThird;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final MarqueeTextView firstMarquee;
    @NonNull
    public final MarqueeTextView secondMarquee;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final View divider;

    /**
     * Holds the model that getViewModel returns. It is null until assigned, and this class itself
     * never assigns it.
     */
    public InviteViewModel mViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ShadowTopBarBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                  ImageView leftIcon, ImageView rightIcon, ImageView centerIcon,
                                  ShadowLayout shadowFirst, ShadowLayout shadowSecond, ShadowLayout shadowThird,
                                  TopBarView topBar, TextView firstText, TextView secondText,
                                  MarqueeTextView firstMarquee, MarqueeTextView secondMarquee,
                                  TextView thirdText, TextView fourthText, TextView fifthText, View divider) {
        // The third argument tells ViewDataBinding how many observable local field ids subclasses
        // may register, so six are reserved here.
        super(_bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.shadowFirst = shadowFirst;
        this.shadowSecond = shadowSecond;
        this.shadowThird = shadowThird;
        this.topBar = topBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstMarquee = firstMarquee;
        this.secondMarquee = secondMarquee;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.divider = divider;
    }

    @NonNull
    public static ShadowTopBarBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout resource fragment_invite under root and attaches it only when
        // attachToRoot is true. The binding is built with the default component, which is null if
        // none was ever set.
        return ViewDataBinding.inflateInternal(inflater, app.resource.LayoutRes.fragment_invite, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations receive the new model, and getViewModel only returns it if the
     * implementation stores it in mViewModel.
     */
    public abstract void setViewModel(@Nullable InviteViewModel viewModel);

    @Nullable
    public InviteViewModel getViewModel() { return mViewModel; }
}
