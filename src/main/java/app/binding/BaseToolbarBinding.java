/*
 * Typed holder for the four views of the toolbar layout. The static inflate and bind methods
 * create the data binding for LayoutRes.base_toolbar through ViewDataBinding, and the concrete
 * binding they return fills the public view fields through the constructor. The layout declares no
 * variables, so the views are reached only through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

/**
 * Base binding of base_toolbar, the title bar that pages include (base_toolbar_v2 has the same views): the
 * back icon (back), the title (title) and the text action on the right (right_tx).
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    public BaseToolbarBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView backButton,
            TextView rightText, TextView titleText) {
        // A local field count of 0 means the binding watches no observable values.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.base_toolbar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * The cast expects a view whose layout is base_toolbar.
     */
    public static BaseToolbarBinding bind(@NonNull View view) {
        return (BaseToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.base_toolbar);
    }
}
