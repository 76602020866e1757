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

}
