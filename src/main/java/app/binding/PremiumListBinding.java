/*
 * Abstract base holding seven views of a product list layout and the PremiumProductViewModel they
 * show. One observable local field is reserved for a subclass to track LiveData, and setViewModel
 * is left abstract so that the subclass controls the dirty flags and rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel;

public abstract class PremiumListBinding extends ViewDataBinding {
    /**
     * Public and mutable; it is set through a subclass's setViewModel, read at bind and click
     * time, and may be null.
     */
    public PremiumProductViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView priceView;

    /**
     * Views are assigned by position, so callers must keep the argument order; swapping two
     * TextViews compiles but binds the wrong views.
     */
    public PremiumListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageView, TextView titleView, RecyclerView recyclerView, LinearLayout container, TextView descView, TextView priceView) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.descView = descView;
        this.priceView = priceView;
    }

    public abstract void setViewModel(@Nullable PremiumProductViewModel Model);
}
