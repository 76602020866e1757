/*
 * Handles one-argument results for the splash, home, premium and invite screens, choosing the work
 * by kind and casting target and argument to match. Kind 0 starts billing for a created order, and
 * kind 1 fills the splash progress bar and posts a follow-up task. Kind 2 shows a Server on the
 * home screen. Kinds 3 and 4 decrypt and parse a user record, save it, and publish it on their
 * view model. Kind 5 reports an invite-code result. Any other kind formats a map entry and returns
 * that string, while every other branch returns Unit.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics.Tracker
import app.common.UserSession
import app.state.TextDecoder
import app.tasks.PostedTask
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.UploadInviteCodeRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import invite.InviteViewModel
import kotlin.collections.AbstractMap

class ResultHandler2(
    val target: Any,
    val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null order response does nothing, so billing is never started.
                val model = p1 as PremiumOrderRespModel?
                if (model != null) {
                    val activity = target as PremiumPhaseNormalActivity
                    activity.getViewModel()
                    activity.launchBilling(model, 0)
                }
                return Unit
            }
            1 -> {
                val activity = target as SplashActivity
                // The timer is cancelled before the bar is filled. Setting progress to max shows
                // the bar as full, so a max of 100 gives a progress of 100.
                activity.timer?.cancel()
                val progressBar = activity.binding?.progressBar
                if (progressBar != null) {
                    progressBar.progress = progressBar.max
                }
                // If the binding or the progress bar is null, no task is posted.
                activity.binding?.progressBar?.post(PostedTask(activity, 1))
                return Unit
            }
            2 -> {
                val server = p1 as Server?
                if (server != null) {
                    val fragment = target as HomeFragment
                    fragment.binding.serverName.text = server.title
                    fragment.binding.serverIp.text = "IP:" + server.host
                    val quality = server.quality
                    // The quality icon and latency are shown only for a non-blank quality. For
                    // example, "85" picks its icon through resolveLevelIcon and shows "85ms".
                    if (quality != null && !quality.isBlank()) {
                        fragment.binding.qualityIcon.setImageResource(Server.resolveLevelIcon(quality))
                        fragment.binding.qualityIcon.visibility = View.VISIBLE
                        fragment.binding.latencyText.visibility = View.VISIBLE
                        fragment.binding.latencyText.text = server.quality + "ms"
                    } else {
                        fragment.binding.qualityIcon.visibility = View.GONE
                        fragment.binding.latencyText.visibility = View.GONE
                        fragment.binding.latencyText.text = server.quality + "ms"
                    }
                    // When the icon or city name is null, that view keeps whatever it showed
                    // before.
                    val serverIcon = server.serverIconCompat
                    if (serverIcon != null) {
                        Glide.with(fragment.requireContext())
                            .load(serverIcon)
                            .into(fragment.binding.serverIcon)
                    }
                    val cityName = server.cityName
                    if (cityName != null) {
                        fragment.binding.cityText.text = cityName
                    }
                }
                return Unit
            }
            3 -> {
                val json = p1 as String
                val viewModel = target as ActivityStateModel
                val gson = viewModel.gson
                var user: QueryUser? = null
                // Any exception from decryption, decoding or parsing is printed and swallowed.
                // user then stays null, so neither UserSession nor userResult is touched.
                try {
                    // The input passes through three steps: AES decryption with the app key,
                    // TextDecoder.decode, and then Gson parsing into a QueryUser. The view model's
                    // own Gson is used when it is set; otherwise a new Gson is made.
                    val decrypted = AesDecryptor.decrypt(json, SecretConstants.aesKey())
                    val result = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    user = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (user != null) {
                    UserSession.saveUser(user)
                    viewModel.userResult.setValue(user)
                }
                return Unit
            }
            4 -> {
                val json = p1 as String
                // This branch follows the same steps as kind 3, but publishes to a
                // PremiumProductViewModel.
                val viewModel = target as PremiumProductViewModel
                val gson = viewModel.gson
                var user: QueryUser? = null
                try {
                    val decrypted = AesDecryptor.decrypt(json, SecretConstants.aesKey())
                    val result = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    user = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (user != null) {
                    UserSession.saveUser(user)
                    viewModel.userResult.setValue(user)
                }
                return Unit
            }
            5 -> {
                val model = p1 as UploadInviteCodeRespModel?
                val event = Tracker.Event.obtain()
                // A null response makes the !! throw before any event is sent.
                event.param(model!!.result, "result")
                event.send("entercode_result")
                // A null message from convertResult counts as success and calls onSuccess with (0,
                // null, result, model). A non-null message is shown as a toast instead.
                val message = model.convertResult()
                if (message == null) {
                    (target as InviteViewModel).onSuccess?.invoke(0, null, model.result, model)
                } else {
                    CustomToastUtil.showToast(message)
                }
                // This check is separate from convertResult. On success, the saved invite detail
                // is updated even when a toast was shown.
                if (model.isSuccess()) {
                    // The current inviteDetailState value must be a non-null
                    // QueryInviteDetailRespModel, or the cast throws. The copy keeps the first
                    // four components and sets the fifth to "999".
                    val detail = UserSession.inviteDetailState.value as QueryInviteDetailRespModel
                    UserSession.saveInviteDetail(
                        detail.copy(detail.component1(), detail.component2(), detail.component3(), detail.component4(), "999"))
                }
                return Unit
            }
            else -> {
                // Any other kind formats p1 as an entry of the map target, the way AbstractMap's
                // toString does. It returns that result instead of Unit.
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                // A key or value that is the map itself prints as "(this Map)", which stops
                // endless recursion. An entry a→1 becomes "a=1".
                return (if (entry.key === map) "(this Map)" else entry.key.toString()) + "=" +
                    (if (entry.value === map) "(this Map)" else entry.value.toString())
            }
        }
    }
}
