package ui

import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity

/**
 * Runs when the pay page's shared countdown expires, selected by [kind]: kind 0 ends the wait the
 * way a pay result does, hiding the loading state and resetting the page.
 */
class TimerEndAction(val activity: BasePremiumWebViewActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.loading.setValue(false)
                activity.resetUi()
                activity.clearWebView()
            }
        }
    }
}
