/*
 * Abstract holder for a list item's four views, fixed at construction. The constructor takes the
 * root and the views before the binding component, in an order different from the fields, and
 * passes 0 observable fields, so nothing here listens for data changes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descView;

    public ItemBinding(View root, ImageView imageView, TextView titleView, TextView descView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.descView = descView;
    }
}
