/*
 * Holds the four views of a go dialog layout for a generated subclass; the constructor takes the
 * root view first and the binding component last, and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GoDialogBinding extends ViewDataBinding {


    @NonNull
    public final TextView goText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * textView becomes titleText and textView2 becomes goText, so the two TextViews must be passed
     * in that order.
     */
    public GoDialogBinding(View view, ImageView imageView, TextView textView,
                           TextView textView2, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(bindingComponent, view, 0);
        rootLayout = constraintLayout;
        iconImage = imageView;
        titleText = textView;
        goText = textView2;

    }

}
