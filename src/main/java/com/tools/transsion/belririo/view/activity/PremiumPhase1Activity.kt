/*
 * Runs the premium plans page. On creation it reads the launch source for analytics, binds the
 * layout to PremiumProductViewModel and fills a vertical list with placeholder rows. It then
 * connects the view model's results and callbacks to handler objects and starts loading products.
 * It also highlights "1M+" in the price text. Closing either finishes the page or, when
 * ProductCache enables the discount, opens the discount page with the same session id and source,
 * and tracks a close event.
 */
package com.tools.transsion.belririo.view.activity

import app.adapter.PremiumPhaseAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PremiumListBinding
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.viewmodel.activity.loadPremiumProductInfo
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import app.common.HomeConfigStore
import app.common.ProductCache
import viewmodel.launchWithLoading
import app.resource.ColorResources
import app.resource.LayoutRes
import app.resource.StringResources
import app.belririo.callbacks.ActivityActions
import app.belririo.callbacks.ActivityLauncherCallback
import app.belririo.callbacks.ClickActionHandler2
import app.belririo.callbacks.GrantPermissionFunction
import app.belririo.callbacks.MultiActionHandler
import app.belririo.callbacks.PremiumActionCallback
import app.belririo.callbacks.PremiumCallbackDispatcher
import app.belririo.callbacks.PremiumFlowCallback
import app.belririo.callbacks.PremiumPhase1BaseActivity
import app.belririo.callbacks.ProductClickHandler
import app.activity.BaseActivity
import app.activity.makeStatusBarTransparent
import java.util.UUID

class PremiumPhase1Activity : PremiumPhase1BaseActivity() {

    internal val viewModel by viewModels<PremiumProductViewModel>()
    /**
     * Set only by handleIntent when the intent carries a "source" extra. closePage reads it when
     * it forwards to the discount page, so that extra must have arrived first.
     */
    internal lateinit var source: String
    val planType = "4"
    /** The user status that counts as premium after a restore query. */
    val premiumStatus: String get() = planType

    /**
     * Made once for each instance and sent with the show and close events and to the discount
     * page, so those records can be matched. A new intent keeps the same value.
     */
    val selfSession: String = UUID.randomUUID().toString()
    private lateinit var binding: PremiumListBinding
    internal lateinit var productAdapter: PremiumPhaseAdapter


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so every back press also goes through the discount
        // check and the close tracking.
        closePage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()

        // Handled first, so source and the show event are recorded before the view model starts
        // loading.
        handleIntent(intent)

        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_phase1)
        // Needed so that LiveData values bound in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager

        productAdapter = PremiumPhaseAdapter().apply {
            items = ArrayList()
            listener = ProductClickHandler(this@PremiumPhase1Activity)
        }
        binding.recyclerView.adapter = productAdapter

        // Three empty placeholder rows until the products are loaded
        productAdapter.items = mutableListOf<ProductInfo?>(null, null, null)
        productAdapter.notifyDataSetChanged()

        with(viewModel) {
            productList.observe(this@PremiumPhase1Activity, Observer(PremiumCallbackDispatcher(this@PremiumPhase1Activity, 0)))
            orderResult.observe(this@PremiumPhase1Activity, Observer(PremiumFlowCallback(this@PremiumPhase1Activity, 0)))
            userResult.observe(this@PremiumPhase1Activity, Observer(PremiumActionCallback(this@PremiumPhase1Activity, 0)))
            errorMessage.observe(this@PremiumPhase1Activity, Observer(MultiActionHandler(this@PremiumPhase1Activity, 0)::invoke))

            onProductsLoaded = GrantPermissionFunction(this@PremiumPhase1Activity, GrantPermissionFunction.CLOSE_PAGE)::invoke
            onOrderCreated = ClickActionHandler2(this@PremiumPhase1Activity, 1)::invoke
            onUserLoaded = ActivityLauncherCallback(this@PremiumPhase1Activity, 0)::invoke
            onRefresh = ActivityActions(this@PremiumPhase1Activity, 0)::invoke

            // Started last, after every observer and callback is in place, so none of them misses
            // the result.
            launchWithLoading { loadPremiumProductInfo() }
        }

        //abort pay page
        sendBroadcast(Intent("abort_pay"))

        binding.priceView.text = "1M+".let { String.format(getString(StringResources.premium_phase_1_desc), it) }
            .let { SpannableString(it) }
            .apply {
                // The formatted text must contain "1M+", or indexOf returns -1 and setSpan fails.
                // Example: if the text begins "Over 1M+", indexOf is 5 and the accent colour and
                // 1.25x size cover indices 5 to 8.
                val indexOf = indexOf("1M+")
                // The base colour covers the whole text, and the next two spans are laid over the
                // "1M+" range.
                setSpan(ForegroundColorSpan(getColor(ColorResources.color_e6ffffff)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(getColor(ColorResources.color_4effd2)), indexOf, indexOf + "1M+".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.25f), indexOf, indexOf + "1M+".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Counted each time this instance is destroyed, whatever path closed it.
        HomeConfigStore.incrementClosePayCount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance tracks the show event again with the new source but keeps the same
        // session.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        intent.getStringExtra("source")?.let {
            source = it
            val tracker = Analytics.AppTracker.obtain()
            tracker.set(source, "source")
            tracker.set(selfSession, "self_session")
            tracker.track("sub_vippage_show")
        }
    }

    /**
     * 关闭页面
     */
    fun closePage() {
        val productVoucherList = ProductCache.isDiscountEnabled()
        if (productVoucherList) {
            val intent = Intent(this, PremiumDiscountActivity::class.java).apply {
                putExtra("self_session", selfSession)
                putExtra("source", source)
            }
            startActivity(intent)
            ProductCache.showDiscountSwitch = false
            finish()
        } else {
            finish()
        }
        // Tracked in both branches after finish(), which only marks the activity to close.
        val tracker = Analytics.AppTracker.obtain()
        tracker.set(selfSession, "self_session")
        tracker.track("sub_vippage_click_close")
    }

}
