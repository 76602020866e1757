/*
 * Holds the state shared by the premium-page helpers. The loaders and order creators read
 * repository, gson and cacheDuration from it, and they write results into its LiveData fields and
 * lastOrderRequest.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.tools.transsion.base.util.EventLiveData

/**
 * 会员付费中心 ViewModel。
 */
class PremiumViewModel(
    val repository: PremiumApiService
) : StateViewModel() {

    /**
     * Plain MutableLiveData; ProductInfoLoader fills it with setValue.
     */
    val productList = androidx.lifecycle.MutableLiveData<List<ProductInfo>>()
    /**
     * orderResult and orderError are filled with postValue by PremiumOrderCreator.
     */
    val orderResult = EventLiveData<PremiumOrderRespModel>()
    val userInfo = EventLiveData<QueryUser>()
    val orderError = EventLiveData<String>()

    /**
     * When this is null, each decode creates a new Gson.
     */
    var gson: Gson? = null
        set(value) {
            field = value
        }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. ProductInfoLoader compares the cache age in
     * milliseconds against it.
     */
    val cacheDuration = 24 * 60 * 60 * 1000
    // 最近一次创建订单的请求参数
    var lastOrderRequest: PremiumCreatOrderReqModel? =
        null

    // 页面回调
    @JvmField var onOrderCreated: (() -> Unit)? = null
    @JvmField var onLoginRequired: (() -> Unit)? = null
    @JvmField var onUserUpdated: (() -> Unit)? = null
    @JvmField var onProductsLoaded: (() -> Unit)? = null
    @JvmField var onOrderFailed: (() -> Unit)? = null

}
