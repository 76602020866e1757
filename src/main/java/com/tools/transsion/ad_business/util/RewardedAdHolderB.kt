package com.tools.transsion.ad_business.util

import ad.scene2.OvertimeVideoRewardScene
import com.tornetra.mediation.ad.TRewardedAd
import com.tools.transsion.ad_business.base.BaseAdApplication

class RewardedAdHolderB {
    /**
     * Built eagerly on construction, bound to the overtime video reward scene's slot.
     */
    var rewardedAd: TRewardedAd? =
        TRewardedAd(
            BaseAdApplication.instance,
            OvertimeVideoRewardScene.instance.slotId
        )
}
