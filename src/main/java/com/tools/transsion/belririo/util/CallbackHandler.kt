/*
 * Handles a callback argument in one of two ways, chosen by the constructor's type. With 0, it
 * logs the allow_notification_show analytics event. With any other value, it decrypts the string
 * argument with AES, passes the result through TextDecoder.decode, parses it with Gson into a
 * QueryInviteDetailRespModel and saves it to UserSession.
 */
package com.tools.transsion.belririo.util

import analytics.Analytics
import app.binding.ButtonBaseBinding
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.common.UserSession
import app.state.TextDecoder

class CallbackHandler(private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as ButtonBaseBinding
                Analytics.AnalyticsTracker.getInstance().logEvent("allow_notification_show")
            }

            else -> {
                // The cast is outside the try, so a null or non-String argument throws instead of
                // falling into the catch.
                val jsonObject = p1 as String
                val result: QueryInviteDetailRespModel? = try {
                    val decryptJsonObject = AesDecryptor.decrypt(jsonObject , SecretConstants.aesKey())
                    val result = Gson().fromJson(TextDecoder.decode(decryptJsonObject),QueryInviteDetailRespModel::class.java)
                    ToolLog.debug("decryptJsonObject" , "result: $result")
                    result
                }catch (t: Exception){
                    t.printStackTrace()
                    null
                }
                // Gson returns null for empty input, and that case is skipped here too.
                result?.let {
                    UserSession.saveInviteDetail(it)
                }
            }
        }
    }
}
