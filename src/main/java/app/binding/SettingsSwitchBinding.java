/*
 * Abstract binding for a settings screen with three row containers, two switch buttons and an
 * included toolbar binding, all stored as public fields. It declares no variables and reserves one
 * observed field slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import app.binding.BaseToolbarBinding;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final ConstraintLayout rlAlwaysOn;
    @NonNull
    public final ConstraintLayout rlBoost;
    @NonNull
    public final ConstraintLayout rlNotification;
    @NonNull
    public final SwitchButton firstSwitch;
    @NonNull
    public final SwitchButton secondSwitch;
    @NonNull
    public final BaseToolbarBinding titleBar;

    /**
     * The constructor only assigns fields; the one observed field slot it reserves is left for a
     * subclass to register.
     */
    public SettingsSwitchBinding(Object _bindingComponent, View _root, ConstraintLayout cItem1,
            ConstraintLayout cItem2, ConstraintLayout cItem3, SwitchButton cSwitch1,
            SwitchButton cSwitch2, BaseToolbarBinding settingsSwitchToolbar) {
        // Arguments map by position: cItem1 to cItem3 become rlAlwaysOn to rlNotification, cSwitch1 and
        // cSwitch2 become the two switches, and settingsSwitchToolbar becomes titleBar.
        super(_bindingComponent, _root, 1);
        this.rlAlwaysOn = cItem1;
        this.rlBoost = cItem2;
        this.rlNotification = cItem3;
        this.firstSwitch = cSwitch1;
        this.secondSwitch = cSwitch2;
        this.titleBar = settingsSwitchToolbar;
    }

}
