/*
 * On click, dismisses the plan purchase popup, then reports the chosen plan and the switch's
 * checked state to the config's onPlanChanged function, if set.
 */
package app.ui2;

import android.view.View;

import com.suke.widget.SwitchButton;

public final class SwitchClickListener implements View.OnClickListener {

    public final PlanPurchaseHolder popup;
    public final PlanPurchaseHolder.PlanPurchaseConfig listener;
    public final SwitchButton switchButton;

    public SwitchClickListener(PlanPurchaseHolder popup, PlanPurchaseHolder.PlanPurchaseConfig listener, SwitchButton switchButton) {
        this.popup = popup;
        this.listener = listener;
        this.switchButton = switchButton;
    }

    @Override
    public final void onClick(View view) {
        if (popup.getPopup() != null) {
            popup.getPopup().dismiss();
        }
        if (listener.getOnPlanChanged() != null) {
            // The checked state is read at click time, so it reflects the switch's value when the
            // button is pressed.
            listener.getOnPlanChanged().invoke(listener.getPlan(), switchButton.isChecked());
        }
    }
}
