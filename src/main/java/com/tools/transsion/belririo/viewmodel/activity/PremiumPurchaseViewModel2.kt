/*
 * Holds state for the purchase screen. The extension functions createOrder,
 * loadPurchaseProductInfo and queryUser in this package do the work. They launch in this view
 * model's scope and write their results to these LiveData fields.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import com.google.gson.Gson
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.EventLiveData
import app.flow.StateViewModel

class PremiumPurchaseViewModel2(val repository: PremiumApiService) : StateViewModel() {
    @JvmField var onProductsLoaded: (() -> Unit)? = null
    @JvmField var onOrderCreated: (() -> Unit)? = null
    @JvmField var onUserLoaded: (() -> Unit)? = null
    @JvmField var onRefresh: (() -> Unit)? = null
    @JvmField var onPurchaseDone: (() -> Unit)? = null

    val productList = MutableLiveData<List<ProductInfo?>?>()
    val orderResult = EventLiveData<PremiumOrderRespModel?>()
    val userResult = EventLiveData<QueryUser?>()

    val errorMessage = EventLiveData<String?>()

    var gson: Gson? = null

    /**
     * One day in milliseconds (86,400,000); loadPurchaseProductInfo uses the cache only while it
     * is younger than this.
     */
    val cacheDurationMillis = 24 * 60 * 60 * 1000

}
