/*
 * Another caseIndex-dispatched function object; the first three cases return Unit, and the last
 * returns a drawable or null. Case 0 moves the non-GP splash screen on whatever ad error it is
 * given, and case 1 opens the FAQ screen from the drawer. Case 2 decrypts and parses a user
 * record, then saves and publishes it, and any other index maps a redeem state to an emoji
 * drawable.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.view.View
import app.state.JsonHelper
import click.ClickDebounce
import com.google.gson.Gson
import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel
import icons.IconLoader as DrawableLoader
import redeem.RedeemCodeViewModel
import com.tools.transsion.belririo.R
import app.common.UserSession

class NavigationActionHandler(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as TAdErrorCode?
                val a = target as NonGpSplashActivity
                // The error value is not used, so a null error and a real error lead to the same
                // navigation.
                a.checkAndNavigate(false)
                return Unit
            }
            1 -> {
                p1 as View
                // Ignore clicks within one second of the previous one
                if (System.currentTimeMillis() - ClickDebounce.lastClickTime >= 1000L) {
                    // The shared timestamp is updated before handling, so any view using
                    // ClickDebounce drops a click that comes within 1000 ms, for example a last
                    // click at 10000 and a new one at 10600 gives 600 and is ignored.
                    ClickDebounce.lastClickTime = System.currentTimeMillis()
                    AnalyticsTracker.create().track("settings_click_faq")
                    val a = target as NavigationFragment
                    a.drawerLayout.closeDrawers()
                    val navController = a.navController
                    val action = R.id.action_homeFragment_to_FAQFragment
                    if (navController != null) {
                        // Exceptions from navigate are caught and logged, so a failed navigation
                        // does not crash the click.
                        try {
                            navController.navigate(action, null, null)
                        } catch (e: Exception) {
                            ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val encryptData = p1 as String
                val a = target as PremiumNewUserViewModel
                val gson = a.gson
                val originalData = try {
                    // Decrypt with the AES key, normalize the JSON text, and parse it into
                    // QueryUser, using the view model's Gson if it has one and a new Gson
                    // otherwise.
                    AesDecryptor.decrypt(encryptData, SecretConstants.aesKey()).let {
                        (gson ?: Gson()).fromJson(JsonHelper.normalize(it), QueryUser::class.java)
                            .also { json -> ToolLog.debug("decryptJsonObject", "result: $json") }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure in decryption or parsing yields null, so nothing is saved or
                    // published.
                    null
                }

                // The user is saved to UserSession before userResult is set, so observers see the
                // session already updated.
                originalData?.let { user ->
                    UserSession.saveUser(user)
                    a.userResult.setValue(user)
                }
                return Unit
            }
            else -> {
                val state = p1 as Int?
                val a = target as RedeemCodeViewModel

                // State 3 gives the smile icon and 4 the cry icon; null or any other state gives
                // null.
                return when (state) {
                    3 -> DrawableLoader.getDrawable(a.context, R.drawable.icon_emoji_glass_smile)
                    4 -> DrawableLoader.getDrawable(a.context, R.drawable.icon_emoji_cry)
                    else -> null
                }
            }
        }
    }
}
