package invite

import app.common.UserSession
import app.state.ResultCallbacks
import app.state.TextDecoder
import com.cylerex.common.ToolLog
import com.google.gson.Gson
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.util.AesDecryptor

/**
 * Handles the invite status answer of [InviteViewModel.loadInviteStatus]: the encrypted invite
 * detail is decrypted and saved, as in fetchInviteDetailCoroutine, the page's values are copied from
 * it (queryInviteDetail, which that fetch triggers through loading4), then onFinished runs. A failed
 * request reports onFailure only for a load with nothing cached yet ([fromActivity]); a refresh of
 * cached data fails silently.
 */
class LoadInviteStatusCallback(
    private val fromActivity: Boolean,
    private val viewModel: InviteViewModel
) : (ResultCallbacks<String>) -> Unit {
    override fun invoke(callbacks: ResultCallbacks<String>) {
        callbacks.onSuccess = { data ->
            var detail: QueryInviteDetailRespModel? = null
            try {
                val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                detail = Gson().fromJson(TextDecoder.decode(json), QueryInviteDetailRespModel::class.java)
                ToolLog.debug("decryptJsonObject", "result: $detail")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (detail != null) {
                UserSession.saveInviteDetail(detail)
            }
            // The page's values follow the detail just saved.
            viewModel.queryInviteDetail()
            viewModel.onFinished?.invoke()
        }
        callbacks.onFailure = { _, _ ->
            if (fromActivity) {
                viewModel.onFailure?.invoke()
            }
        }
    }
}
