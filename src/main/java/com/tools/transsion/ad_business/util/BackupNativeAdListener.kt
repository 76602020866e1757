package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tools.transsion.ad_business.base.TStatusSaverADListener

class BackupNativeAdListener(
    requestId: String?, channel: String?, private val backupAdManager: BackupAdManager,
    sceneId: String?, slotId: String?
) : TStatusSaverADListener(
    sceneId, slotId, "native", "back_up_request", requestId, channel
) {
    override fun onClicked(p0: Int) {
        super.onClicked(p0, "", backupAdManager.nativeScene)
    }

    override fun onClosed(p0: TAdNativeInfo?) {
        super.onClosed(p0, backupAdManager.nativeScene)
        // The release comes after the superclass call, so the superclass gets the native info
        // before it is released; a null info skips the release.
        p0?.release()
    }

    override fun onError(p0: TAdErrorCode?) {
        super.onError(p0)
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onShow(adSourceType: Int) {
        super.onShow(adSourceType, "", backupAdManager.nativeScene)
    }
}
