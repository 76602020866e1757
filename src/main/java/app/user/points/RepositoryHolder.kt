/*
 * Runs a request through the StateViewModel's launchWithLoading. It then AES-decrypts and
 * text-decodes the payload, parses it with Gson into an invite detail, and saves that detail in
 * UserSession.
 */
package app.user.points

import app.api.PremiumApiService
import app.common.UserSession
import app.flow.StateViewModel
import app.state.TextDecoder
import com.google.gson.Gson
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.util.AesDecryptor

/**
 * 持有 PremiumApiService 的 ViewModel
 */
class RepositoryHolder(val repository: PremiumApiService) : StateViewModel() {

    /** Fetches the invite detail and keeps it in UserSession; a failed request or parse keeps the old one. */
    fun fetchInviteState() {
        launchWithLoading(false) {
            val result = repository.fetchGooglePayToken()
            val data = result.data
            if (result.succeed && data != null) {
                try {
                    // Decryption uses SecretConstants.aesKey(); the decrypted text goes through
                    // TextDecoder.decode before parsing.
                    val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                    val detail: QueryInviteDetailRespModel? =
                        Gson().fromJson(TextDecoder.decode(json), QueryInviteDetailRespModel::class.java)
                    // Gson's fromJson returns null for empty input, and that case leaves the
                    // stored detail unchanged.
                    if (detail != null) {
                        UserSession.saveInviteDetail(detail)
                    }
                } catch (e: Exception) {
                    // Any decrypt, decode or parse exception is printed, and the saved detail
                    // stays as it was.
                    e.printStackTrace()
                }
            }
        }
    }
}
