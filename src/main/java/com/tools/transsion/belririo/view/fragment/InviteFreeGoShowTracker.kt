/*
 * Logs a show event each time the free go dialog is bound. The binding argument is not used.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.GoDialogBinding

// 免费go奖励弹窗展示追踪
class InviteFreeGoShowTracker : (GoDialogBinding) -> Unit {
    override fun invoke(binding: GoDialogBinding) {
        Analytics.AnalyticsTracker.getInstance().track("invite_freego_show")
    }
}
