package remote

import com.tools.transsion.base.network.BaseResult
import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.req.ConfirmGooglePayOrderReqModel
import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel
import com.tools.transsion.base.network.model.req.GoogleLoginReqModel
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.base.network.model.req.RefreshTokenReqModel
import com.tools.transsion.base.network.model.req.UploadInviteCodeReqModel
import com.tools.transsion.base.network.model.req.UploadRedeemCodeReqModel
import com.tools.transsion.base.network.model.resp.ConfirmGooglePayOrderRespModel
import com.tools.transsion.base.network.model.resp.CreateGooglePayOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryHistoryRespModel
import com.tools.transsion.base.network.model.resp.QueryPremiumInfoRespModel
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel
import com.tools.transsion.base.network.model.resp.UploadInviteCodeRespModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The VPN back end's Retrofit service. Method names are the ones the callers use; each path names
 * what the call does. Every call is a POST (a call without a body still sends one, which
 * SignInterceptor fills with the sign fields). A String data is the AES-encrypted JSON payload.
 */
interface Api {

    /** Anonymous login; data holds the encrypted token, refresh token and expiry. */
    @POST("api/user/login")
    suspend fun googleLogin(@Body body: GoogleLoginReqModel): BaseResult<String>

    /** data holds the encrypted new token and expiry. */
    @POST("api/user/refreshToken")
    suspend fun refreshToken(@Body body: RefreshTokenReqModel): BaseResult<String>

    /** data holds the encrypted JSON array of servers. */
    @POST("api/server/list")
    suspend fun loadUserInfo(): BaseResult<String>

    /** data holds the encrypted user (status, subscription end, traffic). */
    @POST("api/user/info")
    suspend fun cancelSubscription(): BaseResult<String>

    /** data holds the encrypted lists of premium products. */
    @POST("api/premium/products")
    suspend fun queryStatus(): BaseResult<String>

    @POST("api/order/create")
    suspend fun createPremiumOrder(@Body body: PremiumCreatOrderReqModel): BaseResult<String>

    /** data holds the encrypted status of the order. */
    @POST("api/order/status")
    suspend fun premiumOrder(@Body body: PremiumOrderReqModel): BaseResult<String>

    /** data holds the encrypted invite detail (code, share URL, count, reward days). */
    @POST("api/invite/detail")
    suspend fun loadPlans(): BaseResult<String>

    @POST("api/user/signGift")
    suspend fun syncSubscription(): BaseResult<QueryUserSignGiftRespModel>

    /** data holds the encrypted result and updated user. */
    @POST("api/user/redeemCode")
    suspend fun redeemCode(@Body body: UploadRedeemCodeReqModel): BaseResult<String>

    @POST("api/invite/upload")
    suspend fun uploadInviteCode(@Body body: UploadInviteCodeReqModel): BaseResult<UploadInviteCodeRespModel>

    @POST("api/premium/info")
    suspend fun refreshAccount(): BaseResult<QueryPremiumInfoRespModel>

    @POST("api/premium/changePlan")
    suspend fun changePlan(@Body body: ChangePlanReqModel): BaseResult<UpgradePlanRespModel>

    @POST("api/premium/changePlan/preview")
    suspend fun previewChangePlan(@Body body: ChangePlanReqModel): BaseResult<Any>

    @POST("api/premium/cancel")
    suspend fun fetchStatus(): BaseResult<Any>

    @POST("api/order/history")
    suspend fun restorePurchases(): BaseResult<QueryHistoryRespModel>

    @POST("api/googlePay/order/create")
    suspend fun createGooglePayOrder(@Body body: CreateGooglePayOrderReqModel): BaseResult<CreateGooglePayOrderRespModel>

    @POST("api/googlePay/order/confirm")
    suspend fun confirmGooglePayOrder(@Body body: ConfirmGooglePayOrderReqModel): BaseResult<ConfirmGooglePayOrderRespModel>

    @POST("api/user/logout")
    suspend fun logout(): BaseResult<Any>

    /** Multipart upload of a log file with the Android ID; multipart bodies are not signed. */
    @Multipart
    @POST("api/feedback/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Part("androidId") androidId: RequestBody): BaseResult<String>
}
