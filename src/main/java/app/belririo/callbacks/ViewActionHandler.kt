/*
 * Runs one of five actions chosen by kind: closing a retention dialog, opening the system
 * notification settings, creating a premium order from the first product, navigating to
 * notification settings from the settings screen, and turning an encrypted redeem-code response
 * into UI state. Most branches also send a Tracker event. Kind 3 reads and writes the shared
 * ClickGuard.lastClickTime. The last branch reports outcomes through the view model's redeemState
 * and message.
 */
package app.belririo.callbacks

import app.common.UserSession as UserManager
import analytics.Analytics.Tracker
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.tools.transsion.ad_business.base.BaseAdApplication as AppGlobals
import app.util.ClickThrottle as ClickGuard
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.UploadRedeemCodeRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.NotificationPermissionLauncher
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.SettingsFragment
import app.adconfig.AdPrefs
import network.ResponseParser
import com.tools.transsion.belririo.R
import redeem.RedeemCodeViewModel

/**
 * kind picks the branch, and target must match the type that branch casts to. Only the last branch
 * reads arg.
 */
class ViewActionHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val event = Tracker.Event.create()
                // The event carries the A/B test group and a close marker, and it is tracked
                // before the dialog is dismissed.
                event.put(AdPrefs.abTestGroup, "group_id")
                event.put("close", "type")
                event.track("retention_click")
                ViewClickUtil.dismissDialog(target as BindingDialog<*>)
            }
            1 -> {
                Tracker.Event.create().track("allow_notification_click")
                val launcher = target as NotificationPermissionLauncher
                // API 26 and above open the app's own notification settings using the package
                // extra. Older versions open the app details page through a package URI. Both
                // paths set BaseAdApplication.isInitialized before launching, and the result comes
                // back through getNotifyResultFromSetting.
                if (Build.VERSION.SDK_INT >= 26) {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", AppGlobals.context.packageName)
                    BaseAdApplication.isInitialized = true
                    launcher.getNotifyResultFromSetting.launch(intent)
                } else {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", AppGlobals.context.packageName, null)
                    BaseAdApplication.isInitialized = true
                    launcher.getNotifyResultFromSetting.launch(intent)
                }
            }
            2 -> {
                val fragment = target as NavigationFragment
                // When products is null or empty, nothing happens, not even tracking.
                val list = fragment.activityViewModel.products.value
                if (!list.isNullOrEmpty()) {
                    // Only the first product is ordered. A missing id, amount, currency or country
                    // becomes an empty string, while description is passed as is and may be null.
                    val model = PremiumCreatOrderReqModel(
                        list[0].id ?: "",
                        list[0].localAmount ?: "",
                        list[0].currency ?: "",
                        "paynicorn",
                        list[0].usdAmount ?: "",
                        list[0].country ?: "",
                        list[0].description
                    )
                    // If the host is not a MainActivity, no order is created, but the click is
                    // still tracked.
                    val activity = fragment.requireActivity() as? MainActivity
                    activity?.createOrder(model, fragment.activityViewModel.payScene)
                    Tracker.Event.create().track("sidebar_upgrade_click")
                }
            }
            3 -> {
                // Ignore clicks within a second of the previous one
                if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 1000L) {
                    // lastClickTime is stored on ClickGuard rather than on this instance, so the
                    // window covers every caller that uses it. For example, after a click at 1000
                    // ms, a click at 1999 ms is dropped and one at 2000 ms passes.
                    ClickGuard.lastClickTime = System.currentTimeMillis()
                    (target as SettingsFragment).navController?.navigate(
                        R.id.action_settingsFragment_to_NotificationsettingsFragment, null, null
                    )
                    // A null navController skips navigation, but the click is still tracked.
                    Tracker.Event.create().track("settings_click_notification_settings")
                }
            }
            else -> {
                // arg must be the encrypted response string. Unlike UserCallback kind 3, this
                // branch always creates a new Gson.
                val encrypted = arg as String
                var model: UploadRedeemCodeRespModel? = null
                // Any Exception from decrypting or parsing leaves model null. That shows the
                // generic error message, but no tracking event is sent.
                try {
                    val decrypted = AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())
                    val parsed = Gson().fromJson(ResponseParser.extractJson(decrypted), UploadRedeemCodeRespModel::class.java)
                    ToolLog.d("decryptJsonObject", "result: $parsed")
                    model = parsed
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val viewModel = target as RedeemCodeViewModel
                if (model == null) {
                    // Every failure path sets redeemState to 4; only result "1" sets 3.
                    viewModel.redeemState.setValue(4)
                    viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_code_error))
                } else {
                    // "1" is success, "2" is an invalid code, "3" is already used and "4" is
                    // expired. Any other value, including null, falls to the generic error.
                    when (model.result) {
                        "1" -> {
                            viewModel.redeemState.setValue(3)
                            viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_success))
                            val userInfo = model.userInfo
                            if (userInfo != null) {
                                // userInfo is saved only when present, but onRedeemSuccess still
                                // runs without it, if that callback is set.
                                UserManager.saveUser(userInfo)
                            }
                            viewModel.onRedeemSuccess?.invoke()
                            val event = Tracker.Event.create()
                            event.put("success", "result")
                            // The result event carries "success" here, "wrong" for invalid, used
                            // or unknown codes, and "expire" for expired ones, all under the same
                            // event name.
                            event.track("redeemcode_load_result_show")
                        }
                        "2" -> {
                            viewModel.redeemState.setValue(4)
                            viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_code_invalid))
                            val event = Tracker.Event.create()
                            event.put("wrong", "result")
                            event.track("redeemcode_load_result_show")
                        }
                        "3" -> {
                            viewModel.redeemState.setValue(4)
                            viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_code_already_used))
                            val event = Tracker.Event.create()
                            event.put("wrong", "result")
                            event.track("redeemcode_load_result_show")
                        }
                        "4" -> {
                            viewModel.redeemState.setValue(4)
                            viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_code_expired))
                            val event = Tracker.Event.create()
                            event.put("expire", "result")
                            event.track("redeemcode_load_result_show")
                        }
                        else -> {
                            viewModel.redeemState.setValue(4)
                            viewModel.message.setValue(viewModel.context.getString(R.string.dialog_redeem_desc_code_error))
                            val event = Tracker.Event.create()
                            event.put("wrong", "result")
                            event.track("redeemcode_load_result_show")
                        }
                    }
                }
            }
        }
    }
}
