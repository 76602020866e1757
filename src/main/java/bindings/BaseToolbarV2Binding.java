package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the base module's base_toolbar_v2 layout: the same views as base_toolbar (root, back icon,
 * right-hand text and title), bound the same way.
 */
public class BaseToolbarV2Binding extends BaseToolbarBindingImpl {
    public BaseToolbarV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
