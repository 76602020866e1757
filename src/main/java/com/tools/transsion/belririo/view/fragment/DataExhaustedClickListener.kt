/*
 * Click handler for the data-exhausted dialog: it closes the dialog, sends the user into the
 * premium flow tagged "dataexhausted", then records an analytics event.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Context
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.util.PremiumPhaseRouter

class DataExhaustedClickListener(
    private val dialog: BindingDialog<*>,
    private val homeFragment: HomeFragment,
    private val context: Context?
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        // A null context throws here, so the analytics event below is then never tracked.
        PremiumPhaseRouter.launchPremiumPhase(
            homeFragment,
            context!!,
            "dataexhausted"
        )
        Analytics.Tracker.getInstance().trackEvent("data_exhausted_click_pro")
    }
}
