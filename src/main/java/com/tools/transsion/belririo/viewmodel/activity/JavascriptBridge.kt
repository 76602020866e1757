package com.tools.transsion.belririo.viewmodel.activity

import ad.scene2.ConnectLastResortInterstitialScene
import ad.scene2.ConnectUnlockVideoAd
import android.app.Activity
import android.os.CountDownTimer
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.tornetra.mediation.ad.TInterstitialAd
import com.tornetra.mediation.ad.TRewardedAd
import com.tornetra.common.bean.TAdRequestBody
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

class JavascriptBridge(private val repository: PremiumApiService) : StateViewModel() {
    var timer: CountDownTimer? = null
    var continuation: CancellableContinuation<Pair<LoadAdResult, String?>>? = null
    var rewardedAd: TRewardedAd? = null
    var interstitialAd: TInterstitialAd? = null
    /**
     * Stays -1 until a load state is set. AdShowTimer treats 1 as loaded and writes 4 when it
     * finishes.
     */
    var interstitialLoadState = -1
    var adShowState = -1

    // The paired-load listeners and the home fragment name the two states by ad type.
    var interstitialState: Int
        get() = interstitialLoadState
        set(value) { interstitialLoadState = value }
    var videoState: Int
        get() = adShowState
        set(value) { adShowState = value }
    var loadJob: Job? = null

    fun reportLoadResult(result: LoadAdResult, adId: String?) = complete(this, result, adId)

    /**
     * Loads the interstitial the caller has put in [interstitialAd]; its listener shows it only as
     * the fallback once the video has failed.
     */
    fun loadInterstitialAd(activity: Activity) {
        val ad = interstitialAd ?: return
        ad.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(LoadInterstitialAdListener(this, activity, ConnectLastResortInterstitialScene.instance.slotId, "ai_history_page"))
                .build()
        )
        ad.loadAd()
    }

    /**
     * Creates and loads the unlock video; its listener shows it as soon as it loads.
     */
    fun loadVideoAD(activity: Activity) {
        val slotId = ConnectUnlockVideoAd.instance.slotId
        val ad = TRewardedAd(activity, slotId)
        rewardedAd = ad
        ad.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(LoadVideoAdRequestListener(this, activity, slotId, "ai_history_page"))
                .build()
        )
        ad.loadAd()
    }

    companion object {
        /**
         * Cancelling the timer first stops a pending onFinish from resolving the same wait again.
         * The isActive check keeps a cancelled or already-resumed continuation from being resumed
         * twice.
         */
        fun complete(bridge: JavascriptBridge, result: LoadAdResult, message: String?) {
            bridge.timer?.cancel()
            val kt = bridge.continuation
            if (kt?.isActive == true) kt.resume(result to message)
        }
    }
}
