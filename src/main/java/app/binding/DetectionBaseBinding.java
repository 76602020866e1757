/*
 * Declares the views of a detection layout as final public fields, each filled once by the
 * constructor, for a concrete binding that extends it and supplies every view. It keeps no state
 * beyond these references and adds no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetectionBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView allowButton;

    public DetectionBaseBinding(Object _bindingComponent, View _root, TextView titleText,
                                   ConstraintLayout titleBar, ConstraintLayout contentLayout, TextView resultText,
                                   EditText inputText, TextView cancelButton, TextView confirmButton,
                                   TextView allowButton) {
        // Passes 0 as the count of observable local fields to ViewDataBinding, so no LiveData or
        // observable-field slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;

        this.titleBar = titleBar;

        this.contentLayout = contentLayout;

        this.resultText = resultText;

        this.inputText = inputText;

        this.cancelButton = cancelButton;

        this.confirmButton = confirmButton;

        this.allowButton = allowButton;

    }

}
