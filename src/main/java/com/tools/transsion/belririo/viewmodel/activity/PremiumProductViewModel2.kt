/*
 * Mirrors PremiumCheckoutViewModel for the product screen. It is the shared state that
 * LoadProductInfoLambda, CreateCheckoutOrderLambda and UserStatusRefreshLambda read from and post
 * into: repository, optional Gson, pending order request, and product, order, user and error
 * LiveData.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.EventLiveData

class PremiumProductViewModel2(
    val repository: PremiumApiService
) : StateViewModel() {
    @JvmField var onSuccessCallback: (() -> Unit)? = null
    @JvmField var onFailureCallback: (() -> Unit)? = null
    @JvmField var onCancelCallback: (() -> Unit)? = null
    @JvmField var onRetryCallback: (() -> Unit)? = null
    @JvmField var onCloseCallback: (() -> Unit)? = null
    /**
     * Written by CreateCheckoutOrderLambda right before orderResult fires.
     */
    var pendingOrderRequest: PremiumCreatOrderReqModel? = null
    var gson: Gson? = null
    val products = MutableLiveData<List<ProductInfo>>()
    val orderResult = EventLiveData<PremiumOrderRespModel>()
    val userResult = EventLiveData<QueryUser>()
    val orderError = EventLiveData<String>()
    /**
     * One day in milliseconds, 86,400,000, compared against the age of ProductCache data.
     */
    val cacheDurationMillis = 1000 * 60 * 60 * 24
}
