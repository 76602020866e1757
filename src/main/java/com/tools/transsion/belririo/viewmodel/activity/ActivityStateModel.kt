/*
 * Backs a premium purchase screen by loading the product list, refreshing the signed-in user's
 * entitlements and creating orders. Every server or cache payload goes through the same steps:
 * AesDecryptor with SecretConstants.aesKey(), then TextDecoder, then Gson. Results are published
 * to the LiveData and EventLiveData fields that the view observes. The product list comes from the
 * cached payload while it is under a day old, and from repository.restorePurchases otherwise.
 * createOrder sends its result to one of two events, chosen by the type argument.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import analytics.Analytics.AnalyticsTracker
import app.api.PremiumApiService
import app.common.ProductCache
import app.common.UserSession
import app.belririo.callbacks.ActivityActionHandler
import app.flow.StateViewModel
import com.tools.transsion.base.util.EventLiveData
import app.state.TextDecoder
import app.state.handleResult
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.MainApplication

/**
 * The click lambdas stay null until the view assigns them, and this class never invokes them.
 */
class ActivityStateModel(private val repository: PremiumApiService) : StateViewModel() {
    /**
     * Only the cache path of initProducts sets this here, and productList is then taken from one
     * of its two lists.
     */
    var productInfo: PremiumProductInfoRespModel? = null
    @JvmField var onProductLayoutClick: (() -> Unit)? = null
    @JvmField var onCloseClick: (() -> Unit)? = null
    @JvmField var onActionClick: (() -> Unit)? = null
    @JvmField var onTermsClick: (() -> Unit)? = null
    @JvmField var onPriceClick: (() -> Unit)? = null
    /**
     * When this is null, each parse builds a fresh Gson instance instead.
     */
    var gson: Gson? = null
    val productList =
        MutableLiveData<List<ProductInfo>>()
    val createOrderResult = EventLiveData<PremiumOrderRespModel?>()
    val userResult = EventLiveData<QueryUser?>()
    val errorMessage = EventLiveData<String?>()
    val renewOrderResult = EventLiveData<PremiumOrderRespModel?>()
    /**
     * Set only when an order decodes successfully, at the same moment its result is posted.
     */
    var lastOrderRequest: PremiumCreatOrderReqModel? = null
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an Int and is compared against a Long
     * age.
     */
    private val oneDayMillis = 24 * 60 * 60 * 1000

    /**
     * createOrder posts to renewOrderResult when its type equals this value, and to
     * createOrderResult when the type is 0.
     */
    private val renewOrderType = 1

    /** The createOrder type whose order is the retention offer. */
    val retentionIndex get() = renewOrderType

    /** The createOrder type whose failed payment closes the screen: the retention order. */
    fun getLoadingIndex(): Int = renewOrderType

    /**
     * 获取当前用户的最新权益
     */
    suspend fun fetchProducts(isFromGetProduct: Boolean) {
        // The request runs only for a logged-in user, and only when the caller forces it or the
        // cached user is still QueryUser.EMPTY. For example, a loaded user with isFromGetProduct
        // false sends no request.
        if (UserSession.isLoggedIn() && (isFromGetProduct || UserSession.getUser() == QueryUser.EMPTY)) {

            // A payload that decodes is posted to userResult, and a decrypt or parse failure posts
            // null instead.
            handleResult(repository.getRestoreInfo()){
                onSuccess = { data ->
                    userResult.value = try {
                        (gson ?: Gson()).fromJson(
                            TextDecoder.decode(AesDecryptor.decrypt(data, SecretConstants.aesKey())),
                            QueryUser::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // On failure userResult is left untouched.
                onFailure = { _, _ ->
                }
            }
        }
    }


    /**
     *
     * 加载premium产品列表
     */
   suspend fun initProducts() {
        // Age of the cached product payload in milliseconds.
        val duration = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val premiumProductInfo = ProductCache.getPremiumProductInfo()
        // The cache is used only if it is both fresher than a day and non-empty; any other case
        // goes to the network.
        if (duration < oneDayMillis && premiumProductInfo.isNotEmpty()) {
            // If parsing fails this yields null, so nothing is posted and no network fallback is
            // tried.
            val infoRespModel = try {
                val productInfoRespModel = (gson ?: Gson()).fromJson(
                    TextDecoder.decode(AesDecryptor.decrypt(premiumProductInfo, SecretConstants.aesKey())),
                    PremiumProductInfoRespModel::class.java
                )
                ToolLog.debug("decryptJsonObject", "result: $productInfoRespModel")
                productInfoRespModel
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (infoRespModel != null) {
                productInfo = infoRespModel
                // Defaults to 0L when no show time has been stored.
                val showTime = SharePreferenceUtil.getParam(
                    MainApplication.getInstance(),
                    "new_user_config_name",
                    "new_user_normal_sale_dialog_show_time", 0L
                ) as Long
                // Time left in a 2-hour window, 7,200,000 ms minus the elapsed time. For example,
                // a dialog shown 30 minutes ago leaves 5,400,000, so the retain list is chosen.
                val time = 2 * 60 * 60 * 1000 -
                        (System.currentTimeMillis() - showTime)
                // The showTime > 0 check sends a never-shown dialog to the normal list even though
                // its computed time is negative.
                if (showTime > 0L && time > 0L) {
                    productList.value = productInfo?.retainGoodsModelList
                } else {
                    productList.value = productInfo?.normalSubscribeGoodsModelList
                }
            }
        } else {
            handleResult(repository.restorePurchases()) {
                // The success result goes to an ActivityActionHandler built with this model and 5.
                onSuccess = ActivityActionHandler(this@ActivityStateModel, 5)

                // A failed request is ignored, and productList keeps its previous value.
                onFailure = { _, _ ->
                }
            }
        }
    }

    /**
     * 创建订单
     */
    suspend fun createOrder(request: PremiumCreatOrderReqModel, session: String, createOrderType: Int) {
        // apply scopes succeed, data and code to the response object.
        repository.createPremiumOrder(request).apply {
            if (succeed) {
                val encrypted = data as String
                val bean = try {
                    val orderRespModel = (gson ?: Gson()).fromJson(
                        TextDecoder.decode(AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())),
                        PremiumOrderRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $orderRespModel")
                    orderRespModel
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (bean != null) {
                    // The sku is copied from the request's goodsId before the order is published.
                    bean.sku = request.goodsId
                    lastOrderRequest = request
                    // Any type other than 0 or renewOrderType still stores lastOrderRequest but
                    // posts no result.
                    if (createOrderType == 0) {
                        createOrderResult.value = bean
                    } else if (createOrderType == renewOrderType) {
                        renewOrderResult.value = bean
                    }
                }
            } else {
                ToolLog.debug("premiumCreateOrder", "onFailed: $this.code : $this.msg")
                // A fixed key is posted, not the server's message.
                errorMessage.value = "CreateOrderFailed"
            }

            // The analytics event is sent after both success and failure, carrying the response
            // code.
            AnalyticsTracker.obtain().putParam(session, "self_session").putParam(code, "result")
                .send("selfserver_preorder_loading_result")
        }


    }
}
