/*
 * Declares the suspending calls the app uses for premium plans, account login, orders, Google Pay,
 * codes, file upload, servers and traffic, and leaves the transport to implementations. Every
 * member is a suspend function, so it must be called from a coroutine. Most calls wrap their
 * payload in a Result; those typed Result<*> give no usable body type, and several carry the body
 * as a plain String. Server and page lookups return nullable lists instead, so callers must handle
 * null as well as empty. The save and report calls return Unit, so no outcome reaches the caller
 * except through an exception.
 */
package app.api

import com.tools.transsion.base.network.model.Result
import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.req.ConfirmGooglePayOrderReqModel
import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel
import com.tools.transsion.base.network.model.req.GoogleLoginReqModel
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.base.network.model.req.UploadInviteCodeReqModel
import com.tools.transsion.base.network.model.req.UploadRedeemCodeReqModel
import com.tools.transsion.base.network.model.resp.ConfirmGooglePayOrderRespModel
import com.tools.transsion.base.network.model.resp.CreateGooglePayOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryHistoryRespModel
import com.tools.transsion.base.network.model.resp.QueryPremiumInfoRespModel
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel
import com.tools.transsion.base.network.model.resp.UploadInviteCodeRespModel
import app.traffic.TrafficSummary
import app.server.model.ItemIdentity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Date

interface PremiumApiService {
    /**
     * Takes the same request model as changePlan, but its star-projected Result gives callers no
     * typed body.
     */
    suspend fun previewChangePlan(body: ChangePlanReqModel): Result<*>

    suspend fun changePlan(body: ChangePlanReqModel): Result<UpgradePlanRespModel>

    suspend fun getPremiumInfo(): Result<QueryPremiumInfoRespModel>

    suspend fun cancelPremium(): Result<*>

    suspend fun getHistory(): Result<QueryHistoryRespModel>

    suspend fun getUserInfo(): Result<String>

    suspend fun restorePurchases(): Result<String>

    suspend fun logout(): Result<*>

    suspend fun loginWithGoogle(body: GoogleLoginReqModel): Result<String>

    suspend fun createPremiumOrder(body: PremiumCreatOrderReqModel): Result<String>

    suspend fun fetchGooglePayToken(): Result<String>

    suspend fun submitPremiumOrder(body: PremiumOrderReqModel): Result<String>

    suspend fun getRestoreInfo(): Result<String>

    suspend fun redeemCode(body: UploadRedeemCodeReqModel): Result<String>

    suspend fun getUserSignGift(): Result<QueryUserSignGiftRespModel>

    suspend fun uploadInviteCode(body: UploadInviteCodeReqModel): Result<UploadInviteCodeRespModel>

    suspend fun createGooglePayOrder(body: CreateGooglePayOrderReqModel): Result<CreateGooglePayOrderRespModel>

    suspend fun confirmGooglePayOrder(body: ConfirmGooglePayOrderReqModel): Result<ConfirmGooglePayOrderRespModel>

    /**
     * Null and an empty list are distinct results here, and callers need to handle both.
     */
    suspend fun fetchPageData(): List<ItemIdentity>?

    suspend fun uploadFile(part: MultipartBody.Part, requestBody: RequestBody): Result<String>

    /**
     * Returns the same nullable server list type as getServers, not a session object.
     */
    suspend fun refreshSession(): List<Server>?

    suspend fun getServers(): List<Server>?

    suspend fun getTrafficSummaries(date: Date): List<TrafficSummary>

    /**
     * Accepts the Server type that getServers and refreshSession return, so fetched lists can be
     * passed straight back.
     */
    suspend fun saveServers(servers: List<Server>)

    suspend fun saveSignDate(date: Date)

    /**
     * Takes both delays as plain Int values with no unit stated in the signature.
     */
    suspend fun reportDelay(serverId: String, delay: Int, globalDelay: Int)

    suspend fun reportDevice(androidDeviceId: String, model: String, system: String)
}
