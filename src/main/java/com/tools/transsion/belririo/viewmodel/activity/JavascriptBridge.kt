package com.tools.transsion.belririo.viewmodel.activity

import android.os.CountDownTimer
import app.api.PremiumApiService
import app.flow.StateViewModel
import com.tornetra.mediation.ad.TInterstitialAd
import com.tornetra.mediation.ad.TRewardedAd
import kotlinx.coroutines.CancellableContinuation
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
