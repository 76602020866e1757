/*
 * Dispatches one-argument callbacks by the kind fixed at construction, casting the untyped target
 * to whatever that kind needs. Kind 0 turns a premium-page failure flag into a popup, kind 1
 * dismisses a dialog, kind 2 shares the invite link, and any other kind attaches a PremiumCallback
 * to a ResultCallbacks argument. If the target's type does not match the kind, the cast throws
 * when the callback is invoked.
 */
package app.belririo.callbacks

import android.content.Intent
import analytics.Analytics
import app.common.UserSession
import app.dialog.DialogHelper
import app.premium2.PremiumViewModel
import app.state.ResultCallbacks
import app.ui2.CallbackPopupHolder
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.fragment.InviteFragment
import app.resource.StringResources

class InviteShareCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null flag ends the call, and flags other than the two matched below do
                // nothing.
                val flag = p1 as String? ?: return
                val activity = target as PremiumPhase4Activity
                // Exceptions from building or showing the popups, or from tracking, are printed
                // instead of being thrown to the caller; the activity cast above is outside this
                // guard.
                try {
                    if (flag == "ShowRequestFailed") {
                        DialogHelper.show(
                            CallbackPopupHolder.DialogBuilder().run {
                                attach(activity)
                                // A load failure wires in PremiumLoadFailCallback and an order
                                // failure wires in PremiumPhase4Listener; only the load failure is
                                // also tracked.
                                listener = PremiumLoadFailCallback(activity)
                                build()
                            }
                        )

                        Analytics.AnalyticsTracker.obtain().run {
                            put("fail", "result")
                            put(activity.sessionId, "self_session")
                            track("sub_vippage_load_result")
                        }

                    } else if (flag == "CreateOrderFailed") {
                        DialogHelper.show(
                            CallbackPopupHolder.DialogBuilder().run {
                                attach(activity)
                                listener = PremiumPhase4Listener(activity)
                                build()
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                (target as BindingDialog<*>).dismiss()
            }
            2 -> {
                // Both values come from the current invite-detail state, so a null state throws
                // here, before the blank check runs.
                val shareUrl = (UserSession.inviteDetailState.value as QueryInviteDetailRespModel).shareUrl
                val inviteCode = (UserSession.inviteDetailState.value as QueryInviteDetailRespModel).inviteCode

                // With a blank link, nothing is shared and the click is not tracked.
                if (shareUrl.isNullOrBlank()) return

                val fragment = target as InviteFragment
                val launcher = fragment.resultLauncher

                // Without a launcher the share sheet is skipped, but the click is still tracked
                // below.
                if (launcher != null) {
                    with(fragment.getInviteViewModel) {
                        val shareLinkText =
                            fragment.getString(StringResources.fragment_invite_share_link_template, shareUrl, inviteCode)
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, shareLinkText)
                        // The plain-text send intent is wrapped in an untitled system chooser and
                        // launched through the fragment's launcher.
                        launcher.launch(Intent.createChooser(intent, null))
                    }
                }

                Analytics.AnalyticsTracker.obtain().run { track("invite_click_sharelink") }
            }
            else -> {
                (p1 as ResultCallbacks<Any?>).onSuccess =
                    PremiumCallback((target as PremiumViewModel), 3)
            }
        }
    }


}
