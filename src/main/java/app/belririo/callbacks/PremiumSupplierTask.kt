/*
 * Zero-argument task whose effect depends on kind. It resumes splash navigation, reads the session
 * extra from the web view intent, dismisses a dialog, resets the premium radio selection, or
 * reports the end of a period sample. Only kind 1 returns something other than Unit: the extra, or
 * null when it is absent.
 */
package app.belririo.callbacks

import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.util.PeriodSampleUtils
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import com.tools.transsion.belririo.view.fragment.PremiumFragment

class PremiumSupplierTask(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as NonGpSplashActivity
                // Navigation is skipped once the splash activity is finishing.
                if (!activity.isFinishing) {
                    activity.checkAndNavigate(true)
                }
                Unit
            }
            1 -> {
                (target as PremiumWebViewActivity).intent.getStringExtra("self_session")
            }
            2 -> {
                (target as BindingDialog<*>).dismiss()
                Unit
            }
            3 -> {
                val fragment = target as PremiumFragment
                // Re-checks the stored default radio (defaultState), then clears selectionPending.
                fragment.binding.radioGroup.check(fragment.defaultState)
                fragment.premiumViewModel.selectionPending.setValue(false)
                Unit
            }
            else -> {
                // No caller uses this kind now, so the type of its target is unknown; it is not used.
                target.run {
                    PeriodSampleUtils.reportSample(
                        PeriodSampleUtils.PeriodSampleStatus.END
                    )
                }
                Unit
            }
        }
    }

}
