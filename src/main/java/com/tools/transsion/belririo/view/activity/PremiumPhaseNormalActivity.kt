/*
 * Shows a horizontal list of premium products, reacts to the view model's LiveData and click
 * callbacks, and drives the purchase. createOrder checks connectivity and asks the view model to
 * create an order. The created order is then expected to reach launchBilling, which combines it
 * with the view model's last order request and starts the payment flow. The sessionId generated
 * per instance is shared by analytics events, order creation, the payment listener and
 * HomeConfigStore. onCreate must assign binding and productAdapter before the observers and
 * initProducts can deliver data.
 */
package com.tools.transsion.belririo.view.activity

import app.adapter.PremiumProductAdapter
import app.adconfig.AdPrefs
import analytics.Analytics
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConfirmDialogBinding2
import app.binding.ServerListBinding
import app.belririo.callbacks.ActionFunction
import app.belririo.callbacks.ActivityAction
import app.belririo.callbacks.ActivityActionHandler
import app.belririo.callbacks.LazyInitHandler
import app.belririo.callbacks.LoadingVisibilityRunnable
import app.belririo.callbacks.MiscAction
import app.belririo.callbacks.NormalPhaseBackKeyListener
import app.belririo.callbacks.PayResultHandler3
import app.belririo.callbacks.PremiumPhaseNormalBaseActivity
import app.belririo.callbacks.ProductSelectListener2
import app.belririo.callbacks.ResultHandler2
import app.belririo.callbacks.RulesetFilter
import app.belririo.callbacks.SignInAction
import app.belririo.callbacks.ViewStateHandler
import cloudconfig.CloudConfigCache
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingParams
import com.tn.tranpay.TranPayClient
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.util.LinearSpacingItemDecoration
import com.tools.transsion.belririo.util.PaymentResultListener
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel
import app.common.HomeConfigStore
import app.common.UserSession
import app.premium.phase.PremiumPhaseTask
import app.premium.PremiumCallback
import app.resource.LayoutRes
import app.resource.StyleRes
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import utils.dp2px
import viewmodel.launchWithLoading
import java.util.UUID

