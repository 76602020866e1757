package com.tools.transsion.ad_business.util

import ad.scene2.OvertimeVideoAd
import com.tornetra.mediation.ad.TRewardedAd
import com.tools.transsion.ad_business.base.BaseAdApplication

class RewardedAdHolderA {
    /**
     * Built eagerly on construction for the overtime video ad slot.
     */
    var rewardedAd: TRewardedAd? = TRewardedAd(
        BaseAdApplication.instance,
        OvertimeVideoAd.instance.slotId
    )
}
