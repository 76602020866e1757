/*
 * Abstract base that holds the dialog's two text views as final fields and registers no local
 * observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    public DialogBaseBinding(Object component, View root, TextView contentText, TextView titleText) {
        super(component, root, 0);
        this.contentText = contentText;
         this.titleText = titleText;
    }
}
