/*
 * Holds the permission dialog's close icon and allow text views, assigned once by the subclass
 * from its mapped view array; with zero observable slots nothing here is watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView allowText;

    public PermissionDialogBaseBinding(Object component, View root, ImageView imageView, TextView textView) {
        super(component, root, 0);
        this.closeIcon = imageView;
        this.allowText = textView;
    }

}
