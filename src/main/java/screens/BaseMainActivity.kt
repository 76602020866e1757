package screens

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import app.belririo.callbacks.InjectableWebViewActivity
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel
import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Base of MainActivity: the injected web-view activity plus the pay page that MainActivity shows
 * over its own screens (layout_pay_webview inside activity_main).
 */
abstract class BaseMainActivity : InjectableWebViewActivity() {

    /** The pay page's view model (title, close and retry actions), the one its binding takes. */
    val payWebviewVM: CallbackViewModel
        get() = viewModel

    /** Start of the current pay page load; 0 until the page URL is loaded. */
    var payStartTime = 0L

    val loadProgress: MutableStateFlow<Int>
        get() = progress

    val loadError = MutableStateFlow(false)

    val pageState = MutableStateFlow<BasePremiumWebViewActivity.PageState>(BasePremiumWebViewActivity.PageState.Loading)

    /** Set once the pay page has fully loaded. */
    var payFinished = false

    var isPayPageShowing = false

    val payWebviewShowing = MutableLiveData(false)

    val drawer: DrawerLayout
        get() = drawerLayout

    /**
     * The pay page covers the whole screen, status bar included, while it shows.
     */
    fun setPayMode(enabled: Boolean) {
        applyFullscreen(enabled)
        payWebviewShowing.value = enabled
    }

    fun resetPayState() {
        payFinished = false
        hasPendingResult = false
        progress.value = 0
        pageFinished.value = false
        payState.value = BasePremiumWebViewActivity.PayState.Unknown
        loadError.value = false
        pageState.value = BasePremiumWebViewActivity.PageState.Loading
    }

    /** Hides the network-error layout of the pay page. */
    fun hidePayWebviewTipLayout() {
        payWebviewBinding?.layout?.visibility = View.GONE
    }

    fun loadPayUrl(url: String?) {
        hidePayWebviewTipLayout()
        loadUrl(url)
    }

    fun closePayWebview() {
        payWebviewBinding?.root?.visibility = View.GONE
        setPayMode(false)
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        clearWebView()
        isPayPageShowing = false
    }

    /**
     * Follows the pay page load: fully rendered marks it loaded, a load error shows the error
     * layout with its retry button.
     */
    suspend fun observePayResult() = coroutineScope {
        launch {
            payFlow.collect { state ->
                if (state == BasePremiumWebViewActivity.PayState.Success && !payFinished) {
                    payFinished = true
                    pageState.value = BasePremiumWebViewActivity.PageState.Loaded
                }
            }
        }
        launch {
            payState.collect { state ->
                if (state == BasePremiumWebViewActivity.PayState.Failed) {
                    loadError.value = true
                    pageState.value = BasePremiumWebViewActivity.PageState.Error
                    payWebviewBinding?.layout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
