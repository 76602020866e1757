package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.mediation.ad.TSplashAd

/**
 * Every hook is optional and null until set, so callers must invoke them null-safely.
 */
class SplashCallbacks {
    var onProgress: ((Int) -> Unit)? = null
    var onTimeout: (() -> Unit)? = null
    var onShown: (() -> Unit)? = null
    var onAdError: ((TAdErrorCode?) -> Unit)? = null
    var onAdLoadFailed: ((TAdErrorCode) -> Unit)? = null
    var onAdLoaded: ((TSplashAd?, String?) -> Unit)? = null
    var onShowError: ((TAdErrorCode?) -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    // Runs once the shown ad is closed, whether skipped or timed out.
    var onAdFinished: (() -> Unit)? = null

}
