/*
 * Sends the "entercode_show" analytics event each time it is invoked, without reading the binding
 * it receives.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.FeedbackBaseBinding

class EnterCodeShowLogger : Function1<FeedbackBaseBinding, Unit> {
    override fun invoke(binding: FeedbackBaseBinding) {
        Analytics.AnalyticsTracker.create().send("entercode_show")
    }
}
