/*
 * Routes one-argument callbacks for several screens by kind, and each kind expects its own
 * argument type. The kinds open the user agreement page, render a premium countdown, retry the
 * invite status, turn an encrypted user response into the stored session user, or report a splash
 * ad opportunity. The argument is cast without checks, so callers must pass what the chosen kind
 * reads, such as a Long of milliseconds for kind 1 or a String for kind 3.
 */
package app.belririo.callbacks

import app.adinit.AdInitializer
import ad.scene2.HotStartSplashAd
import analytics.Analytics.Tracker
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel
import app.common.UserSession
import app.splash.SplashTransitActivity
import app.resources3.StringResources
import app.state.TextDecoder

/**
 * Shared callback whose behaviour is chosen by [kind].
 */
class MultiActionFunction12(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val context = owner as MainActivity
                val intent = Intent(context, WebViewActivityUserAgreement::class.java)
                // The page address and title both come from string resources and are passed under
                // the extras url and title.
                intent.putExtra("url", context.getString(StringResources.user_agreement_link))
                intent.putExtra("title", context.getString(StringResources.splash_user_agreement))
                context.startActivity(intent)
            }
            1 -> {
                val remaining = p1 as Long
                val activity = owner as PremiumPhaseNewUserActivity
                // A positive remainder only updates the text, while zero or below disables the
                // action button, cancels every animator, hides the ripple and countdown, and dims
                // the button.
                if (remaining > 0L) {
                    // remaining time shown as HH:MM:SS
                    val hours = remaining / 3600000
                    val minutes = remaining % 3600000 / 60000
                    val seconds = remaining % 60000 / 1000
                    activity.binding.countDownText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    activity.binding.premiumActionLayout.isClickable = false
                    for (animator in activity.animators) {
                        animator.cancel()
                    }
                    activity.binding.rippleView.visibility = View.GONE
                    activity.binding.countdownLayout.visibility = View.GONE
                    activity.binding.premiumActionLayout.alpha = 0.5f
                }
            }
            2 -> {
                (owner as InviteFragment).viewModel.loadInviteStatus(true)
                Tracker.Event.create().send("invite_click_tryagain")
            }
            3 -> {
                val response = p1 as String
                val viewModel = owner as PremiumViewModel
                val gson = viewModel.gson
                var user: QueryUser? = null
                // decrypt the response and parse the user from it
                try {
                    val json = AesDecryptor.decrypt(response, SecretConstants.aesKey())
                    // The decrypted text passes through TextDecoder before parsing, and a fresh
                    // Gson is used when the view model holds none.
                    val result = (gson ?: Gson()).fromJson(TextDecoder.decode(json), QueryUser::class.java)
                    ToolLog.d("decryptJsonObject", "result: $result")
                    user = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Any exception in decrypting or parsing leaves user null, so neither the saved
                // session nor the observed user info changes.
                if (user != null) {
                    UserSession.saveUser(user)
                    viewModel.userInfo.setValue(user)
                }
            }
            else -> {
                val code = p1 as TAdErrorCode?
                val event = Tracker.Event.create()
                event.param(AdInitializer.appInfo?.channel, "channel_id")
                event.param(code?.errorCode, "reason")
                HotStartSplashAd.instance
                // Every event from this branch records the same slot_id value alongside the
                // channel and error code, and either of those may be null.
                event.param("2", "slot_id")
                val launchType = (owner as SplashTransitActivity).launchType
                // The when covers each launch type, so every open chance carries one of four type
                // strings.
                val type = when (launchType) {
                    LaunchUtil.LaunchType.COLD_START -> "cold_start"
                    LaunchUtil.LaunchType.WARM_START -> "warm_start"
                    LaunchUtil.LaunchType.HOT_START -> "hot_start"
                    LaunchUtil.LaunchType.UNKNOWN -> "unknown"
                }
                event.param(type, "type")
                event.send("ad_open_chance")
            }
        }
    }
}
