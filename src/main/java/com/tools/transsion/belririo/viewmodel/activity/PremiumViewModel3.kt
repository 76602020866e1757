/*
 * Holds the state the premium jobs share: the repository they call and an optional Gson, which
 * they replace with a new instance when it is null. It also holds the LiveData they publish
 * products, orders, user data and errors to.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel
import com.google.gson.Gson
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import androidx.lifecycle.MutableLiveData
import com.tools.transsion.base.util.EventLiveData

class PremiumViewModel3(
    val repository: PremiumApiService,
) : StateViewModel() {

    @JvmField var onSuccessCallback: (() -> Unit)? = null
    @JvmField var onProductsCallback: (() -> Unit)? = null

    @JvmField var onOrderCallback: (() -> Unit)? = null
    @JvmField var onRetryCallback: (() -> Unit)? = null
    @JvmField var onErrorCallback: (() -> Unit)? = null
    var gson: Gson? = null

    val productList = MutableLiveData<List<ProductInfo>>()
    val orderResult = EventLiveData<PremiumOrderRespModel>()
    val userResult = EventLiveData<QueryUser>()
    val orderError = EventLiveData<String>()

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which still fits in an Int.
     */
    val cacheDurationMs = 24 * 60 * 60 * 1000
}
