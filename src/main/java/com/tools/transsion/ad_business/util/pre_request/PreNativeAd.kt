package com.tools.transsion.ad_business.util.pre_request

import ad.scene.AdScene
import android.content.Context
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TNativeAd

/** Pre-request of the native ad of [adScene]. */
class PreNativeAd(adScene: AdScene) : PreRequestAd(adScene) {

    var nativeAd: TNativeAd? = null
        private set

    override val adType: String
        get() = "native"

    override fun createAd(context: Context) {
        nativeAd = TNativeAd(context, adScene.slotId)
    }

    override fun setRequestBody(body: TAdRequestBody) {
        nativeAd?.setRequestBody(body)
    }

    override fun loadAd() {
        nativeAd?.loadAd()
    }

    override fun hasAd(): Boolean = nativeAd?.hasAd() == true
}
