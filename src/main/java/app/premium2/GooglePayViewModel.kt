/*
 * Runs the premium API's Google Pay order calls and, through handleResult, registers callback
 * objects as their success handlers. Two shared flows mark steps: resultChannel gets a null once a
 * create-order answer is handled, and eventChannel gets one when a confirm starts. createOrder
 * suspends in the caller's coroutine without a loading state, while confirmGooglePayOrder launches
 * its own with loading on.
 */
package app.premium2

import app.api.PremiumApiService
import app.channel.createChannel
import app.flow.StateViewModel
import app.belririo.callbacks.OrderActionFunction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.state.handleResult
import com.tools.transsion.base.network.model.req.ConfirmGooglePayOrderReqModel
import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel
import com.tools.transsion.base.network.model.resp.ConfirmGooglePayOrderRespModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Google支付 ViewModel
 */
class GooglePayViewModel(private val repository: PremiumApiService) : StateViewModel() {

    // 结果通道
    val resultChannel: MutableSharedFlow<Boolean?> =
        createChannel()

    /**
     * Typed for string pairs, but nothing in these files emits anything other than null on it.
     */
    val eventChannel: MutableSharedFlow<Pair<String, String>?> =
        createChannel()

    /** Marks the end of the current step on [channel] (a null event), without waiting. */
    fun <T> collectFlow(channel: MutableSharedFlow<T?>) {
        // Emitting from a new coroutine lets callers mark the step without suspending, even from
        // non-suspend callbacks.
        viewModelScope.launch { channel.emit(null) }
    }

    /** Marks on [channel] that a confirm answer was handed to its caller (a null event). */
    fun <T> emitEvent(channel: MutableSharedFlow<T?>) {
        viewModelScope.launch { channel.emit(null) }
    }

    // 确认支付订单
    fun confirmGooglePayOrder(
        productId: String,
        token: String,
        onResult: ((ConfirmGooglePayOrderRespModel) -> Unit)?
    ) {
        // This null is launched before the confirm request is launched.
        collectFlow(eventChannel)
        launchWithLoading(loading = true) {
            val apiResult = repository.confirmGooglePayOrder(
                ConfirmGooglePayOrderReqModel(
                    productId,
                    token
                )
            )
            handleResult(
                result = apiResult,
                onSuccess = { this.onSuccess = OrderActionFunction(3, onResult, this@GooglePayViewModel) }
            )
        }
    }

    /**
     * The caller must call this from a coroutine, since it suspends while the request runs.
     */
    suspend fun createOrder(
        request: CreateGooglePayOrderReqModel,
        onSuccess: (productId: String, purchaseToken: String) -> Unit
    ) {
        handleResult(
            result = repository.createGooglePayOrder(request),
            onSuccess = {
                this.onSuccess = CreateOrderCallback(request, onSuccess, this@GooglePayViewModel)
            }
        )
    }
}
