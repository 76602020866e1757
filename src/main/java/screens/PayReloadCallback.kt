package screens

import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * The retry button of the pay page shown inside MainActivity: clears the failed load's state and
 * loads [url] again.
 */
class PayReloadCallback(private val activity: MainActivity, private val url: String?) : () -> Unit {
    override fun invoke() {
        activity.resetPayState()
        activity.loadPayUrl(url)
    }
}
