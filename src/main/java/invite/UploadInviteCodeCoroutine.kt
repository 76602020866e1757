/*
 * Uploads an invite code and passes the response to handleResult, with a ClickActionHandler built
 * from this view model and 7.
 */
package invite

import app.belririo.callbacks.ClickActionHandler
import app.state.handleResult
import com.tools.transsion.base.network.model.req.UploadInviteCodeReqModel

suspend fun InviteViewModel.uploadInviteCodeCoroutine(inviteCode: String) {
    handleResult(
        repository.uploadInviteCode(
            UploadInviteCodeReqModel(
                inviteCode,
            )
        ), ClickActionHandler(this, 7)
    )
}
