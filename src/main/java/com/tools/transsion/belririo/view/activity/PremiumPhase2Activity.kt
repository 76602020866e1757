/*
 * Runs a premium purchase page. Creation reads the launch intent for analytics, binds the layout
 * to PremiumPurchaseViewModel2, shows three placeholder product slots, links the view model's
 * LiveData and callback hooks to helper callback objects, starts loading products and builds a
 * four-page banner. closePage either hands off to PremiumDiscountActivity or finishes. createOrder
 * checks connectivity and then shows a no-network dialog or asks the view model for an order. A
 * per-instance sessionId ties the show, close and order events together, and onDestroy cancels any
 * animators kept in `animators`.
 */
package com.tools.transsion.belririo.view.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PremiumAdapter
import app.adapter.PremiumBannerAdapter
import app.adapter.PremiumBannerData
import analytics.Analytics
import app.belririo.callbacks.ActionCallback
import app.belririo.callbacks.ActionFunction
import app.belririo.callbacks.ActivityAction
import app.belririo.callbacks.ActivityActionHandler
import app.belririo.callbacks.DeferredActionFunction
import app.belririo.callbacks.LoadingStateRunnable
import app.belririo.callbacks.MiscAction
import app.belririo.callbacks.NoNetworkOkClickListener
import app.belririo.callbacks.PremiumActionCallback2
import app.belririo.callbacks.PremiumPhase2BackKeyListener
import app.belririo.callbacks.PremiumPhase2BaseActivity
import app.belririo.callbacks.ProductClickListener
import app.belririo.callbacks.SettingsClickHandler
import app.belririo.callbacks.SignInAction
import app.common.HomeConfigStore
import app.common.MultiActionLambda
import app.common.ProductCache
import app.binding.BannerBinding
import app.binding.ConfirmDialogBinding2
import viewmodel.launchWithLoading
import app.premium.PremiumCallback
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.viewmodel.activity.createOrder
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2
import com.tools.transsion.belririo.viewmodel.activity.loadPurchaseProductInfo
import kotlin.jvm.internal.FunctionAdapter
import java.util.UUID

class PremiumPhase2Activity : PremiumPhase2BaseActivity() {
    /**
     * A new UUID is made for each activity instance and sent as "self_session" in the show and
     * close events, passed to the discount page, and passed to createOrder, so these can be
     * matched.
     */
    internal val sessionId = UUID.randomUUID().toString()
    /**
     * The same value also backs premiumStatus, so changing it changes both.
     */
    private val pageId = "4"
    /** The user status that counts as premium after a restore query. */
    val premiumStatus: String get() = pageId
    /**
     * Only handleIntent assigns this, and only when the intent has a "source" extra. The discount
     * branch of closePage reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var source: String
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity.
     */
    private val viewModel: PremiumPurchaseViewModel2 by viewModels()

    /**
     * Calling this is the first access if nothing else touched the view model, so it may create
     * the view model.
     */
    fun obtainViewModel(): PremiumPurchaseViewModel2 = viewModel


    internal lateinit var binding: BannerBinding
    internal lateinit var productAdapter: PremiumAdapter

