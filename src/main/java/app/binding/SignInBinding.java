/*
 * Declares the views and the SignGiftViewModel slot of a sign-in gift layout for a generated
 * subclass. It passes 11 to ViewDataBinding as the count of observable fields the subclass may
 * track. It assigns twelve views by parameter position: a root, two ImageViews, a SwitchButton,
 * seven SignGiftItemView entries and a MarqueeTextView. Subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.belririo.view.customize.SignGiftItemView;

import signgift.SignGiftViewModel;

public abstract class SignInBinding extends ViewDataBinding {

    public SignGiftViewModel viewModel;

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final SignGiftItemView giftItem1;
    @NonNull
    public final SignGiftItemView giftItem2;
    @NonNull
    public final SignGiftItemView giftItem3;
    @NonNull
    public final SignGiftItemView giftItem4;
    @NonNull
    public final SignGiftItemView giftItem5;
    @NonNull
    public final SignGiftItemView giftItem6;
    @NonNull
    public final SignGiftItemView giftItem7;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final ImageView iconImage;

    /**
     * imageView2 becomes iconImage and imageView becomes closeImage. The seven gift views fill
     * giftItem1 to giftItem7 in argument order.
     */
    public SignInBinding(Object component, View view, ConstraintLayout constraintLayout2,
                         ImageView imageView2, ImageView imageView,
                         SwitchButton switchButton, SignGiftItemView signGiftItemView,
                         SignGiftItemView signGiftItemView2, SignGiftItemView signGiftItemView3,
                         SignGiftItemView signGiftItemView4,
                         SignGiftItemView signGiftItemView5,
                         SignGiftItemView signGiftItemView6,
                         SignGiftItemView signGiftItemView7,
                         MarqueeTextView marqueeTextView) {
        // 11 sizes ViewDataBinding's table of observable fields the subclass can register, so
        // their indexes run from 0 to 10.
        super(component, view, 11);
        rootLayout = constraintLayout2;
        iconImage = imageView2;
        closeImage = imageView;
        this.switchButton = switchButton;
        giftItem1 = signGiftItemView;
        giftItem2 = signGiftItemView2;
        giftItem3 = signGiftItemView3;
        giftItem4 = signGiftItemView4;
        giftItem5 = signGiftItemView5;
        giftItem6 = signGiftItemView6;
        giftItem7 = signGiftItemView7;
        marqueeText = marqueeTextView;
    }

    /** closeImage holds iv_loading (binding slot 16), the dialog's loading icon. */
    public ImageView getIvLoading() {
        return closeImage;
    }

    public abstract void setViewModel(@Nullable SignGiftViewModel signGiftViewModel);
}
