/*
 * Runs the premium purchase page: on creation it reads the launching source, binds the layout to a
 * view model, fills a horizontal product list with three empty slots, wires the view model's live
 * data and callback slots to handlers, and then starts loading products. submitOrder first checks
 * for an internet-capable network. Without one it shows a network dialog and stops; otherwise it
 * launches an order job with this page's session id. The session id is made once per activity
 * instance and goes with each analytics event the page sends. closePage passes it on to the
 * discount page when it opens that page before finishing.
 */
package com.tools.transsion.belririo.view.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PremiumAdapter
import analytics.Analytics
import app.binding.ConfirmDialogBinding2
import app.binding.PremiumBaseBinding
import app.belririo.callbacks.BindingVisibilityTask
import app.belririo.callbacks.ClickActionListener
import app.belririo.callbacks.ClickIgnoreCallback
import app.belririo.callbacks.ConfirmActionFunction
import app.belririo.callbacks.EventHandler
import app.belririo.callbacks.PremiumCallback as OrderResultCallback
import app.belririo.callbacks.PremiumBackKeyListener
import app.belririo.callbacks.PremiumBaseActivity
import app.belririo.callbacks.PremiumCheckoutAction
import app.belririo.callbacks.PremiumClickListener
import app.belririo.callbacks.PremiumMultiAction
import app.belririo.callbacks.PremiumProductClickHandler
import app.belririo.callbacks.PremiumRestoreAction
import app.belririo.callbacks.ScreenActionFunction
import app.belririo.callbacks.UserCallback
import app.common.HomeConfigStore
import app.common.ProductCache
import app.base.ViewModelLaunch as ViewModelLauncher
import app.premium.PremiumCallback
import app.resource.LayoutRes
import app.resource.StyleRes
import com.tools.transsion.base.util.StatusBarUtil as StatusBarUtils
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.fragment.IapTracker
import com.tools.transsion.belririo.viewmodel.activity.CreateOrderJob
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3
import com.tools.transsion.belririo.viewmodel.activity.ProductInfoJob
import java.util.UUID

class PremiumActivity : PremiumBaseActivity() {

    /**
     * The viewModels delegate creates the view model on first access and keeps it across
     * configuration changes.
     */
    internal val viewModel: PremiumViewModel3 by viewModels<PremiumViewModel3>()

    internal lateinit var binding: PremiumBaseBinding

    internal lateinit var productAdapter: PremiumAdapter

    /**
     * Random per instance, so the show, close and order events of one opening share an id that the
     * discount page also receives.
     */
    internal val sessionId = UUID.randomUUID().toString()

    internal val sourceCode: String = "4"
    /**
     * Set only when an intent carries a "source" extra; closePage reads it, so it must be set
     * before the page closes.
     */
    internal lateinit var source: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeStatusBarTransparent(this)

        // Sends the page-show event when the launching intent names a source.
        handleSourceIntent(intent)


        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.productList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        productAdapter = PremiumAdapter().apply {
            listener = PremiumProductClickHandler(this@PremiumActivity)
        }
        binding.productList.adapter = productAdapter
        // The list starts with three null entries, so the adapter holds items before any product
        // data has loaded.
        productAdapter.products = mutableListOf<ProductInfo?>(null, null, null)

        // These observers are bound to this activity's lifecycle and stop receiving updates once
        // it is destroyed.
        viewModel.productList.observe(this, PremiumCallback(this, 1)::invoke)
        viewModel.orderResult.observe(this, OrderResultCallback(this, 0))
        viewModel.userResult.observe(this, UserCallback(this, 0))
        viewModel.orderError.observe(this, EventHandler(this, 0)::invoke)

        // These function slots are not lifecycle-bound like the observers; each holds a reference
        // to this activity.
        viewModel.onSuccessCallback = ConfirmActionFunction(this, 1)::invoke
        viewModel.onProductsCallback = ScreenActionFunction(this, 1)::invoke
        viewModel.onOrderCallback = PremiumMultiAction(this, 0)::invoke
        viewModel.onRetryCallback = PremiumCheckoutAction(this, 0)::invoke
        viewModel.onErrorCallback = PremiumRestoreAction(this, 0)::invoke
        // Loading starts only after the observers and callbacks above are registered, so the
        // results have handlers to reach.
        ViewModelLauncher.launchWithLoading(viewModel, false, { ProductInfoJob(viewModel).run() }, 5)

