/*
 * Holds the widget references and the PremiumPurchaseViewModel slot for a purchase progress
 * layout: an action row plus two progress bars and two text views. Subclasses supply the views
 * through the constructor and implement setViewModel. The local field count of 0 means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView secondText;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public PremiumPurchaseViewModel viewModel;

    /**
     * Parameters map to fields by position: llPremiumAction to contentRoot, progressBar1 to
     * loadingBar, tvPremiumActionHint to titleText, ivPremiumActionIcon to iconView, and tvFirst
     * and tvSecond to the two texts.
     */
    public ProgressBaseBinding(Object obj, View view, RelativeLayout llPremiumAction,
                               ProgressBar progressBar1, TextView tvPremiumActionHint,
                               ImageView ivPremiumActionIcon,
                               TextView tvFirst,
                               TextView tvSecond, ProgressBar progressBar2) {
        super(obj, view, 0);
        this.contentRoot = llPremiumAction;
        this.loadingBar = progressBar1;
        this.titleText = tvPremiumActionHint;
        this.iconView = ivPremiumActionIcon;
        this.firstText = tvFirst;
        this.secondText = tvSecond;
        this.progressBar2 = progressBar2;
    }

    public abstract void setViewModel(@Nullable PremiumPurchaseViewModel premiumViewModel);
}
