/*
 * Decrypts an encrypted server response with the app's AES key, decodes it and parses it as a
 * QueryUser, then acts on its whitelist flag. A whitelisted user has key_ban_status reset to 0 in
 * the shared store; either way, the flag and id are sent to analytics.
 */
package com.tools.transsion.base.util

import analytics.Analytics.AnalyticsTracker
import app.common.HomeConfigStore
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser

class ChinaUserJudge : Function1<String, Unit> {
    override fun invoke(encryption: String) {
        val queryUser = try {
            val decryptJsonObject = AesDecryptor.decrypt(encryption, SecretConstants.aesKey())
            val user = Gson().fromJson(TextDecoder.decode(decryptJsonObject), QueryUser::class.java)
            ToolLog.debug("decryptJsonObject", "result: $user")
            user
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Any decryption or parsing failure, or a null result from Gson, ends here with no store
        // update and no analytics event.
        if (queryUser == null) {
            return
        }
        if (queryUser.inWhiteList == "1") {
            HomeConfigStore.mmkv.encode("key_ban_status", 0)
            ToolLog.debug("JudgeChinaUtils", "是中国用户，但在白名单中，状态已更新")
        } else {
            ToolLog.debug("JudgeChinaUtils", "是中国用户，且不在白名单中")
        }

        AnalyticsTracker.getInstance().apply {
            addParam(queryUser.inWhiteList, "result")
            addParam(queryUser.id, "id")
            track("homepage_cn_result")
        }
    }
}
