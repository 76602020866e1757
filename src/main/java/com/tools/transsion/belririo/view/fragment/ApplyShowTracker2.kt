/*
 * Sends one apply_show analytics event with type "adblock" each time it is called.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.DialogBaseBinding

internal fun ApplyShowTracker2(it: DialogBaseBinding) {
    val tracker = Analytics.AnalyticsTracker.obtain()
    tracker.put("adblock", "type")
    tracker.track("apply_show")
}
