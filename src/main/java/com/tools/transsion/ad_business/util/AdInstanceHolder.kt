package com.tools.transsion.ad_business.util

/**
 * Both fields stay null until assigned, so readers must handle null.
 */
object AdInstanceHolder {
    @JvmField
    var firstAd: AdPreloader? = null
    var secondAd: AdConfigHolder? = null

    // The names the main screen uses: its splash preloader is the one the app_back triggers read
    // as firstAd.
    var splashExecutor: AdPreloader?
        get() = firstAd
        set(value) {
            firstAd = value
        }

    var interstitialExecutor: AdPreloader? = null

}

typealias AdPreloadHolder = AdInstanceHolder
