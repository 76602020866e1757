/*
 * Calling an instance passes the request fixed at construction to owner.api.googleLogin, so every
 * call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.GoogleLoginReqModel

class GoogleLoginAction(
    private val owner: RemoteDataSource,
    private val request: GoogleLoginReqModel,
) {
    suspend operator fun invoke() = owner.api.googleLogin(request)
}
