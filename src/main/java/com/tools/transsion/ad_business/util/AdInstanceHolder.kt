package com.tools.transsion.ad_business.util

/**
 * Both fields stay null until assigned, so readers must handle null.
 */
object AdInstanceHolder {
    var firstAd: AdPreloader? = null
    var secondAd: AdConfigHolder? = null

}
