/*
 * Abstract binding for a server filter form dialog. Four check boxes, three edit texts for
 * content, MCC and country, and cancel and confirm text views are held as public fields for the
 * subclass to fill and for callers to read. The form declares no variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServerFilterFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final CheckBox forceMaxCheckBox;
    @NonNull
    public final CheckBox payPhaseCheckBox;
    @NonNull
    public final CheckBox reportPageCheckBox;
    @NonNull
    public final CheckBox vipCheckBox;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText countryInput;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final EditText mccContentEditText;

    public ServerFilterFormBinding(Object _bindingComponent, View _root,
            TextView cancel, CheckBox cbForceEnableMaxConnectingTime, CheckBox cbPayPhaseStatus,
            CheckBox cbReportPageStatus, CheckBox cbVipStatus, TextView confirm,
            EditText countryContent, EditText etContent, EditText mccContent) {
        // Zero observed field slots are reserved, so no data change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        // Each argument is stored to the field at the same position, so callers must keep this
        // order.
        this.cancelButton = cancel;
        this.forceMaxCheckBox = cbForceEnableMaxConnectingTime;
        this.payPhaseCheckBox = cbPayPhaseStatus;
        this.reportPageCheckBox = cbReportPageStatus;
        this.vipCheckBox = cbVipStatus;
        this.confirmButton = confirm;
        this.countryInput = countryContent;
        this.contentEditText = etContent;
        this.mccContentEditText = mccContent;
    }
}
