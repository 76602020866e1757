/*
 * Callback run with the ad-limit dialog's binding; it ignores the binding and only records a show
 * event.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.PromptDialogBaseBinding

class AdLimitShownAction : Function1<PromptDialogBaseBinding, Unit> {
    override fun invoke(it: PromptDialogBaseBinding) {
        Analytics.AnalyticsTracker.getInstance().track("ad_limit_show")
    }
}
