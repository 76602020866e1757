/*
 * Dispatches on an integer kind to unrelated UI actions, casting target to whatever object each
 * branch needs. Kind 0 takes the product list loaded for the premium page, fills its adapter,
 * enables the product area and starts endless sweep and pulse animators, which it stores in the
 * activity's animators list. Kind 1 opens the home drawer and clears its invite red dot. Kind 2
 * throttles a settings click and navigates to the allowed-apps screen. Any other kind returns the
 * target list without the first occurrence of the argument. A target of the wrong type for its
 * kind fails with ClassCastException.
 */
package app.belririo.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.GravityCompat
import analytics.Analytics.AnalyticsTracker
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import app.common.HomeConfigStore
import app.vpn.exposure.AdUtils
import com.tools.transsion.belririo.R
import app.resource.RedDotManager
import app.resource.ViewIds
import app.util.ClickThrottle

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
class ActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A null list returns at once, leaving the product area's alpha and clickability as
            // they were.
            val input = p1 as List<ProductInfo>? ?: return Unit
            val activity = target as PremiumPhase2Activity
            activity.productAdapter.updateProducts(input)
            // These are set only here, after the adapter has received the products.
            activity.binding.relativeLayout.alpha = 1f
            activity.binding.relativeLayout.isClickable = true
            AdUtils.applyRoundedOutline(R.dimen.dimens_12, activity.binding.layout)
            // imageView is nullable in the binding; without it no sweep animator is created.
            activity.binding.imageView?.let { imageView ->
                val configuration = activity.resources.configuration
                imageView.visibility = View.VISIBLE
                activity.animators.apply {
                    // The sweep follows the layout direction: on a 1080 px wide screen it moves
                    // from -200 to 1080 px in LTR and from 200 to -1080 px in RTL, each pass
                    // lasting 2 s and repeating forever.
                    if (configuration.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                        add(
                            ObjectAnimator.ofFloat(
                                imageView,
                                "translationX",
                                -200f,
                                activity.resources.displayMetrics.widthPixels.toFloat()
                            ).apply {
                                duration = 2000L
                                repeatCount = ObjectAnimator.INFINITE
                            }.apply { start() })
                    } else {
                        add(
                            ObjectAnimator.ofFloat(
                                imageView,
                                "translationX",
                                200f,
                                -activity.resources.displayMetrics.widthPixels.toFloat()
                            ).apply {
                                duration = 2000L
                                repeatCount = ObjectAnimator.INFINITE
                            }.apply { start() })
                    }
                }
            }
            activity.binding.divider?.let { divider ->
                divider.visibility = View.VISIBLE
                divider.alpha = 0.8f

                // The three animators pulse the divider together every 800 ms, growing to 1.2×
                // width and 1.5× height while fading from 0.8 to 0. Each animator is added to the
                // activity's list, but the AnimatorSet itself is not.
                val scaleX = ObjectAnimator.ofFloat(divider, "scaleX", 1f, 1.2f).apply {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                }
                val scaleY = ObjectAnimator.ofFloat(divider, "scaleY", 1f, 1.5f).apply {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                }
                val alpha = ObjectAnimator.ofFloat(divider, "alpha", 0.8f, 0f).apply {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                }

                AnimatorSet().apply {
                    playTogether(scaleX, scaleY, alpha)
                    activity.animators.add(scaleX)
                    activity.animators.add(scaleY)
                    activity.animators.add(alpha)
                    start()
                }
            }
            AnalyticsTracker.getInstance().run {
                addParam("success", "result")
                addParam(activity.sessionId, "self_session")
                track("sub_vippage_load_result")
            }
            Unit
        }

        1 -> {
            val fragment = target as HomeFragment
            // Opening the drawer also clears the invite red-dot flag stored in prefs, hides
            // dividerTop and dismisses the drawer_settings red dot.
            fragment.drawerLayout.value.openDrawer(GravityCompat.START)
            HomeConfigStore.prefs.encode("key_navigation_invite_red_dot_status", false)
            fragment.binding.dividerTop.visibility = View.GONE
            RedDotManager.dismissRedDot("drawer_settings")
            Unit
        }

        2 -> {
            // Ignores clicks that follow the previous one within a second
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                // The timestamp is shared through ClickThrottle and is set only on accepted
                // clicks. With the last accepted click at 10 000 ms, taps at 10 400 and 10 900 ms
                // are dropped and a tap at 11 000 ms passes.
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                AnalyticsTracker.getInstance().track("settings_click_splittunnelling")
                val fragment = target as NavigationFragment
                fragment.drawerLayout.closeDrawers()
                val navController = fragment.navController
                val action = ViewIds.action_homeFragment_to_AllowedAppsFragment
                // A null nav controller skips navigation, and any exception from navigate is
                // logged and swallowed; the drawer is already closed either way.
                if (navController != null) {
                    try {
                        navController.navigate(action, null, null)
                    } catch (e: Exception) {
                        ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
                    }
                }
            }
            Unit
        }

        else -> (target as List<*>) - p1
    }
}
