/*
 * Dispatches on kind, casting target to the expected type. Kinds 0 and 1 are taps on
 * PremiumActivity and PremiumPhaseNewUserActivity that share ClickThrottle's one-second window and
 * launch a user-info query on the view model. Kind 2 returns the type extra. The default kind, on
 * AllowedAppsFragment, shows a reconnect dialog while a connection is up and otherwise navigates
 * back.
 */
package app.belririo.callbacks

import android.content.Context
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.view.fragment.AllowedAppsFragment
import com.tools.transsion.belririo.view.fragment.ApplyShowTracker
import com.tools.transsion.belririo.view.fragment.ReconnectApplyAction
import com.tools.transsion.belririo.viewmodel.activity.QueryUserJob
import com.tools.transsion.belririo.viewmodel.activity.SubscriptionUserInfoLoader
import app.adapter.ViewClickHandler as DialogClickAction
import analytics.Analytics
import app.binding.DialogBaseBinding
import com.tools.transsion.belririo.util.ForwardingCallback
import app.util.ClickThrottle
import app.resource.LayoutRes
import app.resource.StyleRes
import app.base.ViewModelLaunch as ViewModelLauncher

/** Multi-kind lambda owner for restore/apply handlers across Premium-family flows. */
class PremiumRestoreAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
        val activity = target as PremiumActivity
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
            ClickThrottle.lastClickTime = System.currentTimeMillis()
            val viewModel = activity.viewModel
            // The query is handed over as a lambda, so ViewModelLauncher decides when it runs; the
            // tap event below is tracked on every accepted tap.
            ViewModelLauncher.launch(viewModel, false, { QueryUserJob(true, viewModel).run() }, 7)
            Analytics.Builder.create().apply {
                add(activity.sessionId, "self_session")
                track("sub_vippage_click_restore")
            }
        }
        Unit
        }
        1 -> run {
            val activity = target as PremiumPhaseNewUserActivity
            // Shares lastClickTime with kind 0 and PremiumCheckoutAction, so a tap here within
            // 1000 ms of a tap accepted there is dropped.
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                val viewModel = activity.viewModel
                // Unlike kind 0, no analytics event is sent here.
                ViewModelLauncher.launch(viewModel, false, { SubscriptionUserInfoLoader(true, viewModel).load() }, 7)
            }
            Unit
        }
        2 -> run {
            (target as PremiumResultActivity).intent.getStringExtra("type")
        }
        else -> run {
            val fragment = target as AllowedAppsFragment
            // Both the fragment's flag and the global status must show a live connection. If
            // either fails, the screen just navigates up, and a null navController makes that a
            // no-op.
            if (fragment.isConnected &&
                VpnStatusManager.currentStatus() != ConnectionUIStatus.DISCONNECTED
            ) {
                val context: Context = fragment.requireContext()
                val afterShow = ApplyShowTracker()
                val dialog = BindingDialog<DialogBaseBinding>(
                    context,
                    LayoutRes.dialog_reconnect,
                    StyleRes.customDialogTouchOutsideDisable,
                )
                dialog.setCancelable(true)
                // Back dismisses the dialog, but an outside touch does not.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.setupFullScreenDialog(fragment, ForwardingCallback(afterShow))
                // contentText gets the DialogClickAction with code 1 and titleText gets
                // ReconnectApplyAction. A null binding or view leaves that control without a
                // handler.
                dialog.binding?.contentText?.let { cancelView ->
                    ViewClickUtil.setOnSingleClickListener(cancelView, 500L, DialogClickAction(1, dialog, fragment))
                }
                dialog.binding?.titleText?.let { confirmView ->
                    ViewClickUtil.setOnSingleClickListener(confirmView, 500L, ReconnectApplyAction(dialog, fragment))
                }
            } else {
                fragment.navController?.navigateUp()
            }
            Unit
        }
    }
}
