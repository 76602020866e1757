package app.common

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.resources3.StringResources
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.i_2
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.x_2
import com.android.billingclient.api.y_2
import com.google.android.gms.internal.play_billing.zzai
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParamPreference(activity: FragmentActivity, owner: PremiumFragment, caller: PremiumFragment) :
    HostActivityHelper(activity, owner, caller), i_2, x_2, w_2 {
    val billingClient: f_2 by lazy(BillingClientFactory(activity, this))
    val handler: Handler = Handler(Looper.getMainLooper())
    private val maxRetries = 3
    private var retryCount = 1

    init {
        //未连接时发起连接
        if (billingClient.a() != 2) {
            // Resetting the count here gives the first connection the full budget of three delayed
            // retries.
            retryCount = 1
            billingClient.g(this)
        }
        // The observer is tied to the owner fragment's lifecycle rather than the activity's.
        owner.lifecycle.a(BillingLifecycleObserver(this))
    }

    override fun a(result: l_2, purchases: MutableList<Purchase>) {
        if (result.a == 0) {
            purchases.forEach { purchase ->
                handlePurchase(purchase, checkPending = true)
            }
        }
    }

    override fun b(result: l_2, purchases: MutableList<Purchase>?) {
        if (result.a == 0 && null != purchases) {
            purchases.forEach { purchase ->
                handlePurchase(purchase, checkPending = false)
            }
        }
    }

    override fun c(result: l_2) {
        if (result.a == 0) {
            // A successful result resets the budget, so a later disconnect gets three fresh
            // attempts.
            retryCount = 1
            //关闭重连
            handler.removeCallbacksAndMessages(null)
        } else {
            //启动重连
            retryConnection()
        }
    }

    override fun d() {
        retryConnection()
    }

    fun retryConnection() {
        // retryCount starts at 1 and is incremented before each post. Reconnects are therefore
        // scheduled at counts 1, 2 and 3, and a fourth call returns here. Only a result code of 0
        // in c() resets the count to 1.
        if (retryCount > maxRetries) {
            return
        }
        retryCount += 1
        handler.removeCallbacksAndMessages(null)
        // The earlier removeCallbacksAndMessages(null) keeps at most one reconnect queued. Each
        // attempt runs 3 s later on the main looper, so repeated failures never stack timers.
        handler.postDelayed(::postDelayedReConnect, 3000L)
    }

    private fun postDelayedReConnect() {
        ToolLog.debug("PayManager=>", "postDelayedReConnect=>${retryCount}")
        billingClient.g(this)
    }

    /**
     * 查询商品详情
     * @param productId String
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun queryProductDetails(productId: String): u_2 {
        val builder = y_2.a_2()
        val productList: MutableList<y_2.b_2> = arrayListOf()
        y_2.b_2.a_2().apply {
            this.a = productId
            this.b = "inapp"
            if (this.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            productList.add(y_2.b_2(this))
        }
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // play_pass_subs products are left out of the single-type check, so they can be mixed
            // with other types.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        builder.a = zzai.zzj(productList)
        // The answer arrives only through the CompletableDeferred handed to the listener. The
        // caller stays suspended until that deferred is completed.
        return withContext(Dispatchers.IO) {
            val params = y_2(builder)
            val deferred = CompletableDeferred<u_2>()
            val listener = h_2()
            listener.a = deferred
            billingClient.e(params, listener)
            deferred.await()
        }
    }

    /**
     * 更新购买状态
     * @param purchase Purchase
     */
    fun handlePurchase(purchase: Purchase, checkPending: Boolean) {
        val accountId = purchase.c.optString("obfuscatedAccountId")
        val profileId = purchase.c.optString("obfuscatedProfileId")
        val accountIdentifiers = if (accountId == null && profileId == null) null else a_2(accountId)
        ToolLog.debug(
            "PayManager",
            arrayOf(
                "id" to purchase.a().firstOrNull(),
                "state" to (if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2),
                "accountId" to accountIdentifiers?.a,
                "token" to purchase.b()
            ).toString()
        )
        // A missing purchaseState falls back to 1, so the purchase is treated as not pending. Only
        // 4 stops processing.
        val isPending =
            purchase.c.optInt(
                "purchaseState",
                1
            ) == 4
        if (isPending) {
            //被放置 等待用户进一步完成购买
            return
        }
        val productId: String = purchase.a().firstOrNull() ?: ""
        // When no account identifier is present, the order number is reported as an empty string.
        val orderNo: String = (accountIdentifiers?.a ?: "")
        // A purchase with no product id is dropped without any callback.
        if (productId.isNotBlank()) {
            ToolLog.debug(
                "PayManager",
                arrayOf(
                    "id" to productId,
                    "orderNo" to orderNo,
                    "token" to purchase.b()
                ).toString()
            )
            pendingCallback?.apply {
                // Purchases arriving through a() report onSuccess, and those through b() report
                // onFailure. In both cases a result code other than 0 produces no callback at all.
                when (checkPending) {
                    true -> {
                        this.onSuccess(productId, orderNo, purchase.b())
                    }
                    else -> {
                        this.onFailure(productId, orderNo, purchase.b())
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
        val billingResult = billingClient.b()
        //检查当前设备是否支持应用内计费
        if (billingResult.a != 0) {
            // Each failure path reports through onProgress with a user-facing message and returns
            // without throwing. The exceptions further down are thrown instead of reported.
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_check_google_play_version)
            )
            return
        }
        if (!billingClient.c()) {
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_check_billing_client)
            )
            return
        }
        val productDetails = queryProductDetails(productId)
        // A result code other than 0 or a null list goes to the query-failed message. An empty
        // list gets its own not-exist message.
        if (productDetails.a.a == 0 && null != productDetails.b) {
            //每次只能查到一个商品
            val productDetail = productDetails.b.firstOrNull()
            if (null == productDetail) {
                pendingCallback?.onProgress(
                    productId,
                    orderNo,
                    BaseApplication.getInstance()
                        .getString(StringResources.toast_pay_failed_product_detail_not_exist)
                )
                return
            }
            val productDetailParamBuilder =
                k_2.a_2.a_3()
            // Only the first offer's token is checked here. An empty one throws even when the
            // one-time offer below would have replaced it, so this check must stay before that
            // override.
            val offerToken = ((productDetail.h?.firstOrNull()?.a) ?: "")
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productDetailParamBuilder.b = offerToken
            val productList: MutableList<k_2.a_2> = arrayListOf()
            productDetailParamBuilder.a = productDetail
            //存在一次性购买优惠时使用其offerToken
            productDetail.a()?.a?.let {
                // The one-time offer token replaces the token set from the first offer.
                productDetailParamBuilder.b = it
            }
            val detailsOfParams = productDetailParamBuilder.a
                ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            if (detailsOfParams.h != null && productDetailParamBuilder.b == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            val productParams = k_2.a_2(productDetailParamBuilder)
            productList.add(productParams)

            val productParamsList = ArrayList(productList)
            val hasProductParams = !productParamsList.isEmpty()
            if (!hasProductParams) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = productParamsList[0]
            for (index in productParamsList.indices) {
                val params: k_2.a_2? = productParamsList[index]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (index != 0) {
                    val details = params.a
                    // Products after the first must match its type unless they are play_pass_subs.
                    if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = firstParams.a.b.optString("packageName")
            for (params in productParamsList) {
                // The package-name check is skipped whenever either side is play_pass_subs.
                if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                    && packageName != params.a.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }

            val billingFlowParams = k_2()
            // This is true only when the first product carries a non-empty packageName.
            billingFlowParams.a = hasProductParams &&
                !productParamsList[0].a.b.optString("packageName").isEmpty()
            //订单号作为账户标识传入
            billingFlowParams.b = orderNo
            billingFlowParams.c = null
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasOriginalExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasOriginalExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            val subscriptionUpdateParams = k_2.b_2()
            subscriptionUpdateParams.a = null
            subscriptionUpdateParams.c = 0
            subscriptionUpdateParams.b = null
            billingFlowParams.d = subscriptionUpdateParams
            billingFlowParams.f = ArrayList()
            billingFlowParams.g = false
            billingFlowParams.e = zzai.zzj(productParamsList)
            // Launch the billing flow
            billingClient.d(hostActivity, billingFlowParams)
        } else {
            pendingCallback?.onProgress(
                productId,
                orderNo,
                BaseApplication.getInstance()
                    .getString(StringResources.toast_pay_failed_query_product_detail_is_fail)
            )
        }
    }

}
