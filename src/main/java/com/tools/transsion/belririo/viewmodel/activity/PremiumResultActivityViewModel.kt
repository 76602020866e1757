/*
 * Backs the payment result screen. checkGooglePayOrderStatus runs PremiumOrderStatusPollLambda
 * inside launchWithLoading(false), passing this view model with the request, sku, source and
 * session id. Outcomes are exposed through payResult as one of the PayResult values.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel
import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.base.util.EventLiveData

class PremiumResultActivityViewModel(
    val repository: PremiumApiService
) : StateViewModel() {
    var callback: (()->Unit)? = null
    var gson: Gson? = null
    /**
     * Kept on the view model so the count persists across calls; nothing here resets it.
     */
    var retryCount = 0
    val payResult = EventLiveData<PayResult>()
    val progressStatus = "3"
    val failedStatus = "4"

    /**
     * Polls the status of the order in the background; the answer arrives on payResult.
     */
    fun checkGooglePayOrderStatus(request: PremiumOrderReqModel, sku: String?, source: String?, selfSession: String?) {
        launchWithLoading(false) {
            PremiumOrderStatusPollLambda(this@PremiumResultActivityViewModel, request, selfSession, source, sku).invoke()
        }
    }

    enum class PayResult{
        SUCCESS, PROGRESS, FAILED
    }
}
