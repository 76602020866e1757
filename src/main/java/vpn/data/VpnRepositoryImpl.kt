/*
 * Implements PremiumApiService by splitting work between a local ServerSyncRepository and remote
 * calls made through RemoteDataSource. Local methods read or write server lists, device records,
 * latency state and traffic logs. Every remote method builds an action object around
 * remoteDataSource, invokes it inside requestFlow and returns the resulting Result. All remote
 * methods except uploadFile and loginWithGoogle first await UserSession.refreshTokenIfNeeded.
 * Eleven of them also time the request and send an api_load_result analytics event. saveServers is
 * the only method that imports proxy configs, through AngConfigManager.
 */
package vpn.data

import app.api.PremiumApiService
import app.common.UserSession
import app.premium.ServerSyncRepository
import app.premium.SetServerStateLambda
import app.traffic.TrafficSummary
import app.flow.errors.requestFlow
import premium.billing.CancelSubscriptionAction
import premium.billing.ChangePlanAction
import premium.billing.ConfirmGooglePayOrderAction
import premium.billing.CreateGooglePayOrderAction
import premium.billing.CreatePremiumOrderAction
import premium.billing.FetchDeviceInfoAction
import premium.billing.FetchStatusAction
import premium.billing.GoogleLoginAction
import premium.billing.LoadPlansAction
import premium.billing.LoadUserInfoAction
import premium.billing.PreviewPlanChangeAction
import premium.billing.PremiumOrderAction
import premium.billing.QueryStatusAction
import premium.billing.RedeemCodeAction
import premium.billing.RefreshAccountAction
import premium.billing.RemoteDataSource
import premium.billing.RestorePurchasesAction
import premium.billing.SyncSubscriptionAction
import premium.billing.UploadAttachmentAction
import premium.billing.UploadInviteCodeAction
import analytics.Analytics
import androidx.room.withTransaction
import com.obrevel.xray.handler.AngConfigManager
import com.google.gson.Gson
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
import app.server.model.ItemIdentity
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel
import com.tools.transsion.base.network.model.resp.UploadInviteCodeRespModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Date

/**
 * remoteDataSource is handed to every action object, localDataSource serves all local reads and
 * writes, and ioDispatcher is used only for the config imports in saveServers.
 */
class VpnRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: ServerSyncRepository,
    gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) : PremiumApiService {

    override suspend fun getServers(): List<Server>? {
        return localDataSource.loadLatestServers()
    }
    /**
     * Reads cached servers from the local repository, so no network request or token refresh
     * happens here.
     */
    override suspend fun refreshSession(): List<Server>? {
        return localDataSource.loadCachedServers()
    }

    override suspend fun reportDevice(deviceId: String, deviceModel: String, createTime: String) {
        // The stored timestamp is Date() taken at call time, separate from the caller-supplied
        // createTime string.
        localDataSource.upsertRecord(deviceId, deviceModel, createTime, Date())
    }

    override suspend fun reportDelay(serverId: String, delay: Int, id: Int) {
        // Room's withTransaction runs the SetServerStateLambda body as one database transaction.
        // Its argument order (delay, repository, serverId, id) differs from this method's
        // parameter order, so keep the positions in sync when editing.
        localDataSource.database.withTransaction(SetServerStateLambda(delay, localDataSource, serverId, id))
    }

    override suspend fun saveServers(servers: List<Server>) {
        // The server list is synced locally before any config import, so stored servers are
        // updated even if every import fails.
        localDataSource.syncServers(servers)
        // Import each server's config on the IO dispatcher, ignoring failures
        servers.forEach { server ->
            val config = server.ext1
            // Servers whose ext1 is null, empty or whitespace are skipped without an import
            // attempt.
            if (!config.isNullOrBlank()) {
                // Each import switches to ioDispatcher and suspends until it finishes, so configs
                // import one at a time in list order.
                withContext(ioDispatcher) {
                    // runCatching swallows any exception and its result is discarded, so one bad
                    // config neither stops the loop nor reaches the caller.
                    runCatching {
                        AngConfigManager.importBatchConfig(config, "", true)
                    }
                }
            }
        }
    }

    override suspend fun fetchPageData(): List<ItemIdentity>? {
        return localDataSource.loadCachedServerModels()
    }

    override suspend fun saveSignDate(signDate: Date) {
        // The date only acts as a cutoff: traffic log rows before it are deleted through the DAO,
        // and the date itself is not stored by this method.
        localDataSource.trafficLogDao.deleteTrafficLogsBeforeDate(signDate)
    }

    override suspend fun getTrafficSummaries(startTime: Date): List<TrafficSummary> {
        // Summaries come straight from the DAO for logs from startTime onward, with no remote
        // call.
        return localDataSource.trafficLogDao.getTrafficSummaries(startTime)
    }

    /**
     * 上传附件
     */
    override suspend fun uploadFile(file: MultipartBody.Part, remark: RequestBody): Result<String> {
        // Unlike the other remote methods, this one sends the upload without refreshing the token
        // first.
        return requestFlow { UploadAttachmentAction(remoteDataSource, file, remark)() }
    }

    /**
     * authGoogle
     */
    override suspend fun loginWithGoogle(model: GoogleLoginReqModel): Result<String> {
        // Timing starts right before requestFlow, so elapsed time covers only the request. Login
        // runs without a token refresh.
        val startTime = System.currentTimeMillis()

        val result = requestFlow { GoogleLoginAction(remoteDataSource, model)() }

        val endTime = System.currentTimeMillis()
        // The event carries a fixed name label, result.code, result.msg and elapsed milliseconds.
        // For example, a start of 1000 and an end of 1350 give time 350.
        Analytics.AnalyticsTracker.getInstance().apply {
            put("2", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun restorePurchases(): Result<String> {
        // The token refresh is awaited before startTime is read, so its duration is excluded from
        // the reported time.
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()
        
        // This runs QueryStatusAction; the event below tags it with label 12.
        val result = requestFlow { QueryStatusAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("12", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")
        return result
    }

    /**
     *  cancel
     */
    override suspend fun cancelPremium(): Result<out Any> {
        // The refreshed token is used by FetchStatusAction, and no analytics event is sent for
        // this call.
        UserSession.refreshTokenIfNeeded()
        return requestFlow { FetchStatusAction(remoteDataSource)() }
    }

    override suspend fun submitPremiumOrder(orderParams: PremiumOrderReqModel): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // PremiumOrderAction receives orderParams unchanged, and the event is tagged 14.
        val result = requestFlow { PremiumOrderAction(remoteDataSource, orderParams)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("14", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun uploadInviteCode(inviteReq: UploadInviteCodeReqModel): Result<UploadInviteCodeRespModel> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // The invite request passes straight through, and the typed response stays inside the
        // returned Result.
        val result = requestFlow { UploadInviteCodeAction(remoteDataSource, inviteReq)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("17", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun redeemCode(redeemCodeReqModel: UploadRedeemCodeReqModel): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // The redeem request is forwarded as is, and the timing event is tagged 18.
        val result = requestFlow { RedeemCodeAction(remoteDataSource, redeemCodeReqModel)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("18", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun getUserInfo(): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // This runs LoadUserInfoAction; the event uses label 15.
        val result = requestFlow { LoadUserInfoAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("15", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun getHistory(): Result<QueryHistoryRespModel> {
        UserSession.refreshTokenIfNeeded()
        // This runs RestorePurchasesAction without timing or analytics, returning the typed
        // history Result.
        return requestFlow { RestorePurchasesAction(remoteDataSource)() }
    }

    override suspend fun getRestoreInfo(): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // This runs CancelSubscriptionAction and tags the event 4.
        val result = requestFlow { CancelSubscriptionAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("4", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun getUserSignGift(): Result<QueryUserSignGiftRespModel> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // This runs SyncSubscriptionAction; the result is typed as the sign-gift response and
        // tagged 10.
        val result = requestFlow { SyncSubscriptionAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("10", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun changePlan(updatePlanReqModel: ChangePlanReqModel): Result<UpgradePlanRespModel> {
        UserSession.refreshTokenIfNeeded()
        // The change-plan request is sent after a token refresh, with no analytics.
        return requestFlow { ChangePlanAction(remoteDataSource, updatePlanReqModel)() }
    }

    override suspend fun previewChangePlan(updatePlanReqModel: ChangePlanReqModel): Result<out Any> {
        UserSession.refreshTokenIfNeeded()
        // The same request model as changePlan is passed, but to PreviewPlanChangeAction, and the
        // result type is left open.
        return requestFlow { PreviewPlanChangeAction(remoteDataSource, updatePlanReqModel)() }
    }

    override suspend fun getPremiumInfo(): Result<QueryPremiumInfoRespModel> {
        UserSession.refreshTokenIfNeeded()
        // This runs RefreshAccountAction and returns the typed premium info without timing.
        return requestFlow { RefreshAccountAction(remoteDataSource)() }
    }

    override suspend fun createPremiumOrder(orderParams: PremiumCreatOrderReqModel): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()
        // startTime is read immediately before the request, so the event tagged 13 measures only
        // the order creation.
        val result = requestFlow { CreatePremiumOrderAction(remoteDataSource, orderParams)() }


        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("13", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun createGooglePayOrder(createOrderReq: CreateGooglePayOrderReqModel): Result<CreateGooglePayOrderRespModel> {
        UserSession.refreshTokenIfNeeded()
        // The Google Pay order creation is sent untimed after a token refresh.
        return requestFlow { CreateGooglePayOrderAction(remoteDataSource, createOrderReq)() }
    }

    override suspend fun confirmGooglePayOrder(orderNumber: ConfirmGooglePayOrderReqModel): Result<ConfirmGooglePayOrderRespModel> {
        UserSession.refreshTokenIfNeeded()
        // The confirm model is forwarded as is to ConfirmGooglePayOrderAction.
        return requestFlow { ConfirmGooglePayOrderAction(remoteDataSource, orderNumber)() }
    }

    override suspend fun fetchGooglePayToken(): Result<String> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()

        // This runs LoadPlansAction; the event is tagged 16.
        val result = requestFlow { LoadPlansAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("16", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")

        return result
    }

    override suspend fun logout(): Result<out Any> {
        UserSession.refreshTokenIfNeeded()
        val startTime = System.currentTimeMillis()
        
        // This runs FetchDeviceInfoAction, times it and reports it with label 11 before returning
        // the Result unchanged.
        val result = requestFlow { FetchDeviceInfoAction(remoteDataSource)() }

        val endTime = System.currentTimeMillis()
        Analytics.AnalyticsTracker.getInstance().apply {
            put("11", "name")
            put(result.code, "result")
            put(result.msg, "message")
            put(endTime - startTime, "time")
        }.send("api_load_result")
        
        return result
    }
}
