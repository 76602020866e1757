/*
 * Abstract data-binding base for a search or edit input layout. Ten views are stored as public
 * fields: a length-warning edit text, clear, back and search icons, a content layout, a progress
 * bar and four texts. A redeem-code view model is the layout's single variable, and setViewModel
 * is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.view.customize.MaxLengthWarnEditText;

import redeem.RedeemCodeViewModel;

public abstract class EditInputBinding extends ViewDataBinding {
    @NonNull
    public final MaxLengthWarnEditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView hintText;
    /**
     * The layout's view model variable; it may be null.
     */
    public RedeemCodeViewModel mViewModel;

    public EditInputBinding(Object _bindingComponent, View _root,
            MaxLengthWarnEditText searchMaxWarnEditText, ImageView searchClearButton,
            ImageView searchBackButton, ImageView searchButton, LinearLayout contentLayout,
            ProgressBar contentProgressBar, TextView contentTitleText, TextView contentCancelText,
            TextView contentConfirmText, TextView hintText) {
        // Ten observed field slots are reserved for a subclass to track changes in.
        super(_bindingComponent, _root, 10);
        // Each argument is stored by position, so a caller must pass the views in the declared
        // order.
        this.searchInput = searchMaxWarnEditText;
        this.clearButton = searchClearButton;
        this.backButton = searchBackButton;
        this.searchButton = searchButton;
        this.contentLayout = contentLayout;
        this.progressBar = contentProgressBar;
        this.titleText = contentTitleText;
        this.cancelText = contentCancelText;
        this.confirmText = contentConfirmText;
        this.hintText = hintText;
    }

    /**
     * Receives the model that the layout binds to; null is allowed.
     */
    public abstract void setViewModel(@Nullable RedeemCodeViewModel vm);

}
