/*
 * Holds direct references to the views of a banner purchase screen, all taken in one constructor
 * call so that a concrete subclass can pass views it has already looked up and keep them for the
 * life of the binding. The constructor passes 0 as the observable field count to ViewDataBinding,
 * so this base registers no LiveData or observable slots. Storing the view model and triggering a
 * rebind is left to a subclass through the abstract setViewModel.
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

import com.tools.transsion.base.util.Banner;
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class BannerBinding extends ViewDataBinding {

    /**
     * Not final and not set here, so it stays null until some code assigns it; readers must handle
     * null.
     */
    public PremiumPurchaseViewModel2 viewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RectangleIndicator indicator;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View divider;

    /**
     * Arguments are assigned to the final fields by position, and each parameter name differs from
     * its field. Swapping two views of the same type, such as the TextViews or the two ImageViews,
     * would still compile but would wire the wrong view.
     */
    public BannerBinding(Object bindingComponent, View root, Banner banner, LinearLayout linearLayout, RectangleIndicator rectangleIndicator, ImageView imageView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView textView, ImageView imageView1, TextView textView1, RecyclerView recyclerView, LinearLayout linearLayout1, TextView textView2, View view) {
        // The last argument is the count of observable local fields; 0 leaves no slot for
        // updateLiveDataRegistration in this binding.
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.layout = linearLayout;
        this.indicator = rectangleIndicator;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.layout1 = linearLayout1;
        this.textView2 = textView2;
        this.divider = view;
    }

    /**
     * Abstract so that the concrete binding decides which dirty bit and property id a new model
     * raises.
     */
    public abstract void setViewModel(@Nullable PremiumPurchaseViewModel2 viewModel2);
}
