/*
 * Dispatches on kind to produce a value on demand. Kind 0 finishes the target activity and yields
 * Unit. Kind 1 looks up the drawer layout in a FAQ fragment's host activity. Any other kind picks
 * the ad view model for a home fragment from the stored A/B test group.
 */
package app.belririo.callbacks

import app.adconfig.AdPrefs
import app.ads.config.IncentiveAbTest
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import com.tools.transsion.belririo.view.activity.DisableOtherVpnActivity
import com.tools.transsion.belririo.view.fragment.FAQFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.abtest.AbstractAdViewModel
import com.tools.transsion.belririo.viewmodel.activity.abtest.ControlGroupADViewModel
import com.tools.transsion.belririo.viewmodel.activity.abtest.VariantGroupADViewModel
import app.resource.ViewIds

/**
 * No-argument provider whose result is selected by [kind].
 */
class LazyProvider(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as DisableOtherVpnActivity).finish()
        // The !! makes a missing drawer view fail with NullPointerException instead of returning
        // null, and requireActivity throws when the fragment is detached.
        1 -> (target as FAQFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)!!
        else -> {
            // Touches the lazily created instance before the group is read
            IncentiveAbTest.instance
            val group = AdPrefs.abTestGroup
            val fragment = target as HomeFragment
            // Only group 2 gets the variant view model; every other group value falls back to the
            // control view model.
            val value: AbstractAdViewModel = if (group == 2) {
                fragment.viewModels<VariantGroupADViewModel>().value
            } else {
                fragment.viewModels<ControlGroupADViewModel>().value
            }
            value
        }
    }
}
