package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.PremiumApiService
import app.common.HomeConfigStore
import app.common.ProductCache
import app.common.UserSession
import app.data.ApiProvider
import app.di.EntryPointAccessor
import app.flow.StateViewModel
import app.state.TextDecoder
import appcore.DailyGoodsManager
import com.cylerex.common.ToolLog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.RemoteConfigReader

/**
 * The main screen's view model: the connection time shown on the home screen, the home config,
 * the daily goods, and the events MainActivity acts on through [eventHandler].
 */
class MainViewModel : StateViewModel() {

    val gson = Gson()

    /** The connection time shown on the home screen, hh:mm:ss. */
    val timeDisplay = MutableLiveData<String>()

    /** The same for the relative (second) connection. */
    val relativeTimeDisplay = MutableLiveData<String>()

    /** Run when the VPN stops, to end the home screen's loading state. */
    var updateRelativeLoading: (() -> Unit)? = null

    /** Set by MainActivity; receives each [UiEvent] while the activity is started. */
    var eventHandler: ((Any?) -> Any?)? = null

    /** The Firebase Messaging token of this install, once fetched. */
    val firebaseToken = MutableLiveData<String>()

    /** The order created for a purchase started on the main screen; the promotion dialog hands it on to pay. */
    val purchaseEvent = MutableLiveData<PremiumOrderRespModel?>()

    /** Where the purchase of [purchaseEvent] was started, handed to the payment as its source. */
    var paySource: String? = null

    /** Set once the retention (sale) dialog was shown on the main screen. */
    val retentionShown = MutableLiveData(false)

    /** True while the retention dialog shows. */
    val retentionShowing = MutableLiveData(false)

    /** Set once the retention dialog was dismissed. */
    val retentionDismissed = MutableLiveData(false)

    private val uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)

    sealed class UiEvent {
        /** A subscription bought in an earlier session is now active on the account. */
        data class SubscriptionRestored(val user: QueryUser) : UiEvent()

        /** Today's discount goods were fetched and stored. */
        data class DailyGoodsLoaded(val goods: List<ProductInfo>) : UiEvent()
    }

    private val api: PremiumApiService
        get() = EntryPointAccessor.fromApplication(BaseApplication.getInstance(), ApiProvider::class.java).api

    /** Hands the events to [eventHandler] until the collecting coroutine is cancelled. */
    suspend fun collectUiEvents() {
        uiEvents.collect { event -> eventHandler?.invoke(event) }
    }

    /**
     * When a pay page was opened in an earlier session (its session id is stored), the account is
     * read again so a subscription bought there shows now. The stored id is kept for the pay log.
     */
    fun ifSubscribeOnSession() {
        val paySessionId = HomeConfigStore.prefs.decodeString("key_last_pay_session_id", "") ?: ""
        if (paySessionId.isEmpty() || !UserSession.isLoggedIn()) return
        viewModelScope.launch {
            val user = runCatching {
                val result = api.getRestoreInfo()
                if (result.succeed && result.data != null) decryptUser(result.data) else null
            }.onFailure {
                ToolLog.d("MainViewModel", "ifSubscribeOnSession failed: ${it.message}")
            }.getOrNull() ?: return@launch
            val wasMember = UserSession.memberStatus.value == "2"
            UserSession.saveUser(user)
            if (!wasMember && user.status == "4") {
                uiEvents.emit(UiEvent.SubscriptionRestored(user))
            }
        }
    }

    private suspend fun decryptUser(data: String): QueryUser? = withContext(Dispatchers.Default) {
        val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
        gson.fromJson(TextDecoder.decode(json), QueryUser::class.java)
    }

    /**
     * Copies the home config from the cloud config into [HomeConfigStore]: the home top area list
     * and the delay-test and diagnosis sites. A value the cloud config does not hold is left as it
     * was stored.
     */
    suspend fun loadHomeConfig() {
        withContext(Dispatchers.IO) {
            RemoteConfigReader.getString("home_top_area_config")?.let { HomeConfigStore.saveHomeTopAreaConfig(it) }
            val prefs = HomeConfigStore.prefs
            RemoteConfigReader.getString("special_real_delay_site")?.let { prefs.encode("key_special_real_delay_site", it) }
            RemoteConfigReader.getString("global_real_delay_site")?.let { prefs.encode("key_global_real_delay_site", it) }
            RemoteConfigReader.getString("ali_diagnosis_config")?.let { prefs.encode("key_ali_diagnosis_config_json", it) }
        }
    }

    /** Fetches this install's Firebase Messaging token into [firebaseToken]; a failure is logged. */
    fun getFirebaseData() {
        runCatching {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseToken.value = task.result
                } else {
                    ToolLog.d("MainViewModel", "firebase token failed: ${task.exception?.message}")
                }
            }
        }.onFailure {
            ToolLog.d("MainViewModel", "firebase unavailable: ${it.message}")
        }
    }

    /**
     * Creates the order of [model] (type 0: the promotion dialog); the decrypted order, its sku
     * set to the goods id, is posted to [purchaseEvent]. A failure is logged and posts nothing.
     */
    fun createPremiumOrder(model: PremiumCreatOrderReqModel, type: Int) {
        launchWithLoading {
            val result = runCatching { api.createPremiumOrder(model) }.getOrNull()
            val data = result?.data
            if (result == null || !result.succeed || data == null) {
                ToolLog.d("MainViewModel", "createPremiumOrder($type) failed: ${result?.msg}")
                return@launchWithLoading
            }
            val order = runCatching {
                withContext(Dispatchers.Default) {
                    val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                    gson.fromJson(TextDecoder.decode(json), PremiumOrderRespModel::class.java)
                }
            }.getOrNull() ?: return@launchWithLoading
            order.sku = model.goodsId
            purchaseEvent.value = order
        }
    }

    /**
     * Fetches the product info and keeps its client pop goods as the daily goods of
     * [DailyGoodsManager]; the raw answer is cached in the product cache as other loaders do.
     */
    fun getDailyDiscountList() {
        launchWithLoading(loading = false) {
            val result = runCatching { api.restorePurchases() }.getOrNull()
            val data = result?.data
            if (result == null || !result.succeed || data == null) {
                ToolLog.d("MainViewModel", "getDailyDiscountList failed: ${result?.msg}")
                return@launchWithLoading
            }
            ProductCache.savePremiumProductInfo(data)
            ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            val model = runCatching {
                withContext(Dispatchers.Default) {
                    val json = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                    gson.fromJson(TextDecoder.decode(json), PremiumProductInfoRespModel::class.java)
                }
            }.getOrNull() ?: return@launchWithLoading
            val goods = model.clientPopGoods.orEmpty()
            DailyGoodsManager.saveDailyGoods(goods)
            uiEvents.emit(UiEvent.DailyGoodsLoaded(goods))
        }
    }
}
