/*
 * Invoking it posts the stored redeem code request through the owner's Retrofit service.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.UploadRedeemCodeReqModel

class RedeemCodeAction(
    private val owner: RemoteDataSource,
    private val request: UploadRedeemCodeReqModel,
) {
    suspend operator fun invoke() = owner.api.redeemCode(request)
}