class PremiumPhaseNormalActivity :
    PremiumPhaseNormalBaseActivity() {

    /**
     * Log tag used when launchBilling drops an incomplete order.
     */
    private val TAG: String = "PremiumPhaseNormalActivity"
    /**
     * Resolved lazily on first getViewModel call, so every use in onCreate shares one
     * ActivityStateModel.
     */
    private val viewModelDelegate = viewModels<ActivityStateModel>()

    lateinit var productAdapter: PremiumProductAdapter

    internal val payType = "4"

    /**
     * Stays empty until an intent carries a "source" extra; launchBilling sends it as the product
     * type for non-retention purchases.
     */
    var source: String = ""

    /**
     * A new UUID for each activity instance, so a recreated activity starts a new session while
     * onNewIntent keeps the current one.
     */
    internal val sessionId: String = UUID.randomUUID().toString()

    lateinit var binding: ServerListBinding

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super finishes the activity; closeWithTracking then adds the "normal_pay_finish"
        // broadcast and the close analytics event.
        super.onBackPressed()
        closeWithTracking()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        // Runs before the layout is set because it only reads the intent and sends analytics.
        handleIntent8(intent)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_phase_normal)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        // Posted so the view has been measured; with a height of 40 px the bottom margin grows by
        // (1.63 * 40).toInt() = 65 px.
        binding.actionText.post {
            val lp = binding.actionText.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin += (1.63f * binding.actionText.height).toInt()
            binding.actionText.layoutParams = lp
        }

        val pagerLayoutManager = LinearLayoutManager(this@PremiumPhaseNormalActivity)
        pagerLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = pagerLayoutManager

        productAdapter = PremiumProductAdapter()
        productAdapter.products = arrayListOf()
        // The 10 dp gap between product cards, converted to pixels.
        val productSpacing = dp2px(10f).toInt()
        binding.recyclerView.addItemDecoration(LinearSpacingItemDecoration(productSpacing, false))
        productAdapter.listener = ProductSelectListener2(this)
        binding.recyclerView.adapter = productAdapter

        // Three empty slots shown until the products are loaded
        val retentionProduct = mutableListOf<ProductInfo?>(null, null, null)
        productAdapter.products = retentionProduct
        productAdapter.notifyDataSetChanged()

        // The observers are registered after the adapter exists, so delivered data has a list to
        // fill.
        getViewModel().productList.observe(this, ViewStateHandler(this, 1)::invoke)
        getViewModel().createOrderResult.observe(this, ResultHandler2(this, 0)::invoke)
        getViewModel().userResult.observe(this, PremiumCallback(this, 3)::invoke)
        getViewModel().errorMessage.observe(this, ActivityActionHandler(this, 1)::invoke)

        getViewModel().onCloseClick = LazyInitHandler(this, 0)::invoke
        getViewModel().onTermsClick = ActivityAction(this, 1)::invoke
        getViewModel().onProductLayoutClick = ActionFunction(this, 2)::invoke
        getViewModel().onActionClick = MiscAction(this, 2)::invoke
        getViewModel().onPriceClick = SignInAction(this, 1)::invoke

        // Loads products without the loading indicator, so the placeholder slots stay visible
        // meanwhile.
        getViewModel().launchWithLoading(showLoading = false) { getViewModel().initProducts() }

        // Sent on every creation, including recreation after a configuration change.
        sendBroadcast(Intent("abort_pay"))

        HomeConfigStore.saveLastPaySessionId(sessionId)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Counted on every destroy, so a recreation also increments it.
        HomeConfigStore.incrementClosePayCount()
        // Stops any animators still running so they do not outlive the activity.
        animators.forEach { it.cancel() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance updates source and sends another "vip_show" while keeping the same
        // sessionId.
        handleIntent8(intent)
    }

    fun handleIntent8(intent: Intent) {
        val source = intent.getStringExtra("source")
        // A missing extra keeps the previous source and sends no "vip_show" event.
        if (source != null) {
            this.source = source

            Analytics.AnalyticsTracker.getInstance().apply {
                // putParam takes the value first and the parameter name second.
                putParam(AdPrefs.abTestGroup, "group_id")
                putParam(this@PremiumPhaseNormalActivity.source, "source")
                putParam(sessionId, "self_session")
            }.send("vip_show")
        }
    }

    fun closeWithTracking() {
        finish()
        sendBroadcast(Intent("normal_pay_finish"))

        Analytics.AnalyticsTracker.getInstance().apply {
            putParam(AdPrefs.abTestGroup, "group_id")
            putParam(sessionId, "self_session")
            putParam("close", "type")
        }.send("vip_click")
    }

    /** The close button's action (the view model's onCloseClick); it closes like the back key. */
    fun onPurchaseSuccess() {
        // Sends the same "close" analytics type as the back key.
        closeWithTracking()
    }

    fun getViewModel(): ActivityStateModel {
        return viewModelDelegate.value
    }

   
    fun launchBilling(response: PremiumOrderRespModel, index: Int) {
        // For example, when index equals retentionIndex the listener gets "retention"; otherwise
        // it gets the intent's source.
        val productType =
            if (index == getViewModel().retentionIndex) "retention" else source

        // Amount, description and currency come from the last request, while the ids and sku come
        // from the server response.
        val request = getViewModel().lastOrderRequest
        val price = request?.amount
        val orderNo = response.orderId
        val description = request?.description
        val outOrderId = response.extOrderId
        val currency = request?.currency
        val sku = response.sku

        // Currency and sku are not checked and may reach the billing flow as null.
        if (price == null || orderNo.isNullOrBlank() || outOrderId.isNullOrBlank() || description.isNullOrBlank()) {
            ToolLog.debug(TAG, "create order failed, amount is null or orderId is empty")
            return
        }
        
        val billingParams = BillingParams(
            orderToken = outOrderId,
            price = price,
            orderId = orderNo,
            description = description,
            currency = currency,
            returnUrl = null,
            urlType = null,
            requestId = null,
            isDebug = false,
            isPay2 = false
        )

        // PayResultHandler3 receives the index, order number and response, so it can act on this
        // specific order.
        TranPayClient.launchBillingFlow(
            activity = this,
            billingParams = billingParams,
            paymentResultCallback = PaymentResultListener(
                selfSession = sessionId,
                source = productType,
                sku = sku,
                callback = PayResultHandler3(this, index, orderNo, response)
            )
        )
    }

    /**
     * Creates an order only when the device reports an internet-capable network; otherwise it
     * offers the wireless settings.
     */
    fun createOrder(product: PremiumCreatOrderReqModel, index: Int) {
        // Assume a connection when the check itself fails
        val isNetWorkConnect = try {
            val context = BaseApplication.getInstance()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, makes the check false and shows the
            // dialog.
            val network: Network? = connectivityManager.activeNetwork
            network?.let {
                val capabilities = connectivityManager.getNetworkCapabilities(it)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } ?: false
        } catch (e: Exception) {
            true
        }
        
        if (!isNetWorkConnect) {
            BindingDialog<ConfirmDialogBinding2>(
                context = this,
                layoutRes = LayoutRes.dialog_network_not_connect,
                theme = StyleRes.customDialogTouchOutsideDisable
            ).apply {
                setCancelable(true)
                // Back can close the dialog but outside taps cannot.
                setCanceledOnTouchOutside(false)
                show()
                setupFullScreenDialog(this@PremiumPhaseNormalActivity, RulesetFilter(1)::invoke)
                with(binding?.cancelButton) {
                    this?.setOnClickListener {
                        this@apply.dismiss()
                    }
                }
                with(binding?.confirmButton) {
                    this?.setOnClickListener {
                        // Opens system wireless settings; the order is not retried automatically
                        // afterwards.
                        this@PremiumPhaseNormalActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                    }
                }
                setOnKeyListener(NormalPhaseBackKeyListener())
                show()
            }
            // Nothing is created here, so the user has to tap again once connected.
            return
        }
        
        // Shows this activity's loading state on the UI thread before the order request starts.
        runOnUiThread(LoadingVisibilityRunnable(true, this))

        getViewModel().launchWithLoading(showLoading = true) {
            // The sessionId ties the new order to this screen's analytics session.
            getViewModel().createOrder(product, sessionId, index)
        }
    }

    fun showNewUserDialog() {
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
        val PREVIOUS_THRESHOLD = 24L * 60 * 60 * 1000

        // A stored value of 0 is the default when no time has been saved.
        val isShow =
            SharePreferenceUtil.getParam(this, "new_user_config_name", "new_user_normal_sale_dialog_show_time", 0L) as Long
        // True when a time is stored and lies within the last day; a time stored 10 hours ago
        // gives true and blocks the dialog.
        val isFirstTime =
            (isShow > 0 && System.currentTimeMillis() - isShow <= PREVIOUS_THRESHOLD)

        // Every condition must hold: the A/B group is neither 1 nor 4, the activity is alive, the
        // one-day window has passed, the VIP status is not "2", and the "retention" cloud flag is
        // on.
        if (
            AdPrefs.abTestGroup != 1 &&
            AdPrefs.abTestGroup != 4 &&
            !isFinishing && !isDestroyed &&
            !isFirstTime &&
            UserSession.vipStatusState.value != "2" &&
            CloudConfigCache.getBooleanConf("retention", false)
        ) {
            runOnUiThread(PremiumPhaseTask(this, 1))
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Collects animators so onDestroy can cancel them all.
     */
    internal val animators = mutableSetOf<ObjectAnimator>()
}
