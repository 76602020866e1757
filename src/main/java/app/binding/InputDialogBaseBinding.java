/*
 * Holds an input dialog's cancel and confirm text views and its edit field as final public fields
 * for a concrete binding to fill; it has no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText contentInput;

    public InputDialogBaseBinding(Object _bindingComponent, View _root, TextView cancelButton, TextView confirmButton, EditText contentInput) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;

        this.confirmButton = confirmButton;

        this.contentInput = contentInput;

    }

}
