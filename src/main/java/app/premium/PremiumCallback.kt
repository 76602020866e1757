/*
 * Routes each call to one of seven behaviours chosen by the integer type, casting target and value
 * to whatever that branch expects. Type 0 acts as a predicate and returns a Boolean. Types 1 to 4
 * react to a loaded result on a particular screen. Type 5 and every other code attach success and
 * failure handlers to a ResultCallbacks object. A target or value of the wrong class for the
 * chosen type fails at the cast, and every branch except 0 returns Unit.
 */
package app.premium

import analytics.Analytics
import app.belririo.callbacks.ActivityActionHandler
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import com.tools.transsion.belririo.viewmodel.activity.ViewModelAction
import app.server.model.ItemIdentity
import app.resource.StringResources
import app.state.ResultCallbacks

/** Handles one of several callbacks, selected by [type], on [target]. */
class PremiumCallback(@JvmField val target: Any?, @JvmField val type: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // Both casts are to non-null types, so a null value or target throws here rather
                // than comparing as false.
                val item = value as ItemIdentity
                val selectedItem = target as ItemIdentity
                // Items match on id alone, so two distinct ItemIdentity instances that share an id
                // count as equal.
                return item.id == selectedItem.id
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val products = value as List<Nothing>?
                if (products != null) {
                    // A null product list skips this whole block, so the content keeps its current
                    // alpha and clickability and no load event is sent.
                    val activity = target as PremiumActivity
                    activity.productAdapter.updateProducts(products)
                    // Full opacity and clickability are restored only on this non-null path, after
                    // the adapter already holds the new products.
                    activity.binding.contentRoot.alpha = 1.0f
                    activity.binding.contentRoot.isClickable = true
                    // One success event is sent per non-null load and carries the activity's
                    // session id; this branch never reports a failure.
                    val tracker = Analytics.AnalyticsTracker.create()
                    tracker.put("success", "result")
                    tracker.put(activity.sessionId, "self_session")
                    tracker.send("sub_vippage_load_result")
                }
            }

            2 -> {
                val response = value as PremiumOrderRespModel?
                val activity2 = target as PremiumPhase2Activity
                // The payment web view gets the sku from the response itself and the source and
                // session from the activity, and then the activity finishes; a null response
                // leaves the activity open.
                if (response != null) {
                    PremiumPayUtils.startPayWebView(
                        activity2,
                        response,
                        response.sku,
                        activity2.source,
                        activity2.sessionId
                    )
                    activity2.finish()
                }
            }

            3 -> {
                val response = value as QueryUser?
                val activity3 = target as PremiumPhaseNormalActivity
                if (response != null) {
                    // A restore succeeds only when the queried status equals the activity's
                    // payType; the early return stops the failure toast below from also showing.
                    if (response.status == activity3.payType) {
                        CustomToastUtil.showToastAbove(
                            activity3.getString(StringResources.restored_successfully)
                        )
                        activity3.finish()
                        return Unit
                    }
                    // This runs only for a non-null response whose status differs from payType, so
                    // a null response shows neither toast.
                    CustomToastUtil.showToastAbove(
                        activity3.getString(StringResources.restoration_failed)
                    )
                }
            }

            4 -> {
                val error = value as TAdErrorCode?
                val activity4 = target as SplashActivity
                // The splash screen continues the same way whichever error code arrives.
                activity4.loadAdOrFinish(false, true)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = value as ResultCallbacks<List<*>>
                val viewModel = target as PremiumProductViewModel
                // This branch does not handle a result directly; it binds the callbacks to the
                // view model with handler codes 4 and 0, and the else branch does the same with
                // codes 5 and 1.
                callback.onSuccess = ActivityActionHandler(viewModel, 4)
                callback.onFailure = ViewModelAction(viewModel, 0)
            }

            else -> {
                // Any type outside 0 to 5 lands here, so an unexpected code is handled as the
                // QueryUser wiring.
                @Suppress("UNCHECKED_CAST")
                val callback = value as ResultCallbacks<QueryUser>
                val viewModel = target as ActivityStateModel
                callback.onSuccess = ActivityActionHandler(viewModel, 5)
                callback.onFailure = ViewModelAction(viewModel, 1)
            }
        }
        return Unit
    }
}
