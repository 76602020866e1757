/*
 * Holds the four widget references of the feedback layout for its concrete binding. It passes a
 * local field count of 0 to ViewDataBinding, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final TextView submitText;

    /**
     * Parameter names differ from the fields they fill: statusBar becomes container, imageView
     * becomes closeIcon and titleContainer becomes submitText. Callers must pass views in this
     * order.
     */
    public FeedbackBaseBinding(Object obj, View view, ConstraintLayout statusBar,
                               EditText editText,
                               ImageView imageView, TextView titleContainer) {
        super(obj, view, 0);
        this.container = statusBar;
        this.contentInput = editText;
        this.closeIcon = imageView;
        this.submitText = titleContainer;
    }
}
