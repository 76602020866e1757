/*
 * Listener for video ad pre-requests that hands every callback to TStatusSaverADListener with ad
 * type video and request type pre_request. Show and click events report the
 * OvertimeVideoRewardScene sceneId rather than the sceneId passed in, and close events pass an
 * empty string. That scene instance must exist when a show or click fires, or the !! throws.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import ad.scene2.OvertimeVideoRewardScene

class VideoPreloadListener(sceneId: String, slotId: String, scenes: String, channel: String?) : TStatusSaverADListener(
    sceneId, slotId,
    "video", "pre_request",
    scenes, channel
) {
    override fun onLoad() {
        super.onLoad()
    }

    override fun onError(tAdErrorCode: TAdErrorCode?) {
        super.onError(tAdErrorCode)
    }

    override fun onClosed(p0: Int) {
        super.onClosed(p0, "")
    }

    override fun onShow(p0: Int) {
        super.onShow(p0, "", OvertimeVideoRewardScene.instance!!.sceneId)
    }

    override fun onShowError(tAdErrorCode: TAdErrorCode?) {
        super.onShowError(tAdErrorCode)
    }

    override fun onClicked(p0: Int) {
        super.onClicked(p0, "", OvertimeVideoRewardScene.instance!!.sceneId)
    }
}
