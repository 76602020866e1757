/*
 * Shows a premium subscription screen that lists products, reacts to view-model results and
 * creates orders after a connectivity check. onCreate reads the launch intent, binds the layout
 * and view model, fills the list with three empty rows, then registers LiveData observers and
 * view-model callbacks before it starts the product load. createOrder either shows a no-network
 * dialog or updates the button state on the UI thread and launches PremiumOrderCreator. The one
 * sessionId is sent with analytics, saved as the last pay session and passed to order creation, so
 * all three refer to the same visit.
 */
package com.tools.transsion.belririo.view.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PremiumProductAdapter2
import analytics.Analytics
import app.binding.ConfirmDialogBinding2
import app.binding.PremiumBaseBinding2
import app.common.HomeConfigStore
import app.belririo.callbacks.PremiumButtonStateTask
import app.belririo.callbacks.PremiumPhase4BaseActivity
import app.belririo.callbacks.ProductSelectListener
import app.resource.LayoutRes
import app.resource.StyleRes
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import app.belririo.callbacks.ActionFunction
import app.belririo.callbacks.ConfirmActionFunction
import app.belririo.callbacks.DeferredActionFunction
import app.belririo.callbacks.InviteShareCallback
import app.belririo.callbacks.MiscAction
import app.belririo.callbacks.PremiumActionCallback2
import app.belririo.callbacks.PremiumResultCallback
import app.belririo.callbacks.ScreenActionFunction
import com.tools.transsion.belririo.viewmodel.activity.PremiumOrderCreator
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel
import com.tools.transsion.belririo.viewmodel.activity.ProductInfoLoader
import java.util.UUID

class PremiumPhase4Activity : PremiumPhase4BaseActivity() {
    internal val logTag = "PremiumActivity"
    lateinit var binding: PremiumBaseBinding2
    internal val viewModel: PremiumViewModel by viewModels()
    lateinit var productAdapter: PremiumProductAdapter2
    /**
     * Assigned only when the intent carries a "source" extra; reading it before any such intent
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var source: String
    /**
     * Also returned by premiumStatus, so changing it changes the status that counts as premium.
     */
    private val phaseNumber = "4"
    /** The user status that counts as premium after a restore query. */
    val premiumStatus: String get() = phaseNumber
    /**
     * Generated once per activity instance; onNewIntent does not replace it, so a reused activity
     * keeps reporting the same id.
     */
    internal val sessionId = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        // Runs before the layout is bound; it only sets source and tracks analytics, so it does
        // not need the binding.
        handleIntent6(intent)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_phase4)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.serversList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        productAdapter = PremiumProductAdapter2().apply {
            itemClickListener = ProductSelectListener(this@PremiumPhase4Activity)
        }
        binding.serversList.adapter = productAdapter
        // Three null placeholders give the list three rows until productList first emits, so the
        // adapter must accept null items.
        productAdapter.products = mutableListOf<ProductInfo?>(null, null, null)
        productAdapter.notifyDataSetChanged()
        viewModel.productList.observe(this) { products ->
            // Selected products come first
            productAdapter.products = products.sortedWith(ProductSelectedComparator<ProductInfo>())
            productAdapter.notifyDataSetChanged()
            Log.d(logTag, "success product")
        }
        // All observers and callbacks are wired before the product load starts below, so results
        // from that load already have a receiver.
        viewModel.orderResult.observe(this, PremiumActionCallback2(this, 1)::invoke)
        viewModel.userInfo.observe(this, PremiumResultCallback(this, 0)::invoke)
        viewModel.orderError.observe(this, InviteShareCallback(this, 0)::invoke)
        viewModel.onUserUpdated = ActionFunction(this, 1)::invoke
        viewModel.onOrderCreated = MiscAction(this, 1)::invoke
        viewModel.onProductsLoaded = ConfirmActionFunction(this, 2)::invoke
        viewModel.onOrderFailed = DeferredActionFunction(this, 2)::invoke
        viewModel.onLoginRequired = ScreenActionFunction(this, 2)::invoke
        // Started last so every callback above is in place when ProductInfoLoader reports back.
        viewModel.launchWithLoading(false) { ProductInfoLoader(viewModel).load() }
        sendBroadcast(Intent("abort_pay"))
        Analytics.AnalyticsTracker.obtain().track("subpage_expired_show")
        HomeConfigStore.saveLastPaySessionId(sessionId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // There is no isFinishing check, so the close count also grows when the activity is
        // destroyed and recreated, for example on rotation.
        HomeConfigStore.incrementClosePayCount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent re-reads the source and tracks another page show with the same sessionId.
        handleIntent6(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.AnalyticsTracker.obtain().track("subpage_expired_click_close")
    }

    private fun handleIntent6(intent: Intent) {
        // With no "source" extra, nothing is tracked and source keeps its earlier value, or stays
        // unassigned.
        intent.getStringExtra("source")?.let { sr ->
            source = sr
            Analytics.AnalyticsTracker.obtain().apply {
                put(source, "source")
                put(sessionId, "self_session")
                track("sub_vippage_show")
            }
        }
    }


    /**
     * Checks connectivity first and creates the order only when a network with internet capability
     * is found.
     */
    fun createOrder(param: PremiumCreatOrderReqModel) {
        var emptyNetwork: Boolean
        try {
            //检测是否有网络
            val connectivityManager =
                BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.activeNetwork
                ?.let { connectivityManager.getNetworkCapabilities(it) }
            // No active network gives null capabilities, and null != true makes emptyNetwork true;
            // an active network without INTERNET gives false != true, also true.
            emptyNetwork =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
        } catch (e: Exception) {
            // If the check throws, the device is treated as connected and order creation goes
            // ahead.
            emptyNetwork = false
        }
        if (emptyNetwork) {
            // Nothing more to do once the dialog is shown
            val afterShow: (Dialog?, ConfirmDialogBinding2?) -> Unit = { _, _ -> }
            BindingDialog<ConfirmDialogBinding2>(
                this,
                LayoutRes.dialog_network_not_connect,
                StyleRes.customDialogTouchOutsideDisable
            ).apply {
                // Although cancelable, the key listener below consumes Back, and outside touches
                // are off, so only the cancel button closes the dialog.
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                show()
                setupFullScreenDialog(this@PremiumPhase4Activity) { afterShow(this, it) }
                binding?.cancelButton?.setOnClickListener {
                    dismiss()
                }
                binding?.confirmButton?.setOnClickListener {
                    // Opens the wireless settings and finishes this screen, so the user comes back
                    // to a fresh screen rather than this one.
                    startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
                    finish()
                }
                setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(
                        dialog: DialogInterface?,
                        keyCode: Int,
                        event: KeyEvent?
                    ): Boolean {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 如果按下的是返回键，什么都不做。
                            return true
                        }
                        return false
                    }

                })
                show()
            }

        } else {
            // Posted to the UI thread before the order is launched, so the button state changes
            // before the request starts.
            runOnUiThread(PremiumButtonStateTask(true, this))
            // The sessionId passed here is the same one saved in onCreate, which ties the order to
            // this visit.
            viewModel.launchWithLoading(true) { PremiumOrderCreator(viewModel, param, sessionId).create() }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