        sendBroadcast(Intent("abort_pay"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counts every destruction of this page, whatever closed it.
        HomeConfigStore.incrementClosePayCount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance reports its new source, but sessionId stays the same, so repeated show
        // events share one session.
        handleSourceIntent(intent)
    }

    private fun handleSourceIntent(intent: Intent) {
        // Intents without a "source" extra change nothing and send no event.
        intent.getStringExtra("source")?.let {
            source = it
            val tracker = Analytics.AnalyticsTracker.create()
            tracker.addParam(source, "source")
            tracker.addParam(sessionId, "self_session")
            tracker.send("sub_vippage_show")
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        closePage()
    }

    /**
     * The close event is sent whether or not the discount page is opened first.
     */
    fun closePage() {
        val isDiscountSwitchOn = ProductCache.isDiscountEnabled()
        if (isDiscountSwitchOn) {
            val discountPageIntent = Intent(this, PremiumDiscountActivity::class.java)
            discountPageIntent.putExtra("self_session", sessionId)
            discountPageIntent.putExtra("source", source)
            startActivity(discountPageIntent)
            ProductCache.showDiscountSwitch = false
            finish()
        } else {
            finish()
        }
        val tracker = Analytics.AnalyticsTracker.create()
        tracker.addParam(sessionId, "self_session")
        tracker.send("sub_vippage_click_close")
    }

    fun submitOrder(request: PremiumCreatOrderReqModel) {

        // Starts true so that an exception during the check does not block the order.
        var isConnectNet = true
        try {
            val connMgr = BaseApplication.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val network = connMgr.activeNetwork
            // Connected only when an active network exists and reports internet capability; no
            // active network, or one without NET_CAPABILITY_INTERNET, gives false.
            isConnectNet = if (network != null) {
                val capabilities = connMgr.getNetworkCapabilities(network)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                false
            }
        } catch (e: Exception) {
            // if the check itself fails, go on as if connected
        }
        // Without internet the order job is not started; only the dialog appears.
        if (!isConnectNet) {
            val afterShow = ClickIgnoreCallback(0)
            val dialog = BindingDialog<ConfirmDialogBinding2>(
                this,
                LayoutRes.dialog_network_not_connect,
                StyleRes.customDialogTouchOutsideDisable,
            )
            // Cancelable, but not by touching outside it.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.setupFullScreenDialog(this, ForwardingCallback(afterShow))
            dialog.binding?.cancelButton?.setOnClickListener(ClickActionListener(dialog, 0))
            dialog.binding?.confirmButton?.setOnClickListener(PremiumClickListener(this, 0))
            dialog.setOnKeyListener(PremiumBackKeyListener())
            dialog.show()
            return
        }
        runOnUiThread(BindingVisibilityTask(true, this))
        // The order job gets the request and this page's sessionId.
        ViewModelLauncher.launchWithLoading(viewModel, true, { CreateOrderJob(viewModel, request, sessionId).run() }, 5)
    }


    /**
     * Shows this page as opened from [entrance]: the same source handling and show event as an
     * incoming intent.
     */
    fun startPremiumFragment(entrance: IapTracker.IapEntrance) {
        // The intent is only built and read here, never started, so this page stays open and only
        // source and the show event change.
        handleSourceIntent(newInstance(this, entrance, FROM_NAVIGATION))
    }

    companion object {
        private const val defaultCode = 0

        /** entranceToPage of a page opened from the navigation drawer. */
        const val FROM_NAVIGATION = "navigation"

        /** The intent that opens this page, with the entrance as its "source". */
        @JvmStatic
        fun newInstance(context: Context, entrance: IapTracker.IapEntrance, entranceToPage: String): Intent =
            Intent(context, PremiumActivity::class.java)
                .putExtra("source", entrance.value)
                .putExtra("entrance_to_page", entranceToPage)
    }
}
