/*
 * Bundles four no-argument actions for the splash, premium and home screens, choosing one by kind
 * and casting the owner to the screen that kind expects. Kinds 0 to 2 return Unit after a side
 * effect, and any other kind returns the navigation controller of the main nav host.
 */
package app.belririo.callbacks

import app.adconfig.AdPrefs
import analytics.Analytics.Tracker
import androidx.navigation.fragment.NavHostFragment
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import app.resource.ViewIds

/**
 * Shared callback whose behaviour is chosen by [kind].
 */
class MultiActionFunction02(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = owner as NonGpSplashActivity
                // Nothing happens when no close handler has been set on the view model.
                activity.viewModel.onCloseClick?.invoke()
                return Unit
            }
            1 -> {
                val activity = owner as PremiumPhaseNewUserActivity
                activity.trackCloseClick()
                return Unit
            }
            2 -> {
                val fragment = owner as HomeFragment
                val context = fragment.requireContext()
                PremiumPhaseRouter.launchPremiumPhase(fragment, context, "ball")
                val event = Tracker.Event.create()
                // The tracking event is sent after the launch call and carries the stored A/B test
                // group under group_id.
                event.param(AdPrefs.abTestGroup, "group_id")
                event.send("old_ball_click")
                return Unit
            }
            else -> {
                val fragment = owner as NavigationFragment
                // The search runs in the parent fragment manager, and a missing or differently
                // typed fragment makes the cast below throw.
                val mainHost = fragment.parentFragmentManager.findFragmentById(ViewIds.nav_host_container)
                return (mainHost as NavHostFragment).navController
            }
        }
    }
}
