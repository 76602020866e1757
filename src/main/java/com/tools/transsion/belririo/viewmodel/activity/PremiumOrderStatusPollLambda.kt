/*
 * Polls the order status of a premium purchase and publishes a pay result to the owning view
 * model. Each pass submits the request, decrypts the reply, logs an analytics event and stops on a
 * success or failed status; otherwise it waits two seconds and tries again. The loop runs while
 * the owner's retryCount stays below 5, and since that counter lives on the owner and is not reset
 * here, a second call continues from where the first stopped.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.util.Log
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderStatusAesRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel.PayResult
import app.state.TextDecoder
import app.adconfig.AdPrefs
import analytics.Analytics
import livedata.SingleLiveEvent
import kotlinx.coroutines.delay

internal class PremiumOrderStatusPollLambda(
  private val owner: PremiumResultActivityViewModel,
  private val request: PremiumOrderReqModel,
  private val selfSession: String?,
  private val source: String?,
  private val sku: String?
) {
  suspend fun invoke() {
    // Stays FAILED if every reply parses but matches neither status; a failed request sets
    // PROGRESS, which persists unless a later status breaks the loop.
    var payResult: PayResult = PayResult.FAILED
    val startTime: Long = System.currentTimeMillis()
    while (owner.retryCount < 5) {
      val result = owner.repository.submitPremiumOrder(request)

      Log.d("queryPremiumOrderStatus", "resultData: $result")
      if (result.succeed) {
        val resultString = result.data as String
        val gson: Gson? = owner.gson

        val statusAesRespModel = try {
          val decryptedString = AesDecryptor.decrypt(
            resultString, SecretConstants.aesKey()
          )
          val decryptJsonObject: PremiumOrderStatusAesRespModel? =
            (gson ?: Gson()).fromJson(
              TextDecoder.decode(decryptedString),
              PremiumOrderStatusAesRespModel::class.java
            )
          ToolLog.debug("decryptJsonObject", "result: $decryptJsonObject")
          decryptJsonObject
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }

        val newUserDiscountShowTimeSp = SharePreferenceUtil.getParam(
          MainApplication.instance,
          "new_user_config_name",
          "new_user_discount_show_time",
          0L
        ) as Long

        val showTimeSp = newUserDiscountShowTimeSp!!
        // The new-user discount lasts 86400000 ms (one day) from its show time; e.g. shown 3 hours
        // ago leaves 75600000 ms, so is_new_user is true.
        val leftDiscountTime =
          86400000 - (System.currentTimeMillis() - showTimeSp)
        val isNewUser = leftDiscountTime > 0

        val analyticsTracker =
          Analytics.Builder.create()
        analyticsTracker.put(AdPrefs.abTestGroup, "group_id")
        analyticsTracker.put(isNewUser, "is_new_user")
        analyticsTracker.put(selfSession, "self_session")
        analyticsTracker.put(source, "source")
        analyticsTracker.put(statusAesRespModel?.status, "result")
        analyticsTracker.put(sku, "sku")
        analyticsTracker.track("selfserver_pay_result")

        if (statusAesRespModel?.status == owner.progressStatus) {
          payResult = PayResult.SUCCESS
          break
        } else if (statusAesRespModel?.status == owner.failedStatus) {
          payResult = PayResult.FAILED
          break
        }
        // Only successful replies wait between attempts; failed requests retry at once.
        delay(2000L)
      } else {
        payResult = PayResult.PROGRESS
        Log.d("queryPremiumOrderStatus", "onFailed: " + result.code + " : " + result.msg)
      }
      ++owner.retryCount
    }

    val queryTime: Long = System.currentTimeMillis() - startTime
    // Holds the result back until at least one second has passed, e.g. a 400 ms poll waits another
    // 600 ms.
    if (queryTime < 1000) {
      delay(1000 - queryTime)
    }
    owner.payResult.value = payResult
  }
}
