/*
 * Handles an order response. A null response is ignored entirely. Otherwise the activity processes
 * the order using the view model's order source, and then the dialog is dismissed if it is still
 * showing. The callback always returns Unit.
 */
package app.belririo.callbacks;

import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel;
import com.tools.transsion.ad_business.util.BindingDialog;
import com.tools.transsion.belririo.view.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumOrderCallback implements Function1 {
    public final MainActivity activity;
    public final BindingDialog dialog;

    public PremiumOrderCallback(BindingDialog dialog, MainActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        PremiumOrderRespModel model = (PremiumOrderRespModel) param;
        // A null model leaves the dialog open, because dismissal happens only inside this block.
        if (model != null) {
            activity.handlePremiumOrder(model, activity.getViewModel().orderSource);
            // Dismissal comes after handlePremiumOrder, so the dialog remains up while the order
            // is processed. The isShowing check skips dialogs that are already closed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
