/*
 * Wires handlers into callback holders, or forwards bindings, depending on caseIndex. Case 0 sets
 * six hooks of a splash ad's SplashCallbacks to handlers bound to the non-GP splash activity. Case
 * 3 and the fallback give a ResultCallbacks holder success and failure handlers for
 * PremiumViewModel3 and PremiumViewModel respectively. Case 1 forwards a countdown binding, and
 * case 2 dismisses a dialog and tracks the cancel.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.view.View
import app.binding.CountdownDialogBinding
import app.state.ResultCallbacks
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SplashCallbacks
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3
import com.tools.transsion.belririo.viewmodel.activity.ProductFailureHandler

class SplashAdBinder(
    val target: Any,
    val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val callbacks = p1 as SplashCallbacks
                val a = target as NonGpSplashActivity

                // A loaded ad goes to SplashAdShowCallback, which either shows it or lets the
                // activity move on.
                callbacks.onAdLoaded = SplashAdShowCallback(a)
                // The handlers return Any?, the hooks want Unit, so each is called from a lambda.
                callbacks.onShown = { DisableVpnFunction(a, DisableVpnFunction.NON_GP_MAIN).invoke() }
                // A load failure and a timeout both reach NavigationActionHandler case 0, which
                // ignores its argument, so passing null on timeout ends the same way.
                callbacks.onAdLoadFailed = { NavigationActionHandler(a, 0).invoke(it) }
                callbacks.onAdError = { UiActionFunction(a, 1).invoke(it) }
                callbacks.onProgress = { MultiActionFunction(a, 1).invoke(it) }
                callbacks.onTimeout = { NavigationActionHandler(a, 0).invoke(null) }
            }
            1 -> {
                val binding = p1 as CountdownDialogBinding
                (target as ((CountdownDialogBinding) -> Unit)).invoke(binding)
            }
            2 -> {
                p1 as View
                (target as BindingDialog<*>).dismiss()
                // The cancel event is tracked after the dialog is already dismissed.
                AnalyticsTracker.create().track("connecting_failed_click_cancel")
            }
            3 -> {
                val viewModel = target as PremiumViewModel3
                @Suppress("UNCHECKED_CAST")
                val callbacks = p1 as ResultCallbacks<Any?>
                callbacks.onSuccess = ProductResultHandler(viewModel)
                // The two premium view models differ only in their handlers: here failure uses
                // index 0, while the fallback uses index 1 with its own success handler.
                callbacks.onFailure = ProductFailureHandler(viewModel, 0)
            }
            else -> {
                val viewModel = target as PremiumViewModel
                @Suppress("UNCHECKED_CAST")
                val callbacks = p1 as ResultCallbacks<Any?>
                callbacks.onSuccess = PremiumFlowCallback(viewModel, 3)
                callbacks.onFailure = ProductFailureHandler(viewModel, 1)
            }
        }
    }
}
