package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one title view, which the caller supplies.
 */
public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public TitleBinding(Object bindingComponent, View root, TextView title) {
        // The 0 matches m() in the subclass, which observes no fields.
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
