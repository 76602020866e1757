/*
 * Dispatches dialog and order callbacks by kind, casting host and arg to the types each branch
 * expects, so the constructor arguments must match the kind. Kind 0 starts billing from a created
 * order, kind 1 opens system settings, kind 2 resets the session for a reconnect and navigates
 * back, and any other kind attaches success and failure handlers to a result callback.
 */
package app.belririo.callbacks

import android.content.Intent
import android.provider.Settings
import android.view.View
import analytics.Analytics
import app.premium2.GooglePayErrorHandler
import app.premium2.GooglePayViewModel
import app.state.ResultCallbacks
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.SettingsFragment

class DialogActionFunction(
    private val kind: Int,
    private val host: Any?,
    private val arg: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 2, so the fragment becomes host and the dialog becomes arg.
     */
    constructor(dialog: BindingDialog<*>, fragment: SettingsFragment) : this(2, fragment, dialog)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val orderResponse = p1 as PremiumOrderRespModel?
                if (orderResponse != null) {
                    val activity = host as PremiumPhaseNormalActivity
                    activity.launchBilling(orderResponse, activity.getViewModel().retentionIndex)
                    val dialog = arg as BindingDialog<*>
                    // A null order skips billing and leaves the dialog open; otherwise it is
                    // dismissed only if it is still showing.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                Unit
            }

            1 -> {
                p1 as View
                val context = host as HomeFragment
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
                Analytics.create().send("homepage_nonetwork_click_settings")
                (arg as BindingDialog<*>).dismiss()
                Unit
            }

            2 -> {
                p1 as View
                val tracker = Analytics.create()
                tracker.put("adblock", "type")
                tracker.send("apply_click_reconnect")
                // Order: reset the session, set the VPN status to HOLDING, dismiss the dialog,
                // then pop back; a null navController means no navigation.
                BaseApplication.getInstance().resetSession()
                MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.HOLDING)
                (arg as BindingDialog<*>).dismiss()
                val fragment = host as SettingsFragment
                fragment.navController?.navigateUp()
                Unit
            }

            else -> {
                val callback = p1 as ResultCallbacks<Any?>
                val viewModel = arg as GooglePayViewModel
                // host must be a Function1 or null; OrderActionFunction kind 2 calls it with the
                // confirmed order and then emits the view model's event.
                callback.onSuccess = OrderActionFunction(2, host as Function1<*, *>?, viewModel)
                callback.onFailure = GooglePayErrorHandler(viewModel)
                Unit
            }
        }
    }
}
