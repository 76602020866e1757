/*
 * Click handler for the ad-limit dialog's pro option. It closes the dialog, opens the premium flow
 * tagged "adlimit" and records a click event.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Context
import android.view.View
import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.util.PremiumPhaseRouter

class AdLimitProAction(private val dialog: BindingDialog<*>, private val fragment: HomeFragment, private val context: Context?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
        // The fragment must have been given a non-null context, or the null assertion throws
        // before the event is tracked.
        PremiumPhaseRouter.launchPremiumPhase(fragment, context!!, "adlimit")
        Analytics.AnalyticsTracker.getInstance().track("ad_limit_click_pro")
    }
}
