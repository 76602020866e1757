/*
 * Dispatches one callback to seven branches keyed by kind, each casting target and the argument p
 * to the types its caller supplies. The branches load sorted products into the first premium
 * screen, forward a sign-in binding, open feedback from the connection report, and show a price on
 * the home screen. The rest bind the redeem view model and attach a user-info success handler.
 * Casts to generic types such as List<ProductInfo> are unchecked, so a wrong pairing may only fail
 * later, where an element is used.
 */
package app.belririo.callbacks

import analytics.Analytics
import com.cloud.sdk.commonutil.util.TextFormatter
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.fragment.ConnectionReportFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3
import app.binding.EditInputBinding
import app.binding.SignInBinding
import app.state.ResultCallbacks
import redeem.RedeemCodeViewModel

// Callback shared by several screens; kind selects which action runs on the given target.
class PremiumCallbackDispatcher(private val target: Any?, private val kind: Int) : ((Any?) -> Unit) {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val orderData = p as List<ProductInfo>?
                if (orderData != null) {
                    // Products are shown in ascending sort order with every selection cleared, so
                    // no product starts preselected after a load.
                    val mDataSource = orderData.sortedBy { it.sort }
                    mDataSource.forEach { it.selected = false }
                    val act = target as PremiumPhase1Activity
                    val adapter = act.productAdapter
                    adapter.items = mDataSource
                    // The whole list is redrawn because items was replaced as a whole.
                    adapter.notifyDataSetChanged()
                    val event = Analytics.get()
                    event.param("success", "result")
                    event.param(act.selfSession, "self_session")
                    event.track("sub_vippage_load_result")
                }
            }
            // Here the target is itself a function that takes the binding, and this branch only
            // forwards p to it.
            1 -> (target as ((SignInBinding) -> Unit)).invoke(p as SignInBinding)
            2 -> {
                val context = (target as ConnectionReportFragment).requireActivity()
                FeedbackHelper.FeedbackLauncher.launch(context, "ConnectionReport")
                Analytics.get().track("report_feedback_click")
            }
            3 -> {
                val products = p as List<ProductInfo>?
                val price = String.format("%s/%s", products?.firstOrNull()?.localAmountText, products?.firstOrNull()?.description)
                val frag = target as HomeFragment
                frag.binding.priceText.text = TextFormatter.format(7, price, "/" + products?.firstOrNull()?.description)
            }
            4 -> {
                (p as EditInputBinding).setViewModel((target as Lazy<*>).value as RedeemCodeViewModel)
                Analytics.get().track("redeemcode_show")
            }
            // Every kind other than 0 to 5 falls through to the purchase case.
            // Kind 5 serves QueryUserJob (PremiumViewModel3), kind 6 UserInfoLoader (PremiumViewModel);
            // UiActionCallback decodes the user for the former in branch 6, for the latter in branch 5.
            5 -> (p as ResultCallbacks<Any?>).onSuccess = UiActionCallback(target as PremiumViewModel3, 6)
            else -> (p as ResultCallbacks<Any?>).onSuccess = UiActionCallback(target as PremiumViewModel, 5)
        }
    }
}
