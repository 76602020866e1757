/*
 * Holds a RelativeLayout root and the RecyclerView inside it for a generated subclass; it declares
 * no variables and passes 0 tracked observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;

    public ListBinding(Object component, View view, RelativeLayout relativeLayout,
                          RecyclerView recyclerView) {
        super(component, view, 0);
        rootLayout = relativeLayout;
        this.recyclerView = recyclerView;

    }

}
