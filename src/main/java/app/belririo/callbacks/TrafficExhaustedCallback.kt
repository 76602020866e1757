/*
 * Logs a data-exhausted display event each time it is invoked; the binding passed in is not used.
 */
package app.belririo.callbacks

import app.binding.UpgradeDialogBaseBinding
import analytics.Analytics

class TrafficExhaustedCallback : Function1<UpgradeDialogBaseBinding, Unit> {
    override fun invoke(binding: UpgradeDialogBaseBinding) {
        Analytics.AnalyticsTracker.obtain().track("data_exhausted_show")
    }
}
