/*
 * Only a finish request closes PremiumPhaseNormalActivity; a cancel request is ignored and the
 * screen stays open.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import app.ui2.CallbackPopupHolder

/** Popup callback that finishes PremiumPhaseNormalActivity. */
class PremiumPhaseCloseListener(val activity: PremiumPhaseNormalActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onFinishRequested() {
        activity.finish()
    }

    override fun onCancelRequested() = Unit
}
