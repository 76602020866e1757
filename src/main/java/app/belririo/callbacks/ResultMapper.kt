/*
 * Groups one-argument callbacks for the premium, settings and redeem screens into one function
 * object, where kind picks the branch and target is cast to that branch's owner. Most branches act
 * through side effects: recording when the retention dialog was shown, navigating to About Us,
 * wiring purchase callbacks and storing decrypted new-user products. Branch 4 maps a redeem status
 * to a color, and the default branch tests array membership.
 */
package app.belririo.callbacks

import android.view.View
import app.adconfig.AdPrefs
import analytics.Analytics
import app.binding.CountdownDialogBinding
import app.util.ClickThrottle
import app.common.ProductCache
import redeem.RedeemCodeViewModel
import app.state.ResultCallbacks
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel

class ResultMapper(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> run {
                // The binding only confirms the argument type. The branch logs the retention show
                // with the test group and stores the current time under the new-user preference
                // keys.
                p1 as CountdownDialogBinding
                val tracker = Analytics.AnalyticsTracker.create()
                tracker.addParam(
                    AdPrefs.abTestGroup, "group_id",
                )
                tracker.log("retention_show")
                val currentTime = System.currentTimeMillis()
                SharePreferenceUtil.setParam(
                    target as PremiumPhaseNormalActivity,
                    "new_user_config_name",
                    "new_user_normal_sale_dialog_show_time",
                    currentTime,
                )
            }
            1 -> run {
                p1 as View
                // Uses the same shared one-second throttle and guarded navigation as the settings
                // click, but its destination is About Us.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    Analytics.AnalyticsTracker.create().log("settings_click_aboutus")
                    val fragment = target as NavigationFragment
                    fragment.drawerLayout.closeDrawers()
                    val navController = fragment.navController
                    val actionId = com.tools.transsion.belririo.R.id.action_homeFragment_to_AboutUsFragment
                    if (navController != null) {
                        try {
                            navController.navigate(actionId, null, null)
                        } catch (e: Exception) {
                            ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
                        }
                    }
                }
            }
            2 -> run {
                // Success is routed to DispatchingFunction kind 2 and failure to SplashAdCallback
                // kind 1, and both are bound to the purchase view model.
                val callbacks = p1 as ResultCallbacks<Any?>
                val vm = target as PremiumPurchaseViewModel
                callbacks.onSuccess = DispatchingFunction(vm, 2)
                callbacks.onFailure = SplashAdCallback(vm, 1)
            }
            3 -> run {
                // A null payload does nothing, not even the cache write.
                val json = p1 as String?
                if (json != null) {
                    val viewModel = target as PremiumNewUserViewModel
                    val gson = viewModel.gson
                    var result: Any? = null
                    // Decrypts the payload, decodes the text and parses it into a product
                    // response, using a fresh Gson when the view model has none. Any failure
                    // leaves result null.
                    try {
                        val decrypted = AesDecryptor.decrypt(json, SecretConstants.aesKey())
                        val parsed = (gson ?: Gson())
                            .fromJson(TextDecoder.decode(decrypted), PremiumProductInfoRespModel::class.java)
                        ToolLog.debug("decryptJsonObject", "result: " + parsed)
                        result = parsed
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Products are published only when parsing succeeded, but the raw input string
                    // and the current time are cached either way.
                    val model = result as PremiumProductInfoRespModel?
                    if (model != null) {
                        viewModel.products.setValue(model.newUserSubscribeGoodsModelList)
                    }
                    ProductCache.saveProductInfo(json)
                    ProductCache.saveUpdateTime(System.currentTimeMillis())
                }
            }
            4 -> run {
                val viewModel = target as RedeemCodeViewModel
                // Status 3 gives color_07E9AC, and any other value, including null, gives
                // color_ff3737.
                return if (p1 as Int? == 3) {
                    viewModel.context.getColor(com.tools.transsion.belririo.R.color.color_07E9AC)
                } else {
                    viewModel.context.getColor(com.tools.transsion.belririo.R.color.color_ff3737)
                }
            }
            else -> run {
                // Returns whether the target array holds an element equal to p1.
                return (target as Array<*>).contains(p1)
            }
        }
        // Only branches 0 to 3 reach this point, because branch 4 and the default branch return
        // early.
        return Unit
    }
}
