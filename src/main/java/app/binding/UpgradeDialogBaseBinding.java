/*
 * Abstract data binding base for an upgrade dialog. It keeps a message TextView and a
 * MaterialButton, assigned once in the constructor, and exposes them again under confirm and
 * cancel names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class UpgradeDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton actionButton;

    public UpgradeDialogBaseBinding(Object bindingComponent,
            View root,
            TextView messageText,
            MaterialButton actionButton) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    // tv_upgrade and tv_cancel under the names the dialog's users give them.
    @NonNull
    public MaterialButton getConfirmButton() {
        // Returns the same object as actionButton, just as getCancelText returns messageText.
        return actionButton;
    }

    @NonNull
    public TextView getCancelText() {
        return messageText;
    }

}
