/*
 * Abstract holder for a title TextView and a discount value TextView, fixed at construction; it
 * passes 0 observable fields, so it watches no data on its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView discountValue;

    public TitleBinding(Object bindingComponent, View root, TextView title, TextView discountValue) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.discountValue = discountValue;
    }
}
