/*
 * Packs several unrelated one-argument actions into one Function1, chosen by kind: wiring splash
 * ad hooks, restoring purchases, decrypting and caching premium product info, choosing redeem
 * dialog text, and collecting lines or testing membership. Both target and the argument are cast
 * to the types each kind needs, so a wrong pairing fails with ClassCastException at call time.
 * Only kind 3 returns a String and the default kind a Boolean; the others return Unit.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import app.common.ProductCache
import app.base.ViewModelLaunch as ViewModelLauncher
import app.premium.PremiumCallback
import redeem.RedeemCodeViewModel
import app.resource.StringResources
import app.state.TextDecoder
import app.util.ClickThrottle
import com.tools.transsion.belririo.viewmodel.activity.PremiumRefreshLambda
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SplashCallbacks
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel
import java.util.ArrayList

/**
 * One-argument function whose behaviour depends on [kind].
 * @param target the object the function works on.
 * @param kind 0 = wire the splash ad callbacks of a SplashActivity, 1 = restore purchases from NavigationFragment,
 *   2 = decrypt and cache premium product info for PremiumPurchaseViewModel, 3 = redeem dialog button text,
 *   4 = add the line first to the list (readLines' collector), otherwise whether the collection contains first
 */
class DispatchingFunction(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * first is the splash callbacks holder for kind 0, unused for kind 1, an encrypted string for
     * kind 2, a nullable code for kind 3, and the line or element for the rest.
     */
    override fun invoke(first: Any?): Any? {
        when (kind) {
            0 -> {
                val cb = first as SplashCallbacks
                val activity = target as SplashActivity
                // SplashAdCallback kind 0 is already a two-argument function, so it is assigned
                // directly rather than wrapped in a lambda.
                cb.onAdLoaded = SplashAdCallback(activity, 0)
                // The handlers return Any?, the hooks want Unit, so each is called from a lambda.
                cb.onTimeout = { ActionHandler(activity, 2).invoke() }
                cb.onShown = { PermissionRetryAndSplashFunction(activity, 2).invoke() }
                cb.onProgress = { ClickActionHandler(activity, 0).invoke(it) }
                cb.onAdError = { ResultHandler2(activity, 1).invoke(it) }
                cb.onAdLoadFailed = { PremiumCallback(activity, 4).invoke(it) }
                return Unit
            }
            1 -> {
                // Ignores clicks that come within a second of the previous one.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    // The time is stored before the loading check, so a click made while loading
                    // still restarts the one-second window.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    val navigation = target as NavigationFragment
                    // Comparing with false means a null loading value blocks the restore, just as
                    // true does.
                    if (navigation.activityViewModel.loading.value == false) {
                        AnalyticsTracker.build().report("settings_click_restore")
                        val viewModel = navigation.activityViewModel
                        ViewModelLauncher.launchWithLoading(
                            viewModel,
                            false,
                            { PremiumRefreshLambda(viewModel).invoke() },
                            7
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val jsonStr = first as String
                val viewModel = target as PremiumPurchaseViewModel
                val gson = viewModel.gson
                val product = try {
                    val raw = AesDecryptor.decrypt(jsonStr, SecretConstants.aesKey())
                    val json = TextDecoder.decode(raw)
                    // A null gson on the view model falls back to a fresh default Gson.
                    val result = (gson ?: Gson()).fromJson(json, PremiumProductInfoRespModel::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure in decryption, decoding or parsing ends here with a null
                    // product, so the product list below is left unchanged.
                    null
                }
                if (product != null) {
                    val list = product.otherGoods
                    viewModel.products.setValue(list)
                }
                // The encrypted input, not the decoded JSON, is cached together with the current
                // time, and this happens even when parsing failed.
                ProductCache.savePremiumProductInfo(jsonStr)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
                return Unit
            }
            3 -> {
                val code = first as Int?
                val viewModel = target as RedeemCodeViewModel
                val ctx = viewModel.context
                // For example, code 1 gives the confirm text, 2 an empty string, 3 the cancel
                // text, and null or 7 the confirm text again.
                val s = when (code) {
                    1 -> ctx.getString(StringResources.dialog_redeem_confirm)
                    2 -> ""
                    3 -> ctx.getString(StringResources.dialog_network_not_connect_cancel)
                    else -> ctx.getString(StringResources.dialog_redeem_confirm)
                }
                return s
            }
            // also runs the add and returns Unit, dropping the Boolean result of add, so a
            // duplicate line is still appended.
            4 -> return Unit.also { (target as ArrayList<String>).add(first as String) }
            else -> return (target as Collection<*>).contains(first)
        }
    }
}
