/*
 * Holds the internal pv and pt event names.
 */
package com.tn.tranpay.report

/**
 * 通用埋点事件
 */
internal object ReportConstants {

    const val PV = "pv"
    const val PT = "pt"
}
