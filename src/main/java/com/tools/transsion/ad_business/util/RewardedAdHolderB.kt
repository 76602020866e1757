/*
 * Holds the rewarded video for the OvertimeVideoRewardScene slot. The field starts with an
 * unloaded instance; initVideoAd replaces it with a new one that carries a VideoPreloadListener,
 * starts loading it and reports the pre_request.
 */
package com.tools.transsion.ad_business.util

import ad.scene2.OvertimeVideoRewardScene
import analytics.Analytics
import app.adinit.AdInitializer
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TRewardedAd
import com.tools.transsion.ad_business.base.BaseAdApplication

class RewardedAdHolderB {
    var rewardedAd: TRewardedAd? =
        TRewardedAd(
            BaseAdApplication.instance,
            OvertimeVideoRewardScene.instance.slotId
        )

    /**
     * Preloads the video into [rewardedAd] (a fresh instance each call) and reports the request.
     */
    fun initVideoAd() {
        val scene = OvertimeVideoRewardScene.instance
        val ad = TRewardedAd(BaseAdApplication.instance, scene.slotId)
        // Assigned before loading, so readers of rewardedAd get the instance that is loading, and
        // an earlier one is no longer held here.
        rewardedAd = ad
        ad.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(VideoPreloadListener(scene.sceneId, scene.slotId, scene.sceneId, AdInitializer.appInfo?.channel))
                .build()
        )
        ad.loadAd()
        // The scene id is sent twice, under slot_id and under scenes.
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
            .put(scene.slotId, "ad_id")
            .put(scene.sceneId, "slot_id")
            .put("video", "ad_type")
            .put(scene.sceneId, "scenes")
            .put("pre_request", "type")
            .track("ad_request")
    }
}
