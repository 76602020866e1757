package com.tools.transsion.ad_business.util.pre_request

import ad.scene.AdScene
import android.content.Context
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TInterstitialAd

/** Pre-request of the interstitial ad of [adScene]. */
class PreInterstitialAd(adScene: AdScene) : PreRequestAd(adScene) {

    var interstitialAd: TInterstitialAd? = null
        private set

    override val adType: String
        get() = "interstitial"

    override fun createAd(context: Context) {
        interstitialAd = TInterstitialAd(context, adScene.slotId)
    }

    override fun setRequestBody(body: TAdRequestBody) {
        interstitialAd?.setRequestBody(body)
    }

    override fun loadAd() {
        interstitialAd?.loadAd()
    }

    override fun hasAd(): Boolean = interstitialAd?.hasAd() == true
}
