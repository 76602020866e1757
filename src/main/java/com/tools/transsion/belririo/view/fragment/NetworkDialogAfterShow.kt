package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.ConfirmDialogBinding2

/**
 * After-show callback of the home no-network dialog: only logs that it was shown.
 */
class NetworkDialogAfterShow : Function1<ConfirmDialogBinding2, Unit> {
    override fun invoke(it: ConfirmDialogBinding2) {
        Analytics.AnalyticsTracker.getInstance().track("homepage_nonetwork_show")
    }
}
