/*
 * Holds typed references to the VPN settings dialog's grant button, cancel and confirm texts, two
 * edit fields and area radio group, assigned once by the subclass from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VpnSettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGrantVpnPermission;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final EditText etDelayContent;
    @NonNull
    public final EditText etMaxCountContent;
    @NonNull
    public final RadioGroup rgArea;

    public VpnSettingsBaseBinding(Object component, View root, Button button, TextView textView, TextView textView2, EditText editText, EditText editText2, RadioGroup radioGroup) {
        // No observable slots are reserved, matching a subclass that registers no fields.
        super(component, root, 0);
        this.btnGrantVpnPermission = button;
        this.cancelText = textView;
        this.confirmText = textView2;
        this.etDelayContent = editText;
        this.etMaxCountContent = editText2;
        this.rgArea = radioGroup;
    }

}
