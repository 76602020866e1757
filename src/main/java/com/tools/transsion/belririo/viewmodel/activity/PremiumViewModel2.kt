package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.util.EventLiveData
import com.tools.transsion.belririo.util.VpnConnectAnimationController

/**
 * 提供订阅相关数据的 ViewModel。
 */
class PremiumViewModel2(
    val repository: PremiumApiService,
) : StateViewModel() {
    /**
     * Null until assigned; lazyState below always yields its own Gson instance.
     */
    var gson: Gson? = null
    var orderRequest: PremiumCreatOrderReqModel? = null
    var onDismiss: (() -> Unit)? = null
    val orderData = EventLiveData<PremiumOrderRespModel>()
    val createOrderData = EventLiveData<PremiumOrderRespModel>()
    val queryOrderData = EventLiveData<PremiumOrderRespModel>()
    val premiumProducts = EventLiveData<List<ProductInfo>>()
    val products = EventLiveData<List<ProductInfo>>()
    val premiumStatus = MutableLiveData(false)
    val discountProducts = EventLiveData<List<ProductInfo>>()
    val portraitFragmentStateEventLiveData = EventLiveData<Any>()

    // 错误信息
    val errorMessage = EventLiveData<String>()

    // 是否完成
    val flag = EventLiveData<Boolean>()
    val countdown = EventLiveData<Long>()
    val lazyState = lazy { Gson() }
    val typeMonthly = 1
    val typeYearly = 2
    val TYPE_MONTHLY: Int get() = typeMonthly
    val TYPE_YEARLY: Int get() = typeYearly

    /**
     * The list fetchProductInfo loads for the drawer's trial offer: the year-upgrade goods, which
     * are posted to discountProducts.
     */
    var productType: Int = typeYearly
    /**
     * Pay scene of an order made from [products]: the type of the list its goods come from (0, the
     * new-user list of PremiumProductInfoLambda), as the home screen passes productType for its
     * discount goods.
     */
    val payScene: Int = 0
    val loading3 = EventLiveData<Boolean>()
    /**
     * Placeholders shown until a countdown writes real text; the short form has two fields instead
     * of three.
     */
    val timerText = MutableLiveData("--:--:--")
    val shortTimerText = MutableLiveData("--:--")


    /**
     * Null until a countdown timer is attached.
     */
    var listener: PremiumCountDownTimer? = null

    /**
     * Home screen state: the connect button's animation, whether a home dialog is up, the popup-ad
     * entry switch and connect requests coming from other screens.
     */
    val connectAnimationController = VpnConnectAnimationController()
    val isDialogShowing = MutableLiveData(false)
    val popupAdEvent = EventLiveData<Boolean>()
    val connectEvent = EventLiveData<Any>()

    /** Loads the product list of [type] (cache first, then the back end) into its LiveData. */
    fun fetchProductInfo(type: Int) {
        launchWithLoading(false) { PremiumProductInfoLambda(this@PremiumViewModel2, type).invoke() }
    }

    /** Asks the back end again for the products and keeps the fresh answer in the product cache. */
    fun restorePurchases() {
        launchWithLoading(false) { PremiumRefreshLambda(this@PremiumViewModel2).invoke() }
    }
}
