package app.premium2

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.flow.StateViewModel
import app.belririo.callbacks.InviteShareCallback
import app.belririo.callbacks.PremiumActionCallback2
import app.belririo.callbacks.UserCallback
import app.state.handleResult
import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.resp.PremiumInfo
import com.tools.transsion.base.network.model.resp.PremiumUser
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel

/**
 * 功能：VIP套餐 ViewModel
 */
class PremiumViewModel(private val repository: PremiumApiService) : StateViewModel() {

    val planName = MutableLiveData<String>()
    val planPrice = MutableLiveData<String>()
    val planPeriod = MutableLiveData<String>()

    val premiumUser = MutableLiveData<PremiumUser?>()
    val isUpgrading = MutableLiveData(false)
    val upgradeError = MutableLiveData<String?>()

    val pendingMessage = MutableLiveData<String?>()

    /**
     * Starts false and may be set to null.
     */
    val isPlanLoaded = MutableLiveData<Boolean?>(false)


    var premiumInfo: PremiumInfo? = null
    var upgradedInfo: PremiumInfo? = null
    var pendingInfo: PremiumInfo? = null

    /**
     * Set from outside; left null, nothing is notified.
     */
    var onDismiss: (() -> Unit)? = null
    var onPlanChanged: ((origin: ChangePlanReqModel, result: UpgradePlanRespModel) -> Unit)? = null
    var onRetry: (() -> Unit)? = null


    val errorCode = MutableLiveData<Int?>()
    val trafficSummary = MutableLiveData<String>()

    /**
     * Starts true, so observers see loading before the first refresh returns.
     */
    val isLoading = MutableLiveData(true)
    val signDate = MutableLiveData<String?>()
    val statusCode = MutableLiveData<Int?>()


    fun refreshPremiumInfo() {
        isLoading.setValue(true)
        // isShow = false keeps the shared loading display off for this refresh.
        launchWithLoading(isShow = false) {
            handleResult(
                result = repository.getPremiumInfo(),
                onSuccess = UserCallback(this@PremiumViewModel, 5)
            )
        }
    }

    /**
     * Sends the cancelPremium request; onSuccess may be null and is handed over as given.
     */
    suspend fun fetchPlan(onSuccess: (() -> Unit)?) {
        handleResult(
            result = repository.cancelPremium(),
            onSuccess = PremiumActionCallback2(onSuccess, 4)
        )
    }


    suspend fun previewPlan(request: ChangePlanReqModel) {
        handleResult(
            result = repository.previewChangePlan(request),
            onSuccess = InviteShareCallback(this, 3)
        )
    }


    /**
     * The original request travels with the view model into the success callback.
     */
    suspend fun upgradePlan(request: ChangePlanReqModel) {
        handleResult(
            result = repository.changePlan(request),
            onSuccess = AdPreloader(
                this, request
            )
        )
    }
}
