/*
 * Runs one no-argument action chosen by kind, casting target to the screen that kind expects. Kind
 * 0 and the default kind build a BindingDialog, show it and give its buttons 500 ms throttled
 * click handlers. Kind 0 builds that dialog only when offline; when online it gates DeferredInit
 * behind VPN permission. Kind 1 opens the user agreement page, whose 'url' extra kind 3 reads
 * back, and kind 4 finds the drawer. Kind 2 uses the one-second ClickGuard throttle that
 * ViewStateHandler also uses.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.drawerlayout.widget.DrawerLayout
import analytics.Analytics as EventReport
import app.binding.ConfirmDialogBinding2 as DialogNetworkNotConnectBinding
import app.binding.ViewBindingBase as DialogVpnConnectingTimeoutBinding
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.AboutUsFragment
import com.tools.transsion.belririo.view.fragment.HomeCallbackFunction
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NoNetworkRetryClick
import com.tools.transsion.belririo.view.fragment.ServersNavigationSpan
import com.tools.transsion.belririo.viewmodel.activity.UserInfoLoader
import app.common.DeferredInit
import app.base.ViewModelLaunch as LaunchHelper
import com.tools.transsion.belririo.R
import app.resource.LayoutRes
import app.util.ClickThrottle as ClickGuard

/**
 * A no-arg callback whose behaviour is selected by [kind].
 */
class ScreenActionFunction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // start the network detection, or tell the user that there is no network
        0 -> {
            // Starts as true, so if any call in the try throws, the empty catch leaves it true and
            // the detection path runs instead of the no-network dialog.
            var connected = true
            try {
                val manager = BaseApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A missing active network, or missing capabilities for it, counts as offline;
                // otherwise the INTERNET capability decides.
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } else {
                        connected = false
                    }
                } else {
                    connected = false
                }
            } catch (e: Exception) {
            }
            val activity = target as NetworkDetectionActivity
            if (!connected) {
                val afterShow = ResultConsumer(0)
                val dialog = BindingDialog<DialogNetworkNotConnectBinding>(
                    activity,
                    LayoutRes.dialog_network_not_connect,
                    R.style.customDialogTouchOutsideDisable
                )
                // The back button can cancel the dialog, but taps outside it cannot.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.setupFullScreenDialog(activity, ForwardingCallback(afterShow))
                // The binding is nullable, so with no binding the buttons get no handlers; cancel
                // only dismisses, and confirm passes activity and dialog to DialogClickHandler.
                dialog.binding?.cancelButton?.let {
                    ViewClickUtil.setOnThrottledClick(it, 500L, DialogDismissHandler(dialog, 0))
                }
                dialog.binding?.confirmButton?.let {
                    ViewClickUtil.setOnThrottledClick(it, 500L, DialogClickHandler(activity, dialog))
                }
                dialog.show()
            } else {
                EventReport.Builder.create().send("detection_click_start")
                val onGranted = DeferredInit(activity, 1)
                ToolLog.debug("VpnNetworkDetectionUtil", "prepare require vpn permission...")
                EventSpy.writeLog("prepare require vpn permission...")
                // VpnService.prepare returns null when the app is already allowed to run a VPN,
                // and otherwise an Intent for the system consent screen.
                val intent = VpnService.prepare(activity)
                if (intent != null) {
                    // the action runs once the user has granted the VPN permission
                    activity.pendingAction = onGranted
                    activity.resultLauncher.launch(intent)
                } else {
                    ToolLog.debug("VpnNetworkDetectionUtil", "grant vpn permission")
                    EventSpy.writeLog("grant vpn permission")
                    onGranted.invoke()
                }
            }
            Unit
        }
        // open the user agreement
        1 -> {
            val context: Context = target as PremiumActivity
            val intent = Intent(context, WebViewActivityUserAgreement::class.java)
            intent.putExtra("url", context.getString(R.string.user_agreement_link))
            intent.putExtra("title", context.getString(R.string.splash_user_agreement))
            context.startActivity(intent)
            Unit
        }
        // restore purchases
        2 -> {
            val activity = target as PremiumPhase4Activity
            // ClickGuard.lastClickTime is shared with ViewStateHandler kinds 3 and 4, so a click
            // at 5000 ms blocks all of them until 6000 ms; a blocked click neither launches the
            // request nor sends the event.
            if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 1000L) {
                ClickGuard.lastClickTime = System.currentTimeMillis()
                val viewModel = activity.viewModel
                LaunchHelper.launchRequest(viewModel, false, { UserInfoLoader(true, viewModel).load() }, 7)
                val builder = EventReport.Builder.create()
                builder.param(activity.sessionId, "self_session")
                builder.send("subpage_expired_click_restore")
            }
            Unit
        }
        3 -> (target as WebViewActivityUserAgreement).intent.getStringExtra("url")
        // requireActivity throws when the fragment is detached, and findViewById gives null if the
        // activity has no drawer_layout.
        4 -> (target as AboutUsFragment).requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
        // connecting timeout dialog
        else -> {
            val fragment = target as HomeFragment
            val context = fragment.requireContext()
            // Here both outside taps and the back button dismiss, and HomeCallbackFunction(0) is
            // the after-show callback.
            val afterShow = HomeCallbackFunction(0)
            val dialog = BindingDialog<DialogVpnConnectingTimeoutBinding>(
                context,
                LayoutRes.dialog_vpn_connecting_timeout,
                R.style.customDialog
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.setupFullScreenDialog(fragment, ForwardingCallback(afterShow))
            val string = fragment.getString(R.string.dialog_connecting_timeout_content)
            // the part between the brackets becomes a highlighted link
            val start = string.indexOf('(')
            val closeIndex = string.lastIndexOf(')')
            val text = string.replace("(", "").replace(")", "")
            // Removing both brackets shifts the text after '(' left by one, so start stays valid
            // and closeIndex - 1 is the exclusive end. Example: "Retry (change server) now" has
            // '(' at 6 and ')' at 20; the text becomes "Retry change server now", and the span
            // covers 6 to 19, which is exactly "change server". This arithmetic expects a single
            // bracket pair in the string.
            val end = closeIndex - 1
            val highlight = ForegroundColorSpan(fragment.requireContext().getColor(R.color.color_07E9AC))
            val normal = ForegroundColorSpan(fragment.requireContext().getColor(R.color.white_a_60))
            val clickSpan = ServersNavigationSpan(dialog, fragment)
            val spannable = SpannableString(text)
            spannable.setSpan(normal, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(highlight, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dialog.binding?.contentText?.setText(spannable)
            // LinkMovementMethod lets the ServersNavigationSpan receive taps inside the TextView.
            dialog.binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
            // Cancel goes to DialogDismissHandler and confirm to NoNetworkRetryClick with the
            // dialog and fragment, both throttled to 500 ms.
            dialog.binding?.cancelButton?.let {
                ViewClickUtil.setOnThrottledClick(it, 500L, DialogDismissHandler(dialog, 2))
            }
            dialog.binding?.confirmButton?.let {
                ViewClickUtil.setOnThrottledClick(it, 500L, NoNetworkRetryClick(dialog, fragment))
            }
            Unit
        }
    }
}
