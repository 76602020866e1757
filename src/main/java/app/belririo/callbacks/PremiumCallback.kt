/*
 * Runs one of several actions chosen by kind, casting target and arg to the types that branch
 * expects. Kinds 1 and 2 only install callbacks on a ResultCallbacks holder, so a later success
 * result is handled by UserCallback kind 3 or 4. Any kind other than 0 to 2 runs
 * PremiumViewModel.onResult if it is set.
 */
package app.belririo.callbacks

import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2
import app.state.ResultCallbacks
import app.premium2.PremiumViewModel
import viewmodels.SignGiftFailureHandler
import signgift.SignGiftViewModel

class PremiumCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null order does nothing: no web view opens and the activity stays open.
                val model = arg as PremiumOrderRespModel?
                if (model != null) {
                    val activity = target as PremiumActivity
                    PremiumPayUtils.startPayWebView(activity, model, model.sku, activity.source, activity.sessionId)
                    // The activity closes only after the pay web view has been started with its
                    // source and sessionId.
                    activity.finish()
                }
            }
            // Only onSuccess is assigned here; the holder's onFailure is not touched.
            1 -> (arg as ResultCallbacks<Any?>).onSuccess = UserCallback(target as PremiumPurchaseViewModel2, 3)
            2 -> {
                val callbacks = arg as ResultCallbacks<Any?>
                val viewModel = target as SignGiftViewModel
                // Success rebuilds the sign-in day states through UserCallback kind 4, and failure
                // goes to SignGiftFailureHandler for the same view model.
                callbacks.onSuccess = UserCallback(viewModel, 4)
                callbacks.onFailure = SignGiftFailureHandler(viewModel)
            }
            else -> (target as PremiumViewModel).onResult?.invoke()
        }
    }
}
