package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import app.binding.BaseToolbarBinding;

/**
 * Screen with three rows but only two switches, under an included toolbar binding.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final ConstraintLayout firstRow;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final SwitchButton firstSwitch;
    @NonNull
    public final SwitchButton secondSwitch;
    @NonNull
    public final BaseToolbarBinding toolbarBinding;

    public SettingsSwitchBinding(Object _bindingComponent, View _root, ConstraintLayout cItem1,
            ConstraintLayout cItem2, ConstraintLayout cItem3, SwitchButton cSwitch1,
            SwitchButton cSwitch2, BaseToolbarBinding settingsSwitchToolbar) {
        // Arguments map by position: cItem1 to cItem3 become firstRow to thirdRow, cSwitch1 and
        // cSwitch2 become the two switches, and settingsSwitchToolbar becomes toolbarBinding.
        super(_bindingComponent, _root, 1);
        this.firstRow = cItem1;
        this.secondRow = cItem2;
        this.thirdRow = cItem3;
        this.firstSwitch = cSwitch1;
        this.secondSwitch = cSwitch2;
        this.toolbarBinding = settingsSwitchToolbar;
    }

}