    /**
     * LinkedHashSet keeps insertion order and ignores an animator added twice. onDestroy cancels
     * every entry in that order.
     */
    internal val animators = LinkedHashSet<ObjectAnimator>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        // This runs before the layout is inflated, so source is set and the show event is sent
        // before any view or callback can read source.
        handleIntent(intent)
        //设置viewModel
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_phase2)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        //设置adapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        productAdapter = PremiumAdapter()
        productAdapter.listener = ProductClickListener(this)
        binding.recyclerView.adapter = productAdapter

        // The three nulls make the adapter draw three empty slots until productList emits real
        // products.
        val placeholderProducts: MutableList<ProductInfo?> = mutableListOf(null, null, null)
        productAdapter.products = placeholderProducts
        //监听产品
        viewModel.productList.observe(
            this,
            FunctionObserver(ActionCallback(this, 0))
        )
        //支付订单信息
        viewModel.orderResult.observe(
            this,
            FunctionObserver(PremiumCallback(this, 2))
        )
        // Each observer wraps a fresh callback instance in FunctionObserver. They are tied to this
        // activity's lifecycle, so they stop receiving values when it is destroyed.
        viewModel.userResult.observe(
            this,
            FunctionObserver(ActivityActionHandler(this, 0))
        )
        //监听错误信息
        viewModel.errorMessage.observe(
            this,
            FunctionObserver(PremiumActionCallback2(this, 0))
        )
        // These hooks are plain function references stored on the view model. The view model calls
        // them directly rather than through LiveData.
        viewModel.onProductsLoaded =
            ActivityAction(this, 0)::invoke
        viewModel.onOrderCreated =
            SignInAction(this, 0)::invoke
        viewModel.onUserLoaded =
            MiscAction(this, 0)::invoke
        viewModel.onRefresh =
            ActionFunction(this, 0)::invoke
        viewModel.onPurchaseDone =
            DeferredActionFunction(this, 1)::invoke
        // Product loading runs inside launchWithLoading with false, while createOrder uses true
        // for its request.
        viewModel.launchWithLoading(false) { viewModel.loadPurchaseProductInfo() }
        //发送广播
        sendBroadcast(Intent("abort_pay"))

        //banner
        val bannerData = mutableListOf(
            PremiumBannerData(
                DrawableIds.icon_premium_banner_1,
                getString(StringResources.premium_banner_title_1),
                getString(StringResources.premium_banner_desc_1)
            ),
            PremiumBannerData(
                DrawableIds.icon_premium_banner_2,
                getString(StringResources.premium_banner_title_2),
                getString(StringResources.premium_banner_desc_2)
            ),
            PremiumBannerData(
                DrawableIds.icon_premium_banner_3,
                getString(StringResources.premium_banner_title_3),
                getString(StringResources.premium_banner_desc_3)
            ),
            PremiumBannerData(
                DrawableIds.icon_premium_banner_4,
                getString(StringResources.premium_banner_title_4),
                getString(StringResources.premium_banner_desc_4)
            )
        )
        val config = resources.configuration
        // In RTL the list is reversed, so [1,2,3,4] becomes [4,3,2,1]. The banner then turns on
        // RTL support and starts at position bannerData.size, which is 4 here, instead of its
        // default.
        if (config.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            bannerData.reverse()
            val bannerAdapter = PremiumBannerAdapter(bannerData)
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .supportRtl(true) // 开启RTL支持
                .setCurrentItem(bannerData.size, false) // 设置起始位置
                .setIndicator(binding.indicator,false)
        } else {
            val bannerAdapter = PremiumBannerAdapter(bannerData)
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(binding.indicator,false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The counter goes up every time onDestroy runs, whichever closing path led here.
        HomeConfigStore.incrementClosePayCount()
        for (animator in animators) {
            animator.cancel()
        }
    }

    /**
     * If "source" is missing, source keeps its earlier value or stays unassigned, and no show
     * event is sent.
     */
    fun handleIntent(intent: Intent) {
        val sourceI = intent.getStringExtra("source")
        sourceI?.let {
            source = it
            val analyticsTracker = Analytics.AnalyticsTracker.builder()
            analyticsTracker.put(source, "source")
            analyticsTracker.put(sessionId, "self_session")
            analyticsTracker.track("sub_vippage_show")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The superclass back handling runs first, and then closePage adds the discount hand-off
        // and the close event.
        super.onBackPressed()
        closePage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.handleIntent(intent)
    }

    /**
     * 关闭页面
     */
    fun closePage() {
        // When the discount is enabled, the discount page gets the same session and source, and
        // showDiscountSwitch is cleared after it starts. The close event below is sent in both
        // branches, because finish() does not stop this method.
        if (ProductCache.isDiscountEnabled()) {
            val intent = Intent(
                this,
                PremiumDiscountActivity::class.java
            )
            intent.putExtra("self_session", sessionId)
            intent.putExtra("source", source)
            this.startActivity(intent)
            ProductCache.showDiscountSwitch = false // 关闭开关
            finish()
        } else {
            finish()
        }
        val analyticsTracker = Analytics.AnalyticsTracker.builder()
        analyticsTracker.put(sessionId, "self_session")
        analyticsTracker.track("sub_vippage_click_close")
    }

    /**
     * 创建订单
     */
    fun createOrder(premiumCreatOrderReqModel: PremiumCreatOrderReqModel) {
        // 检查失败时视为已连接
        var isNetworkConnected = true

        try {
            val connMgr = BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = connMgr.activeNetwork
            // A null active network gives false. The "== true" turns null capabilities into false
            // as well.
            isNetworkConnected = activeNetwork != null &&
                    connMgr.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        } catch (e: Exception) {
        }

        if (!isNetworkConnected) {
            val dialogHandler = MultiActionLambda(1)
            // The dialog can be cancelled with back but not by touching outside it. The cancel and
            // confirm buttons and the key events each get their own handler objects.
            BindingDialog<ConfirmDialogBinding2>(
                context = this,
                layoutRes = LayoutRes.dialog_network_not_connect,
                theme = StyleRes.customDialogTouchOutsideDisable
            ).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                show()
            }.apply {
                setupCenteredDialog(this@PremiumPhase2Activity) { dialogHandler(it) }
                binding?.cancelButton?.setOnClickListener(NoNetworkOkClickListener(this))
                binding?.confirmButton?.setOnClickListener(SettingsClickHandler(this@PremiumPhase2Activity, 0))
                setOnKeyListener(PremiumPhase2BackKeyListener())
                show()
            }
        } else {

            // The loading state is turned on via runOnUiThread before the order coroutine starts.
            runOnUiThread(LoadingStateRunnable(true, this))
            viewModel.launchWithLoading(true) {
                // The order request carries sessionId, so the order matches this page's analytics
                // session.
                viewModel.createOrder(premiumCreatOrderReqModel, sessionId)
            }
        }
    }

    /**
     * This adapts a Kotlin function into a LiveData Observer, and onChanged just forwards the
     * emitted value to it.
     */
    class  FunctionObserver(
        private val observer:(t: Any?) -> Any?
    ) : Observer<Any?>, FunctionAdapter {
        /**
         * The wrapped function is exposed as the delegate, and equals and hashCode are based on
         * it.
         */
        override fun getFunctionDelegate(): Function<*> = observer

        override fun equals(other: Any?): Boolean {
            // Two wrappers are equal only if the other object is both an Observer and a
            // FunctionAdapter and holds an equal delegate. So two wrappers around the same
            // function object count as equal.
            return if (other !is Observer<*> || other !is FunctionAdapter) {
                false
            } else getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
            observer(value)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
