/*
 * Internal event names for app start, foreground, background and stop, plus a PT name.
 */
package com.tn.tranpay.report

internal object Constants {

    const val PT = "PT"
    // app start
    const val APP_START = "app_start";
    const val APP_FOREGROUND = "app_foreground"
    const val APP_BACKGROUND = "app_background"
    // app exit
    const val APP_STOP = "app_stop";
}
