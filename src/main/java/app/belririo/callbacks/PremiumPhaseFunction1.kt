/*
 * Runs a one-argument dialog callback chosen by caseId. Case 0 only casts its argument to
 * ConfirmDialogBinding2. Any other caseId casts to DialogBaseBinding, then logs an "apply_show"
 * event typed "splittunnelling".
 */
package app.belririo.callbacks

import analytics.Analytics
import app.binding.ConfirmDialogBinding2
import app.binding.DialogBaseBinding

/**
 * Single-argument callback whose action is chosen by [caseId].
 */
class PremiumPhaseFunction1(
    val caseId: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val binding = p as ConfirmDialogBinding2
            }
            else -> {
                val binding = p as DialogBaseBinding
                run {
                    val analytics = Analytics.AnalyticsTracker.getInstance()
                    analytics.put("splittunnelling", "type")
                    analytics.track("apply_show")
                    Unit
                }
            }
        }
    }
}
