/*
 * Ties page view reporting to lifecycle calls through the page's LogViewConfig; a null config
 * makes both calls do nothing.
 */
package com.tn.tranpay.report

import android.os.SystemClock

interface ILogView {

    fun onResume() {
        getLogViewConfig()?.apply {
            // Stamped before the needPv check, so it is set even when no PV report is sent.
            resumeTime = SystemClock.elapsedRealtime()
            if (needPv) {
                Report.reportPV(this)
            }
        }
    }

    /**
     * 当前是否支持活跃计时（PT）上报
     */
    fun onPause() {
        getLogViewConfig()?.apply {
            if (!needTerminal) return
            Report.reportPT(this)
        }
    }

    fun newLogViewConfig(): LogViewConfig? = null

    fun getLogViewConfig(): LogViewConfig?

}
