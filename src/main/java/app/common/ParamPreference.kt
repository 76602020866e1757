package app.common

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.resources3.StringResources
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParamPreference(activity: FragmentActivity, owner: PremiumFragment, caller: PremiumFragment) :
    HostActivityHelper(activity, owner, caller), PurchasesUpdatedListener, PurchasesResponseListener,
    BillingClientStateListener {
    /**
     * Created on first access, which is the connection check in init, by BillingClientFactory,
     * which is given the activity and this instance.
     */
    val billingClient: BillingClient by lazy(BillingClientFactory(activity, this))
    /**
     * Used only for delayed reconnects; clearing all of its callbacks is how a queued retry is
     * cancelled.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    private val maxRetries = 3
    /**
     * Bumped before each scheduled reconnect, so the values 1, 2 and 3 each allow a retry and 4
     * stops them. That gives at most three reconnect attempts until a successful setup resets it.
     */
    private var retryCount = 1

    init {
        //未连接时发起连接
        if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            retryCount = 1
            billingClient.startConnection(this)
        }
        owner.lifecycle.addObserver(BillingLifecycleObserver(this))
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        // 0 is the billing library's OK code; on any other code the list is ignored and no
        // callback fires.
        if (result.responseCode == 0) {
            purchases.forEach { purchase ->
                handlePurchase(purchase, checkPending = true)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A null list or a non-OK code, such as a cancelled flow, reports nothing.
        if (result.responseCode == 0 && null != purchases) {
            purchases.forEach { purchase ->
                handlePurchase(purchase, checkPending = false)
            }
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == 0) {
            // Resetting here gives the next disconnect a fresh budget of three retries.
            retryCount = 1
            //关闭重连
            handler.removeCallbacksAndMessages(null)
        } else {
            //启动重连
            retryConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        // Each disconnect uses one retry from the same budget as failed setups.
        retryConnection()
    }

    fun retryConnection() {
        if (retryCount > maxRetries) {
            return
        }
        retryCount += 1
        // Clearing first keeps at most one reconnect queued. A burst of failures within three
        // seconds therefore leads to a single startConnection call but still uses up one retry per
        // failure.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(::postDelayedReConnect, 3000L)
    }

    private fun postDelayedReConnect() {
        ToolLog.debug("PayManager=>", "postDelayedReConnect=>${retryCount}")
        // Passing this instance again sends the result to onBillingSetupFinished, which either
        // resets the count or schedules the next retry.
        billingClient.startConnection(this)
    }

    /**
     * Queries the purchases the account owns; they are reported through onQueryPurchasesResponse.
     */
    fun restorePurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(params, this)
    }

    /**
     * 查询商品详情
     * @param productId String
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun queryProductDetails(productId: String): ProductDetailsResult {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The library's suspend extension waits for the async query on the IO dispatcher and
        // resumes the caller with the result.
        return withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }
    }

    /**
     * 更新购买状态
     * @param purchase Purchase
     */
    fun handlePurchase(purchase: Purchase, checkPending: Boolean) {
        val accountIdentifiers = purchase.accountIdentifiers
        ToolLog.debug(
            "PayManager",
            arrayOf(
                "id" to purchase.products.firstOrNull(),
                "state" to purchase.purchaseState,
                "accountId" to accountIdentifiers?.obfuscatedAccountId,
                "token" to purchase.purchaseToken
            ).toString()
        )
        // A missing purchaseState falls back to PURCHASED, so the purchase is treated as not
        // pending. Only PENDING stops processing.
        val isPending = purchase.purchaseState == Purchase.PurchaseState.PENDING
        if (isPending) {
            //被放置 等待用户进一步完成购买
            return
        }
        // Only the first product id of a purchase is used; a purchase with no products gives an
        // empty id and is skipped below.
        val productId: String = purchase.products.firstOrNull() ?: ""
        // The account id carries the order number set in launchPurchase; a purchase made without
        // one gives an empty string.
        val orderNo: String = (accountIdentifiers?.obfuscatedAccountId ?: "")
        if (productId.isNotBlank()) {
            ToolLog.debug(
                "PayManager",
                arrayOf(
                    "id" to productId,
                    "orderNo" to orderNo,
                    "token" to purchase.purchaseToken
                ).toString()
            )
            // Nothing is reported when no callback is set. checkPending selects the callback: true
            // for restored purchases, false for those that come from a purchase flow.
            pendingCallback?.apply {
                when (checkPending) {
                    true -> {
                        this.onSuccess(productId, orderNo, purchase.purchaseToken)
                    }
                    else -> {
                        this.onFailure(productId, orderNo, purchase.purchaseToken)
                    }
                }
            }
        }
    }

    /**
     * 发起购买
     * @param productId String
     * @param orderNo String
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun launchPurchase(productId: String, orderNo: String) {
        //判断购买是否可用
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        //检查当前设备是否支持应用内计费
        if (billingResult.responseCode != 0) {
            // Each failed precondition reports a localized message through onProgress and returns
            // without starting a flow.
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_check_google_play_version)
            )
            return
        }
        // The client may still be connecting or may have used up its retries; this check does not
        // start a reconnect.
        if (!billingClient.isReady) {
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_check_billing_client)
            )
            return
        }
        // Suspends until the details query finishes; the product is always looked up as INAPP.
        val productDetails = queryProductDetails(productId)
        if (productDetails.billingResult.responseCode == 0 && null != productDetails.productDetailsList) {
            //每次只能查到一个商品
            val productDetail = productDetails.productDetailsList.firstOrNull()
            if (null == productDetail) {
                pendingCallback?.onProgress(
                    productId,
                    orderNo,
                    BaseApplication.getInstance()
                        .getString(StringResources.toast_pay_failed_product_detail_not_exist)
                )
                return
            }
            // Only the first offer's token is checked here. An empty one throws even when the
            // one-time offer would have replaced it in setProductDetails.
            val offerToken = ((productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken) ?: "")
            //存在一次性购买优惠时setProductDetails使用其offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setOfferToken(offerToken)
                .setProductDetails(productDetail)
                .build()
            val productList: MutableList<BillingFlowParams.ProductDetailsParams> = arrayListOf()
            productList.add(productParams)
            // The list holds exactly one entry, so each flow buys a single product.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                //订单号作为账户标识传入
                .setObfuscatedAccountId(orderNo)
                .build()
            // Launch the billing flow
            billingClient.launchBillingFlow(hostActivity, billingFlowParams)
        } else {
            // Reached when the response code is not OK or the detail list is null.
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_query_product_detail_is_fail)
            )
        }
    }

}
