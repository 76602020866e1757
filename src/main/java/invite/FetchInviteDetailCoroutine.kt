/*
 * Refreshes the cached invite detail and user from two repository calls while loading4 is true.
 * Each successful response is decrypted with the AES key, decoded by TextDecoder, parsed with Gson
 * and saved to UserSession. A failed call or an exception while decoding leaves that part unsaved.
 */
package invite

import app.common.UserSession
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor

suspend fun InviteViewModel.fetchInviteDetailCoroutine(){
    loading4.setValue(true)
    val result = repository.fetchGooglePayToken()
    if (result.succeed) {
        result.data!!.run {
            var queryInviteDetailRespModel: QueryInviteDetailRespModel? = null
            try {
                // Any exception from decrypting, decoding or parsing is caught below, so the value
                // stays null and nothing is saved.
                val json = AesDecryptor.decrypt(this, SecretConstants.aesKey())
                val parsed = Gson().fromJson(TextDecoder.decode(json), QueryInviteDetailRespModel::class.java)
                ToolLog.debug("decryptJsonObject", "result: $parsed")
                queryInviteDetailRespModel = parsed
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (queryInviteDetailRespModel != null) {
                UserSession.saveInviteDetail(queryInviteDetailRespModel)
            }
        }
    }

    // This call runs even when the first one failed, because the two results are handled
    // independently.
    val result2 = repository.getRestoreInfo()
    if (result2.succeed) {
        result2.data!!.run {
            var queryUser: QueryUser? = null
            try {
                val json = AesDecryptor.decrypt(this, SecretConstants.aesKey())
                val parsed = Gson().fromJson(TextDecoder.decode(json), QueryUser::class.java)
                ToolLog.debug("decryptJsonObject", "result: $parsed")
                queryUser = parsed
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (queryUser != null) {
                UserSession.saveUser(queryUser)
            }
        }
    }
    loading4.setValue(false)
}
