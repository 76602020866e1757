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

    @JvmField val planName = MutableLiveData<String>()
    val planPrice = MutableLiveData<String>()
    val planPeriod = MutableLiveData<String>()

    val premiumUser = MutableLiveData<PremiumUser?>()
    /** True while the user holds a valid premium plan. */
    val isPremium = MutableLiveData(false)

    /**
     * The plan groups of the plan tabs, first to third (standard, premium, ultimate); null until
     * premium info has loaded. Held in premiumInfo, upgradedInfo and pendingInfo.
     */
    var firstPlan: PremiumInfo?
        get() = premiumInfo
        set(value) { premiumInfo = value }
    var secondPlan: PremiumInfo?
        get() = upgradedInfo
        set(value) { upgradedInfo = value }
    var thirdPlan: PremiumInfo?
        get() = pendingInfo
        set(value) { pendingInfo = value }

    /** Names of the plan groups, shown on the plan tabs. */
    @JvmField val firstOption = MutableLiveData<String>()
    @JvmField val secondOption = MutableLiveData<String>()
    @JvmField val thirdOption = MutableLiveData<String>()

    /** Expiry time of the current plan, and whether its auto renewal can be cancelled; empty / false without a valid plan. */
    val expiredTime = MutableLiveData<String>()
    val canCancelRenewal = MutableLiveData<Boolean?>()

    /** Label and state of the buy button: 0 buy now, 1 renewal, 2 already have (disabled), 3 change plan. */
    val buttonText = MutableLiveData<String>()
    val buttonState = MutableLiveData(0)
    val isUpgrading = MutableLiveData(false)
    val upgradeError = MutableLiveData<String?>()

    val pendingMessage = MutableLiveData<String?>()
    /** Set back to false when the plan dialog is dismissed and the default tab is re-checked. */
    val selectionPending = MutableLiveData(false)

    /**
     * Starts false and may be set to null.
     */
    val isPlanLoaded = MutableLiveData<Boolean?>(false)


    /** Description and type of the plan group whose tab is checked. */
    val descLiveData = MutableLiveData<String?>()
    val typeLiveData = MutableLiveData<Int?>()

    var premiumInfo: PremiumInfo? = null
    var upgradedInfo: PremiumInfo? = null
    var pendingInfo: PremiumInfo? = null

    /**
     * Set from outside; left null, nothing is notified.
     */
    var onDismiss: (() -> Unit)? = null
    var onPlanChanged: ((origin: ChangePlanReqModel, result: UpgradePlanRespModel) -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    /** Called after a plan-change preview succeeds. */
    var onResult: (() -> Unit)? = null


    val errorCode = MutableLiveData<Int?>()
    val trafficSummary = MutableLiveData<String>()

    /**
     * Starts true, so observers see loading before the first refresh returns.
     */
    val isLoading = MutableLiveData(true)
    val signDate = MutableLiveData<String?>()
    val statusCode = MutableLiveData<Int?>()

    // The names the plan list layout (PlanListBinding) reads, each the same LiveData as the member
    // it is set to: the buy button, the checked group's description, the premium user's plan
    // panel (expiry as header, the cancel renewal hint) and the loading states.
    @JvmField val actionLabel: MutableLiveData<String> = buttonText
    @JvmField val actionState: MutableLiveData<Int> = buttonState
    @JvmField val description: MutableLiveData<String?> = descLiveData
    @JvmField val header: MutableLiveData<String> = expiredTime
    @JvmField val showHint: MutableLiveData<Boolean?> = canCancelRenewal
    @JvmField val showPlan3: MutableLiveData<Boolean> = isPremium
    @JvmField val showProgress: MutableLiveData<Boolean> = isLoading
    @JvmField val showLoading: MutableLiveData<Boolean> = loading


    fun refreshPremiumInfo() {
        isLoading.setValue(true)
        // isShow = false keeps the shared loading display off for this refresh.
        launchWithLoading(loading = false) {
            handleResult(
                result = repository.getPremiumInfo(),
                onSuccess = UserCallback(this@PremiumViewModel, 5)
            )
        }
    }

    /** Called after an order that billing reported as failed was confirmed: reloads the premium info. */
    fun continuePurchase() {
        refreshPremiumInfo()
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
            onSuccess = {
                onSuccess = UpgradePlanCallback(this@PremiumViewModel, request)
            }
        )
    }
}
