/*
 * Dispatches one-argument callbacks by caseId and casts both p and captured to what each case
 * needs. Every case returns Unit except the last. The cases count promotion-dialog shows, start a
 * TranPay billing flow from a created order, show failure or retry popups on
 * PremiumPhase3Activity, and forward an input binding to a captured lambda. The rest close a
 * no-network dialog, decrypt and save invite details, and format a KTypeProjection as text.
 */
package app.belririo.callbacks

import android.view.View
import app.adconfig.AdPrefs
import analytics.Analytics
import app.binding.CountdownDialogBinding2
import app.binding.EditInputBinding
import app.common.UserSession
import app.dialog.DialogHelper
import app.state.TextDecoder
import app.ui2.CallbackPopupHolder
import app.user.points.PointsManager
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import kotlin.reflect.KTypeProjection

/**
 * Single-argument callback whose action is chosen by [caseId].
 */
class MultiActionFunction1(
    val captured: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? = when (caseId) {
        0 -> {
            val binding = p as CountdownDialogBinding2
            val mainActivity = captured as MainActivity
            run {
                val trackerInstance = Analytics.AnalyticsTracker.getInstance()
                trackerInstance.put(AdPrefs.abTestGroup, "group_id")
                trackerInstance.track("promotion_notification_show")

                // count how often the promotion dialog has been shown
                val adsCount = SharePreferenceUtil.getParam(
                    mainActivity,
                    "new_user_config_name",
                    "key_show_promotion_dialog_count",
                    0
                ) as Int
                // The count defaults to 0 when nothing is stored, so the first show reads 0 and
                // writes 1. The result of getParam is cast to Int.
                SharePreferenceUtil.setParam(
                    mainActivity,
                    "new_user_config_name",
                    "key_show_promotion_dialog_count",
                    adsCount + 1
                )
                Unit
            }
        }
        1 -> {
            val orderResponse = p as PremiumOrderRespModel?
            run {
                if (orderResponse != null) {
                    val activity = captured as PremiumDiscountActivity
                    // amount, description and currency come from the view model's
                    // pendingOrderRequest, while both order IDs come from the server response. A
                    // null pendingOrderRequest makes all three of those values null.
                    val amount = activity.viewModel.pendingOrderRequest?.amount
                    val orderId = orderResponse.orderId
                    val description = activity.viewModel.pendingOrderRequest?.description
                    val extOrderId = orderResponse.extOrderId
                    val currency = activity.viewModel.pendingOrderRequest?.currency
                    // Billing starts only when amount is present and orderId, extOrderId and
                    // description are non-blank, while currency may be null. Otherwise a debug
                    // line is logged and nothing else happens.
                    if (amount != null && !orderId.isNullOrBlank() && !extOrderId.isNullOrBlank() && !description.isNullOrBlank()) {
                        // The positional arguments are the external order ID, amount, order ID,
                        // description and currency, followed by two nulls. The named arguments set
                        // requestId to null and both isDebug and isPay2 to false.
                        val billingParams = BillingParams(
                            extOrderId,
                            amount,
                            orderId,
                            description,
                            currency,
                            null,
                            null,
                            requestId = null,
                            isDebug = false,
                            isPay2 = false
                        )
                        val sessionId = activity.sessionId
                        // lazyHelper is cast to String outside any try block, so a value of
                        // another type throws ClassCastException here.
                        val value = activity.lazyHelper as String
                        val sku = orderResponse.sku
                        // The payment outcome goes to PaymentResultListener, which wraps a
                        // PayCallbackHandler holding the activity, the order ID and the full order
                        // response.
                        TranPayClient.launchBillingFlow(
                            activity,
                            billingParams,
                            PaymentResultListener(
                                sessionId,
                                value,
                                sku,
                                PayCallbackHandler(
                                    activity,
                                    orderId,
                                    orderResponse
                                )
                            )
                        )
                    } else {
                        ToolLog.debug(
                            activity.logTag,
                            "create order failed, amount is null or orderId is empty"
                        )
                    }
                }
                Unit
            }
        }
        2 -> {
            val str = p as String?
            run {
                if (str != null) {
                    // Exceptions from the captured cast or the popup code are caught and printed.
                    // Messages other than the two exact strings are ignored.
                    try {
                        val activity2 = captured as PremiumPhase3Activity
                        // Only "ShowRequestFailed" is also reported, as a "fail" load result
                        // tagged with the self session. "CreateOrderFailed" shows a popup with a
                        // retry listener and sends no event.
                        if (str == "ShowRequestFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity2)
                            builder.setListener(PremiumPhase3LoadFailListener(activity2))
                            DialogHelper.show(builder.build())
                            val analytics = Analytics.AnalyticsTracker.getInstance()
                            analytics.put("fail", "result")
                            analytics.put(activity2.selfSession, "self_session")
                            analytics.track("sub_vippage_load_result")
                        } else if (str == "CreateOrderFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity2)
                            builder.setListener(PremiumPhase3RetryListener(activity2))
                            DialogHelper.show(builder.build())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
        }
        3 -> {
            val binding = p as EditInputBinding
            @Suppress("UNCHECKED_CAST")
            val onResult = captured as (EditInputBinding) -> Unit
            run {
                onResult.invoke(binding)
                Unit
            }
        }
        4 -> {
            val view = p as View
            val dialog = captured as BindingDialog<*>
            run {
                Analytics.AnalyticsTracker.getInstance().track("homepage_nonetwork_click_ok")
                dialog.dismiss()
                Unit
            }
        }
        5 -> {
            val encrypted = p as String
            val gson = (captured as PointsManager).gson
            run {
                var decryptedInfo: QueryInviteDetailRespModel?
                try {
                    // The text is AES-decrypted with the key from SecretConstants, passed through
                    // TextDecoder.decode and parsed into QueryInviteDetailRespModel. The
                    // PointsManager's Gson is used when it is non-null; otherwise a new Gson is
                    // built.
                    val decryptedJson = AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())
                    decryptedInfo = (gson ?: Gson()).fromJson(
                        TextDecoder.decode(decryptedJson),
                        QueryInviteDetailRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $decryptedInfo")
                } catch (e: Exception) {
                    // A failure in decryption, decoding or parsing is printed and becomes null, so
                    // nothing is saved.
                    e.printStackTrace()
                    decryptedInfo = null
                }
                // A null result from fromJson also skips the save.
                if (decryptedInfo != null) {
                    UserSession.saveInviteDetail(decryptedInfo)
                }
                Unit
            }
        }
        // TypeReference's argument formatter; its asString is private, so KTypeProjection's toString serves
        else -> (p as KTypeProjection).toString()
    }
}
