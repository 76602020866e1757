/*
 * Click handler for the data-exhausted dialog. It closes the dialog, sends the user into the
 * premium flow with the "dataexhausted" source tag, then logs the click.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.view.activity.MainActivity

internal class DataExhaustedDialogHandler(
    private val dialog: BindingDialog<*>,
    private val activity: MainActivity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
        PremiumPhaseRouter.launchPremiumPhase(activity, activity, "dataexhausted")
        Analytics.AnalyticsTracker.create().logEvent("data_exhausted_click_pro")
    }
}
