/*
 * Holds the views of an action panel layout for data binding: two ConstraintLayout sections, four
 * icons, three text views and a divider. The constructor stores each one once as a non-null final
 * field. The class is abstract, so a concrete binding must supply the views and the rebinding
 * logic, and the extra getters return the icon fields under a second set of names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View dividerView;

    public ActionPanelBaseBinding(Object bindingComponent,
            View root,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            ImageView fourthIcon,
            TextView titleText,
            TextView subtitleText,
            TextView footerText,
            View dividerView) {
        // Passing 0 as the local field count means the base class tracks no observable fields for
        // this binding.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /** The view_gift_item names of the icons (iv_already_get, iv_leftright_icon, iv_magic_particle, iv_updown_icon). */
    public ImageView getAlreadyGetView() {
        // Each of these four getters returns one icon field unchanged, firstIcon through
        // fourthIcon in order, so a caller using either name reaches the same ImageView.
        return firstIcon;
    }

    public ImageView getLeftRightCenterIcon() {
        return secondIcon;
    }

    public ImageView getMagicParticleView() {
        return thirdIcon;
    }

    public ImageView getUpDownCenterIcon() {
        return fourthIcon;
    }

}
