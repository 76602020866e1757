/*
 * Abstract binding for a layout with a root ConstraintLayout, an icon frame, a circular icon, an
 * image, two text views and two marquee views, plus a ConnectionReportViewModel set by subclasses.
 * Besides the fields, it exposes getters under second names that return the same view instances,
 * so callers can use either name. It declares one observed local field to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.base.view.MarqueeTextView;

import connection.ConnectionReportViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout iconFrameLayout;

    @NonNull
    public final CircleImageView iconView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final MarqueeTextView nameMarqueeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final MarqueeTextView profileMarqueeView;

    public ConnectionReportViewModel userProfile;

    /**
     * Arguments are taken by position in an order that differs from the field list: rootLayout,
     * nameView, iconFrameLayout, iconView, imageView, statusView, nameMarqueeView,
     * profileMarqueeView.
     */
    public ProfileBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView nameView
            , FrameLayout iconFrameLayout, CircleImageView iconView, ImageView imageView, TextView statusView, MarqueeTextView nameMarqueeView, MarqueeTextView profileMarqueeView){
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.iconFrameLayout = iconFrameLayout;
        this.iconView = iconView;
        this.imageView = imageView;
        this.statusView = statusView;
        this.nameMarqueeView = nameMarqueeView;
        this.profileMarqueeView = profileMarqueeView;
    }

    public abstract void setUserProfile(@Nullable ConnectionReportViewModel userProfile) ;

    // The names ConnectionReportFragment uses for the views of fragment_connection_report.
    public ImageView getBackButton() { return imageView; }

    /**
     * Returns the iconView field itself; the getters below likewise return rootLayout,
     * nameMarqueeView, profileMarqueeView and iconFrameLayout.
     */
    public CircleImageView getServerIcon() { return iconView; }

    public ConstraintLayout getFeedbackLayout() { return rootLayout; }

    public MarqueeTextView getFeedbackPositiveText() { return nameMarqueeView; }

    public MarqueeTextView getFeedbackNegativeText() { return profileMarqueeView; }

    public FrameLayout getAdContainer() { return iconFrameLayout; }

}
