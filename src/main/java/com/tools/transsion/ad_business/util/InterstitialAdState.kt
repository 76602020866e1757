package com.tools.transsion.ad_business.util

import ad.scene.SceneInfo
import ad.scene2.DisconnectInterstitialScene
import android.os.Handler
import android.os.Looper
import com.tornetra.mediation.ad.TInterstitialAd

class InterstitialAdState(adScene: DisconnectInterstitialScene) {
    /**
     * Starts at -1 until a load is timed. A lastRequestTime of 0 means no request has been made
     * yet.
     */
    var loadStartTime: Long = -1
    var interstitialAd: TInterstitialAd? = null
    val adScene: SceneInfo = adScene
    var lastRequestTime: Long = 0
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
