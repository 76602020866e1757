/*
 * Retrofit service declaring the payment backend's endpoints as suspend functions, so each call
 * runs inside a coroutine and returns the deserialized body. Currency info is the only GET
 * request; every other call POSTs a RequestBody built by the caller. Responses come in three
 * shapes: BaseDto for currency info, BaseSignDto for the v3 transaction calls, and plain content
 * beans for the prepay and checkout calls.
 */
package com.tn.tranpay.network

import com.tn.tranpay.bean.CreateOrderResultContent
import com.tn.tranpay.bean.CurrencyInfoBean
import com.tn.tranpay.bean.LoadConfigContent
import com.tn.tranpay.bean.PayMethodContent
import com.tn.tranpay.bean.PrePayContent
import com.tn.tranpay.bean.QueryOrderResultContent
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    /**
     * With the default null region, Retrofit omits the query parameter and requests the path
     * without it.
     */
    @GET("trade/extend/transaction/currencyinfo")
    suspend fun getCurrencyInfo(@Query("region") region: String? = null): BaseDto<CurrencyInfoBean>


    /**
     * 获取PrePay
     */
    @POST("trade/extend/transaction/prepay")
    suspend fun getPrePayInfo(@Body request: RequestBody): PrePayContent

    /**
     * 配置信息
     */
    @POST("trade/checkout/loadConfig")
    suspend fun loadConfig(@Body request: RequestBody): LoadConfigContent

    @POST("trade/v3/transaction/pay")
    suspend fun pay(@Body request: RequestBody): BaseSignDto<CreateOrderResultContent>

    /**
     * 交易流水
     */
    @POST("trade/v3/transaction/query")
    suspend fun query(@Body request: RequestBody): BaseSignDto<QueryOrderResultContent>

    /**
     * 获取支付方式
     */
    @POST("trade/v3/transaction/method")
    suspend fun getPaymentMethods(@Body request: RequestBody): BaseSignDto<PayMethodContent>


    /**
     * 收银台支付下单
     */
    @POST("trade/checkout/cashierPay")
    suspend fun cashierPay(@Body request: RequestBody): CreateOrderResultContent


    /**
     * 查询订单信息
     */
    @POST("trade/checkout/txnInfo")
    suspend fun queryOrderInfo(@Body request: RequestBody): QueryOrderResultContent

    /**
     * 关闭未支付的订单
     */
    @POST("trade/checkout/cancel")
    suspend fun cancelPay(@Body request: RequestBody): QueryOrderResultContent
}
