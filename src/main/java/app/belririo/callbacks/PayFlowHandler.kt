/*
 * Handles results that arrive as a single argument, with kind selecting among order, view and
 * encrypted-payload branches. Order results either start payment in the main activity or launch a
 * billing flow built from the pending request's amount, description and currency. Encrypted
 * strings are AES-decrypted with a key from SecretConstants, passed through TextDecoder and parsed
 * with Gson into product info or a user. The parsed result then updates the product list or the
 * saved user session. The remaining kinds forward a binding to a stored function or hide a home
 * banner.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics
import app.binding.DetectionBaseBinding
import app.common.ProductCache
import app.common.UserSession
import app.state.TextDecoder
import app.user.points.PointsManager
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel

class PayFlowHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val order = input as PremiumOrderRespModel?
                if (order != null && !activity.isFinishing && !activity.isDestroyed) {
                    ToolLog.debug(activity.logTag, "MainActivity startPay ")
                    activity.startPay(order, activity.mainViewModel.paySource)
                }
                Unit
            }

            1 -> {
                val activity = target as PremiumPhase3Activity
                val order = input as PremiumOrderRespModel?
                if (order != null) {
                    // If pendingOrderRequest is null, amount and description are null too, so the
                    // branch logs instead of paying.
                    val amount = activity.viewModel.pendingOrderRequest?.amount
                    val orderId = order.orderId
                    val description = activity.viewModel.pendingOrderRequest?.description
                    val extOrderId = order.extOrderId
                    val currency = activity.viewModel.pendingOrderRequest?.currency
                    // Amount must be non-null, and orderId, extOrderId and description must be
                    // non-blank. Currency is not checked and can reach BillingParams as null.
                    if (amount != null && !orderId.isNullOrBlank() && !extOrderId.isNullOrBlank() && !description.isNullOrBlank()) {
                        TranPayClient.apply {
                            // The external order id becomes orderToken, and the internal id stays
                            // orderId. The result listener gets a PayResultCallback2 bound to this
                            // activity, order id and order.
                            launchBillingFlow(
                                activity,
                                BillingParams(
                                    orderToken = extOrderId,
                                    price = amount,
                                    orderId = orderId,
                                    description = description,
                                    currency = currency
                                ),
                                PaymentResultListener(activity.selfSession, activity.source, order.sku, PayResultCallback2(activity, orderId, order))
                            )
                        }
                    } else {
                        // Reached when any of the four required values is missing. Nothing else
                        // happens, and a null order skips both the launch and this log.
                        ToolLog.debug(
                            activity.tag,
                            "create order failed, amount is null or orderId is empty"
                        )
                    }
                }
                Unit
            }

            2 -> {
                // The target must be a function that takes this binding. The binding is passed
                // unchanged and the function's result is discarded.
                val detectionBinding = input as DetectionBaseBinding
                (target as (DetectionBaseBinding) -> Any?).invoke(detectionBinding)
                Unit
            }

            3 -> {
                // The clicked view is only cast. Hiding layoutStart closes the banner, and the
                // close is then tracked.
                val view = input as View
                val binding = (target as HomeFragment).binding
                binding.layoutStart.visibility = View.GONE
                Analytics.AnalyticsTracker.getInstance()
                    .track("vipexpired_banner_click_close")
                Unit
            }

            4 -> {
                val viewModel = target as PremiumCheckoutViewModel
                // A null payload skips decryption and both cache writes.
                val encryptedData = input as String?
                encryptedData?.let {
                    val decrypt = try {
                        // Any exception from decryption, decoding or parsing is printed and turned
                        // into null, so a bad payload leaves products unchanged.
                        val json = AesDecryptor.decrypt(encryptedData, SecretConstants.aesKey())
                        // Uses the view model's Gson when it is set, otherwise creates a new one
                        // for this call.
                        val result = (viewModel.gson ?: Gson()).fromJson(TextDecoder.decode(json), PremiumProductInfoRespModel::class.java)
                        ToolLog.debug("decryptJsonObject", "result: $result")
                        result
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    decrypt?.let { result ->
                        viewModel.products.setValue(result.defaultGoodsList)
                    }
                    // Cache the raw encrypted payload and when it was received
                    ProductCache.savePremiumProductInfo(encryptedData)
                    // Both saves run whenever the payload is non-null, whether or not decryption
                    // succeeded.
                    ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
                }
                Unit
            }

            else -> {
                // Unlike kind 4, the payload here must be non-null, and a null input throws at the
                // cast.
                val encryptedData = input as String
                val manager = target as PointsManager
                val decrypt = try {
                    val json = AesDecryptor.decrypt(encryptedData, SecretConstants.aesKey())
                    val result = (manager.gson ?: Gson()).fromJson(TextDecoder.decode(json), QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Only a successfully parsed user is passed to saveUser.
                if (decrypt != null) {
                    UserSession.saveUser(decrypt)
                }
                Unit
            }
        }
}
