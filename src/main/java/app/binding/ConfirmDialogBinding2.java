/*
 * Abstract data-binding base for a confirm dialog layout, exposing its cancel and confirm text
 * views as public fields that the subclass fills once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public ConfirmDialogBinding2(Object _bindingComponent, View _root, TextView cancel,
            TextView confirm) {
        // Zero observed field slots are reserved, since the dialog has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancel;
        this.confirmButton = confirm;
    }
}
