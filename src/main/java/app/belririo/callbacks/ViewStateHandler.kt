/*
 * Runs a one-argument action chosen by kind, casting target and arg to the types that kind
 * expects. Kinds 0 and 1 fill a premium screen's product adapter when a non-null list arrives and
 * reveal its layout. Kind 1 also starts endless shine and pulse animations and stores them in the
 * activity's animators list. Kinds 3 and 4 are drawer and settings entries behind the one-second
 * ClickGuard throttle shared with ScreenActionFunction kind 2. The default kind wires a redeem
 * request's callbacks to the view model, and every branch returns Unit.
 */
package app.belririo.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.os.bundleOf
import com.tools.transsion.base.network.model.resp.ProductInfo as PremiumProduct
import analytics.Analytics as EventReport
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.SettingsFragment
import app.resource.RedDotManager
import com.tools.transsion.belririo.R
import app.state.ResultCallbacks
import ui.ViewShapes
import app.util.ClickThrottle as ClickGuard
import redeem.RedeemCodeViewModel
import viewmodels.RedeemFailureHandler

/**
 * A one-arg callback whose behaviour is selected by [kind].
 */
class ViewStateHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when (kind) {
        // products of PremiumPhase4Activity loaded
        0 -> {
            // A null list skips all work, so the layout keeps its previous alpha and clickability.
            val list = arg as List<PremiumProduct>?
            if (list != null) {
                val activity = target as PremiumPhase4Activity
                val adapter = activity.productAdapter
                // Products are ordered by sort here. Kind 1 keeps the order it receives.
                val sorted = list.sortedBy { it.sort }
                adapter.products = sorted
                adapter.notifyDataSetChanged()
                // Full alpha and a clickable root make the page visible and touchable once the
                // products are set.
                activity.binding.rootLayout.alpha = 1.0f
                activity.binding.rootLayout.isClickable = true
                val builder = EventReport.Builder.create()
                builder.param("success", "result")
                builder.param(activity.sessionId, "self_session")
                builder.send("sub_vippage_load_result")
            }
            Unit
        }
        // products of PremiumPhaseNormalActivity loaded
        1 -> {
            val list = arg as List<PremiumProduct>?
            if (list != null) {
                val activity = target as PremiumPhaseNormalActivity
                val adapter = activity.productAdapter
                adapter.products = list
                adapter.notifyDataSetChanged()
                activity.binding.loadingLayout.alpha = 1.0f
                activity.binding.loadingLayout.isClickable = true
                val clFlash = activity.binding.clFlash
                ViewShapes.setCornerRadius(R.dimen.dimens_12, clFlash)
                val shine = activity.binding.flashShine
                val animators = activity.animators
                if (shine != null) {
                    val configuration = activity.resources.configuration
                    shine.visibility = View.VISIBLE
                    // sweep the shine across the screen in the reading direction
                    val animator: ObjectAnimator
                    // In RTL the shine moves from 200 to minus the screen width, otherwise from
                    // -200 to the width; each pass takes 2 s and repeats without end.
                    if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        animator = ObjectAnimator.ofFloat(
                            shine, "translationX",
                            200.0f, -activity.resources.displayMetrics.widthPixels.toFloat()
                        )
                    } else {
                        animator = ObjectAnimator.ofFloat(
                            shine, "translationX",
                            -200.0f, activity.resources.displayMetrics.widthPixels.toFloat()
                        )
                    }
                    animator.duration = 2000L
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.start()
                    // The animator goes into activity.animators, and this handler keeps no other
                    // reference to it.
                    animators.add(animator)
                }
                val pulse = activity.binding.pulseView
                if (pulse != null) {
                    pulse.visibility = View.VISIBLE
                    pulse.alpha = 0.8f
                    // The pulse grows to 1.2 wide and 1.5 tall while fading from 0.8 to 0, each
                    // cycle lasting 800 ms, and the AnimatorSet starts all three together.
                    val scaleX = ObjectAnimator.ofFloat(pulse, "scaleX", 1.0f, 1.2f)
                    scaleX.duration = 800L
                    scaleX.repeatCount = ValueAnimator.INFINITE
                    val scaleY = ObjectAnimator.ofFloat(pulse, "scaleY", 1.0f, 1.5f)
                    scaleY.duration = 800L
                    scaleY.repeatCount = ValueAnimator.INFINITE
                    val fade = ObjectAnimator.ofFloat(pulse, "alpha", 0.8f, 0.0f)
                    fade.duration = 800L
                    fade.repeatCount = ValueAnimator.INFINITE
                    val set = AnimatorSet()
                    set.play(scaleX).with(scaleY).with(fade)
                    set.start()
                    // The three child animators are stored, not the AnimatorSet itself.
                    animators.add(scaleX)
                    animators.add(scaleY)
                    animators.add(fade)
                }
            }
            Unit
        }
        // dismiss the dialog
        2 -> {
            (target as BindingDialog<*>).dismiss()
            Unit
        }
        // invite entry in the drawer
        3 -> {
            if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 1000L) {
                ClickGuard.lastClickTime = System.currentTimeMillis()
                EventReport.Builder.create().send("settings_click_invite")
                val fragment = target as NavigationFragment
                // The drawer closes before navigating, whether or not navigation then happens.
                fragment.drawerLayout.closeDrawers()
                val navController = fragment.navController
                val actionId = R.id.action_homeFragment_to_InviteFragment
                val bundle = bundleOf("source" to "1")
                // A null controller skips navigation, and navigation errors are caught and only
                // logged, so the red dot below is cleared in every case that passes the throttle.
                if (navController != null) {
                    try {
                        navController.navigate(actionId, bundle, null)
                    } catch (e: Exception) {
                        ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
                    }
                }
                RedDotManager.dismissRedDot("drawer_settings_feedback_item")
            }
            Unit
        }
        // always-on VPN entry in the settings
        4 -> {
            if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 1000L) {
                ClickGuard.lastClickTime = System.currentTimeMillis()
                EventReport.Builder.create().send("settings_click_alwaysonvpn")
                // Same throttle as kind 3; with no navController the click still updates the
                // throttle time and sends the event, but goes nowhere.
                val navController = (target as SettingsFragment).navController
                navController?.navigate(R.id.action_settingsFragment_to_AlwaysOnFragment, null, null)
            }
            Unit
        }
        // set up the callbacks of a redeem request
        else -> {
            // arg holds the callbacks of a redeem request; this branch only installs its success
            // and failure handlers, both bound to the view model, and starts nothing.
            val callbacks = arg as ResultCallbacks<Any?>
            val viewModel = target as RedeemCodeViewModel
            callbacks.onSuccess = ViewActionHandler(viewModel, 4)
            callbacks.onFailure = RedeemFailureHandler(viewModel)
            Unit
        }
    }
}
