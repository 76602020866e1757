package screens

import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * The close button of the pay page shown inside MainActivity: closes the page. [kind] 0 is the
 * only close action.
 */
class PayCloseCallback(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.closePayWebview()
    }
}
