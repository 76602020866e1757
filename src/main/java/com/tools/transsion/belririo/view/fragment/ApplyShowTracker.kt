/*
 * Invoked with the dialog binding when the split-tunnelling apply dialog shows; it ignores the
 * binding and sends an apply_show event typed splittunnelling.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.DialogBaseBinding

/**
 * 分应用代理应用弹窗显示时埋点。
 */
class ApplyShowTracker : (DialogBaseBinding) -> Unit {
    override fun invoke(binding: DialogBaseBinding) {
        val tracker = Analytics.getInstance()
        tracker.putParam("splittunnelling", "type")
        tracker.track("apply_show")
    }
}
