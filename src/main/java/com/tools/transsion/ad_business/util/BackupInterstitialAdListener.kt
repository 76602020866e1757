/*
 * Forwards interstitial ad events from a backup request to TStatusSaverADListener, with the ad
 * type and request type fixed in the constructor call. Click and show also pass
 * backupAdManager.interstitialScene, which is read when the event fires, so the current scene is
 * reported.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener

class BackupInterstitialAdListener(
    reqId: String, channel: String, private val backupAdManager: BackupAdManager,
    sceneId: String, slotId: String
) : TStatusSaverADListener(
    sceneId, slotId, "interstitial", "back_up_request", reqId, channel
) {
    override fun onClicked(p0: Int) {
        super.onClicked(p0, "", backupAdManager.interstitialScene)
    }

    override fun onClosed(p0: Int) {
        super.onClosed(p0, "")
    }

    override fun onError(p0: TAdErrorCode?) {
        super.onError(p0)
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onShow(adSourceType: Int) {
        super.onShow(adSourceType, "", backupAdManager.interstitialScene)
    }
}
