/*
 * Reports video ad preload callbacks through the base TStatusSaverADListener with ad type "video"
 * and request type "pre_request". Shows and clicks are attributed to the scene id of
 * OvertimeVideoAd.instance, whatever the listener was built with. The other callbacks only
 * delegate.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import ad.scene2.OvertimeVideoAd

/**
 * The sceneId argument fills the base listener's first parameter, the slot the other listeners
 * fill with a request id.
 */
class VideoPreloadRequestListener(
    sceneId: String,
    slotId: String,
    pageName: String,
    extraData: String?
) : TStatusSaverADListener(sceneId, slotId, "video", "pre_request", pageName, extraData) {
    override fun onLoad() {
        super.onLoad()
    }

    override fun onShow(type: Int) {
        super.onShow(type, "", OvertimeVideoAd.instance.sceneId)
    }

    override fun onClicked(type: Int) {
        super.onClicked(type, "", OvertimeVideoAd.instance.sceneId)
    }

    override fun onError(error: TAdErrorCode?) {
        super.onError(error)
    }

    override fun onShowError(error: TAdErrorCode?) {
        super.onShowError(error)
    }

    override fun onClosed(type: Int) {
        super.onClosed(type, "")
    }
}
