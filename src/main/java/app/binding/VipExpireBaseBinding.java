/*
 * Holds the single expiry text view for its binding subclass and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VipExpireBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView expireText;

    public VipExpireBaseBinding(Object obj, View view, TextView expireText) {
        super(obj, view, 0);
        this.expireText = expireText;
    }
}
