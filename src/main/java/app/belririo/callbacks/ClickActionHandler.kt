/*
 * Dispatches a one-argument callback by branch, casting the stored target, and often the argument,
 * to the type that branch expects. A mismatched pairing throws ClassCastException. Most branches
 * return Unit, but branches 3, 8 and the last one return what they compute. Branch 4 is the
 * longest path: it resets the redeem view model, shows a non-cancellable redeem dialog, and wires
 * the model's cancel, confirm and success actions to that dialog.
 */
package app.belririo.callbacks

import analytics.Analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import app.ad.binding.NativeAdBaseBinding
import app.binding.EditInputBinding
import app.resource.LayoutRes
import com.tools.transsion.belririo.R
import app.state.ResultCallbacks
import app.util.ClickThrottle
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.util.NotificationPermissionLauncher
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.AnimatorCancelOnDismissListener
import com.tools.transsion.belririo.view.fragment.FadeInViewAction
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import invite.InviteViewModel
import androidx.fragment.app.viewModels
import kotlin.jvm.internal.Ref
import kotlin.text.MatchGroupCollection
import redeem.RedeemCodeViewModel

class ClickActionHandler(private val target: Any, private val branch: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val activity = target as SplashActivity
            activity.adReason = "success"
            // Reading value forces the lazy analytics object to initialize; the result is thrown
            // away.
            activity.analyticsLazy.value
            Unit
        }
        // The target is itself a binding callback, so the argument is passed straight to it.
        1 -> (target as (NativeAdBaseBinding) -> Unit).invoke(p1 as NativeAdBaseBinding)
        // The ?. call does nothing when no pending callback is held.
        2 -> {
            (target as NotificationPermissionLauncher).pendingCallback?.dismiss()
            Unit
        }
        3 -> (target as BindingDialog<*>).dismiss()
        4 -> {
            // Clicks closer than 1000 ms to the last accepted one are ignored. For example, with
            // lastClickTime 5000 and now 5600 the gap is 600, so nothing runs and 5000 is kept.
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000) {
                // The time is stored before the dialog is built, so a second tap during setup is
                // already throttled.
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                AnalyticsTracker.Builder.create().track("setting_click_redeemcode")
                val fragment = target as NavigationFragment
                val viewModelLazy = fragment.viewModels<RedeemCodeViewModel>()
                // viewModels is a fragment-scoped lazy, so each later viewModelLazy.value call
                // here returns this same instance.
                val vm = viewModelLazy.value
                // Cancels any redeem still running and clears the input, state and limit text, so
                // each dialog opens fresh.
                vm.redeemJob?.cancel(null)
                vm.redeemCode.setValue("")
                vm.inputState.setValue(1)
                vm.limitDesc.setValue(vm.context.getString(R.string.dialog_redeem_input_limit_desc_normal))
                val context = fragment.requireContext()
                val afterShow = PremiumCallbackDispatcher(viewModelLazy, 4)
                val dialog = BindingDialog<EditInputBinding>(
                    context,
                    LayoutRes.dialog_input_redeem_code,
                    R.style.customDialog
                )
                // With cancel and outside touch off, back and taps outside the dialog do not close
                // it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.setupFullScreenDialog(fragment, ForwardingCallback(afterShow))
                viewModelLazy.value.cancelAction = PremiumClickHandler(1, dialog)
                viewModelLazy.value.confirmAction = { DrawerKeyboardFunction0(fragment, dialog).invoke() }
                // One holder is handed to both the success action and the dismiss listener, so
                // both share a single animator slot.
                val animatable = Ref.ObjectRef<ObjectAnimator?>()
                viewModelLazy.value.onRedeemSuccess = FadeInViewAction(dialog, animatable)
                dialog.setOnDismissListener(AnimatorCancelOnDismissListener(animatable))
            }
            Unit
        }
        5 -> {
            // Branches 5 to 7 replace the callbacks' onSuccess with a lambda that forwards each
            // result to a ResultHandler2 built from the view model and a fixed code of 3, 4 or 5.
            val handler = ResultHandler2(target as PremiumProductViewModel, 3)
            (p1 as ResultCallbacks<Any?>).onSuccess = { handler.invoke(it) }
            Unit
        }
        6 -> {
            val handler = ResultHandler2(target as ActivityStateModel, 4)
            (p1 as ResultCallbacks<Any?>).onSuccess = { handler.invoke(it) }
            Unit
        }
        7 -> {
            val handler = ResultHandler2(target as InviteViewModel, 5)
            (p1 as ResultCallbacks<Any?>).onSuccess = { handler.invoke(it) }
            Unit
        }
        // A collection that contains itself renders as "(this Collection)" instead of recursing,
        // and a null element renders as "null". The last branch returns the regex group at the
        // integer index, or null if that group did not match.
        8 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        else -> (target as MatchGroupCollection)[p1 as Int]
    }
}
