package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import app.api.PremiumApiService as Repository
import com.tools.transsion.base.util.EventLiveData
import app.flow.StateViewModel

/**
 * cacheExpiryMillis is an Int. 86,400,000 fits, but 25 days (2,160,000,000) would overflow, so
 * longer spans need Long.
 */
class PremiumPurchaseViewModel(val repository: Repository) : StateViewModel() {

    val products = MutableLiveData<List<ProductInfo>>()
    val orderResult = MutableLiveData<PremiumOrderRespModel>()
    val statusMessage = EventLiveData<String>()

    var onSuccessAction: (() -> Unit)? = null
    var onErrorAction: (() -> Unit)? = null

    var gson: Gson? = null

    var pendingOrderRequest: PremiumCreatOrderReqModel? = null

    // 24 hours in milliseconds
    val cacheExpiryMillis = 24 * 60 * 60 * 1000
}
