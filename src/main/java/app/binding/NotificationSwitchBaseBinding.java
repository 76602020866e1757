/*
 * Holds typed references to two SwitchButton views and an included toolbar binding, all set once
 * by the subclass constructor from its mapped view array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import app.binding.BaseToolbarBinding;

public abstract class NotificationSwitchBaseBinding extends ViewDataBinding {

    public static final int defaultValue = 0 ;

    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final SwitchButton switchButton2;
    @NonNull
    public final BaseToolbarBinding toolbar;

    public NotificationSwitchBaseBinding(Object component, View root, SwitchButton switchButton, SwitchButton switchButton2, BaseToolbarBinding binding) {
        // Reserves one observable-field slot, which the subclass's onFieldChange handles as index
        // 0.
        super(component, root, 1);
        this.switchButton = switchButton;
        this.switchButton2 = switchButton2;
        this.toolbar = binding;
    }

}
