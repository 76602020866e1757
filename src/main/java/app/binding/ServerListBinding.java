/*
 * Abstract data binding base for a server list screen. It holds twelve views, among them a loading
 * bar, a RecyclerView and footer texts, each assigned once by the constructor. It also holds a
 * view model field that subclasses fill through setViewModel.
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

import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel;

public abstract class ServerListBinding extends ViewDataBinding {
    /**
     * Null until an implementation of setViewModel stores a model.
     */
    public ActivityStateModel viewModel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View dividerView;

    public ServerListBinding(Object bindingComponent,
            View root,
            LinearLayout contentLayout,
            ImageView iconImage,
            RelativeLayout loadingLayout,
            ProgressBar loadingBar,
            TextView titleText,
            ImageView arrowIcon,
            TextView subtitleText,
            RecyclerView recyclerView,
            LinearLayout footerLayout,
            TextView footerText,
            TextView actionText,
            View dividerView) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.loadingLayout = loadingLayout;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }

    /**
     * An implementation must store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ActivityStateModel viewModel);

    // Names the premium screen's callbacks use for the same views.
    @NonNull
    public LinearLayout getClFlash() {
        // These three getters return contentLayout, iconImage and dividerView unchanged; they add
        // no logic beyond the second name.
        return contentLayout;
    }

    @NonNull
    public ImageView getFlashShine() {
        return iconImage;
    }

    @NonNull
    public View getPulseView() {
        return dividerView;
    }

}
