/*
 * Implements one-argument callbacks for several screens: the index given to the constructor picks
 * a branch in invoke, and that branch casts both the held target and the incoming argument to the
 * types it needs. Branches start splash countdowns, report restore results, forward or dismiss UI
 * items, launch a sign-in coroutine and toggle an animation. The last two branches do not act at
 * once; they fill callback slots on the argument with further handler objects.
 */
package app.belririo.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.splash.SplashTransitActivity
import app.state.ResultCallbacks
import app.user.points.PointsManager
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SplashCallbacks
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.util.setRotationAnimating
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.view.fragment.SignInResultCoroutine
import kotlinx.coroutines.launch
import app.resource.StringResources

/**
 * Shared function object; [caseIndex] selects which action runs on [target].
 */
class ActionDispatcher(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit. If the target or argument does not match the chosen index, the
     * cast throws ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must be a non-null Long, and it becomes the timer's first
                // constructor value.
                val remaining = param as Long
                val activity = target as NonGpSplashActivity
                activity.configLazy.value.preloadNativeAd()
                activity.configLazy.value.preloadForScene("app_open")
                // With no binding or no progress bar, the timer maximum falls back to 1000.
                val max: Int = activity.binding?.progressBar?.max ?: 1000

                val countdown = SplashCountDownTimer(remaining, max, activity)
                // The timer is stored on the activity before start is called, and the progress
                // state is set to 1 only after that.
                activity.timer = countdown
                countdown.start()
                activity.viewModel.progressState.value = 1
                return Unit
            }
            1 -> {
                // A null user does nothing. Otherwise a status equal to the activity's
                // premiumStatus shows the success toast and closes the screen, and any other
                // status only shows the failure toast.
                val queryUser = param as QueryUser?
                if (queryUser != null) {
                    val status = queryUser.status
                    val activity = target as PremiumPhase3Activity
                    if (status == activity.premiumStatus) {
                        CustomToastUtil.showToastAbove(activity.getString(StringResources.restored_successfully))
                        activity.finish()
                    } else {
                        CustomToastUtil.showToastAbove(activity.getString(StringResources.restoration_failed))
                    }
                }
                return Unit
            }
            2 -> {
                // Forwards the item binding to the wrapped callback
                val itemBinding = param!!
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any) -> Any?
                callback(itemBinding)
                return Unit
            }
            3 -> {
                // The argument only has to be a View, and the dialog is dismissed whichever view
                // was clicked.
                param as View
                (target as BindingDialog<*>).dismiss()
                return Unit
            }
            4 -> {
                val value = param as Int
                val fragment = target as HomeFragment
                // The coroutine is tied to the fragment's view lifecycle, so it is cancelled when
                // that view is destroyed. Reading viewLifecycleOwner before the view exists
                // throws.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SignInResultCoroutine(fragment, value)()
                }
                return Unit
            }
            5 -> {
                val animating = param as Boolean?
                val extraActionBtn = (target as InviteFragment).binding?.topBar?.getExtraActionBtn()
                if (extraActionBtn != null) {
                    setRotationAnimating(extraActionBtn, animating!!)
                }
                return Unit
            }
            6 -> {
                val callbacks = param as SplashCallbacks
                val activity = target as SplashTransitActivity
                // Both installed handlers wrap the same activity.
                callbacks.onProgress = UiActionHandler2(activity, 6)
                callbacks.onAdFinished = EventDispatcher(activity, 4)
                return Unit
            }
            else -> {
                (param as ResultCallbacks<Any?>).onSuccess = PayFlowHandler(target as PointsManager, 5)
                return Unit
            }
        }
    }
}
