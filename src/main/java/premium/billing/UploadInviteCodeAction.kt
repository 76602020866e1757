/*
 * Invoking it posts the invite code request and returns the back end's typed reply.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.UploadInviteCodeReqModel

class UploadInviteCodeAction(
    private val owner: RemoteDataSource,
    private val request: UploadInviteCodeReqModel,
) {
    suspend operator fun invoke() = owner.api.uploadInviteCode(request)
}
