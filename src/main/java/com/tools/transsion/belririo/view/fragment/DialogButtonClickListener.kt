/*
 * Click handler shared by two dialog buttons and chosen by action: each branch logs its own
 * analytics event, then dismisses the dialog.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

class DialogButtonClickListener(
    private val dialog: BindingDialog<*>,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only 0 selects the first event; every other value, negative ones included, takes the
        // else branch and adds the "adblock" parameter first.
        when (action) {
            0 -> {
                Analytics.Tracker.getInstance().trackEvent("homepage_nonetwork_click_ok")
                dialog.dismiss()
            }
            else -> {
                val tracker = Analytics.Tracker.getInstance()
                tracker.addParam("adblock", "type")
                tracker.trackEvent("apply_click_later")
                dialog.dismiss()
            }
        }
    }
}
