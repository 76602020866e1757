/*
 * Handles one-argument callbacks for the premium, home and purchase screens, choosing the
 * behaviour by kind and casting target and argument to match. Kind 0 turns failure messages from
 * PremiumActivity into popups, and kind 1 runs target as a plain function when a View is clicked.
 * Kind 2 passes a chosen Server to the home view model, and kind 3 fills in the success and
 * failure handlers of a ResultCallbacks. Any other kind copies a premium-info response into
 * PremiumViewModel and then calls onDismiss. Every branch returns Unit.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics.Tracker
import app.dialog.DialogManager
import app.premium2.PremiumViewModel
import app.state.ResultCallbacks
import app.ui2.CallbackPopupHolder
import com.tools.transsion.base.network.model.resp.QueryPremiumInfoRespModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.ProductJsonHandler
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModelListener

class EventHandler(
    val target: Any,
    val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null message does nothing. Any string other than the two checked below is also
                // ignored.
                val message = p1 as String?
                if (message != null) {
                    val activity = target as PremiumActivity
                    // Building or showing a popup can throw. The exception is printed and
                    // swallowed, and if the first popup fails, its analytics event is not sent.
                    try {
                        if (message == "ShowRequestFailed") {
                            val builder = CallbackPopupHolder.Builder()
                            builder.attach(activity)
                            // The two failures use different listeners, and only the load failure
                            // sends an analytics event.
                            builder.listener = PremiumLoadFailListener(activity)
                            DialogManager.show(builder.build())
                            val event = Tracker.Event.obtain()
                            event.param("fail", "result")
                            event.param(activity.sessionId, "self_session")
                            event.send("sub_vippage_load_result")
                        } else if (message == "CreateOrderFailed") {
                            val builder = CallbackPopupHolder.Builder()
                            builder.attach(activity)
                            builder.listener = PremiumRetryListener(activity)
                            DialogManager.show(builder.build())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            1 -> {
                // This cast only checks that p1 is a View, and throws if it is not. The View
                // itself is not used.
                p1 as View
                (target as () -> Any?).invoke()
                return Unit
            }
            2 -> {
                (target as HomeFragment).connectViewModel.selectServer(p1 as Server)
                return Unit
            }
            3 -> {
                // This cast cannot check the generic type at runtime, so only the ResultCallbacks
                // class itself is checked.
                val callbacks = p1 as ResultCallbacks<Any?>
                val viewModel = target as PremiumPurchaseViewModel2
                // Any earlier handlers on the same callbacks object are replaced.
                callbacks.onSuccess = ProductJsonHandler(viewModel, 1)
                callbacks.onFailure = PremiumViewModelListener(viewModel)
                return Unit
            }
            else -> {
                val model = p1 as QueryPremiumInfoRespModel
                val viewModel = target as PremiumViewModel
                // Each plan may be null. Its option text then falls back to an empty string, so a
                // missing standard plan gives firstOption the value "".
                viewModel.firstPlan = model.standard
                viewModel.secondPlan = model.premium
                viewModel.thirdPlan = model.ultimate
                viewModel.firstOption.setValue(model.standard?.name ?: "")
                viewModel.secondOption.setValue(model.premium?.name ?: "")
                viewModel.thirdOption.setValue(model.ultimate?.name ?: "")
                viewModel.premiumUser.setValue(model.user)
                val user = model.user
                // The user counts as premium only when it is non-null and isValid() returns true.
                // Otherwise every premium field is reset, which clears any earlier premium state.
                if (user != null && model.user?.isValid() == true) {
                    viewModel.isPremium.setValue(true)
                    viewModel.planName.setValue(model.user?.getPlanName())
                    viewModel.expiredTime.setValue(model.user?.getExpiredTime())
                    viewModel.canCancelRenewal.setValue(model.user?.canCancelRenewal())
                } else {
                    viewModel.isPremium.setValue(false)
                    viewModel.planName.setValue("")
                    viewModel.expiredTime.setValue("")
                    viewModel.canCancelRenewal.setValue(false)
                }
                // onDismiss (re-checks the plan tab) runs only after every field is set, in both cases.
                viewModel.onDismiss?.invoke()
                return Unit
            }
        }
    }
}
