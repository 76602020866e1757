/*
 * Suspends until the merged payFlow and payState streams yield a non-Unknown state, then logs and
 * tracks the elapsed load time and sets hasPendingResult so later calls send nothing.
 */
package com.tools.transsion.belririo.view.activity

import analytics.Analytics
import com.cylerex.common.ToolLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Waits for the first known pay state and reports, once, how long it took since loading started.
 */
internal suspend fun BasePremiumWebViewActivity.trackResultTime() {
    val resultFlow = merge(payFlow, payState)

    // Collection of both merged flows stops at the first match; if neither ever emits a
    // non-Unknown state, this never returns.
    val result = resultFlow.first { it !is BasePremiumWebViewActivity.PayState.Unknown }
    // E.g. loading started at 1000 ms and the result arrived at 3500 ms gives 2500.
    val costTime = System.currentTimeMillis() - loadStartTime

    if (!hasPendingResult) {
        val event = Analytics.Builder.create()
        event.put(costTime, "time")
        event.put(
            if (result is BasePremiumWebViewActivity.PayState.Success) "success" else "fail",
            "result"
        )
        event.track("paynicorn_h5_show_time")
        
        ToolLog.d(
            "PremiumWebViewActivity", "costTime:$costTime , result:$result"
        )
        hasPendingResult = true
    }
}
