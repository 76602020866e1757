package com.tools.transsion.base.util

import analytics.Analytics.AnalyticsTracker
import app.common.HomeConfigStore
import java.io.File

// mode 0 checks whether a file exists; any other mode records one enhance-VPN show
class ConditionalAction(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (mode) {
        // Throws ClassCastException when arg is not a File.
        0 -> (arg as File).exists()
        else -> {
            val mmkv = HomeConfigStore.mmkv
            mmkv.encode("key_enhance_vpn_show_count", mmkv.decodeInt("key_enhance_vpn_show_count", 0) + 1)
            // The show event is tracked on every call of a non-zero mode, which always returns
            // Unit.
            AnalyticsTracker.getInstance().track("durationboost_show")
            Unit
        }
    }
}
