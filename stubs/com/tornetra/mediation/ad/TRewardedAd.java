// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TRewardedAd (no registry serves the
// SDK); called members only. Loads report no fill unless TestAdConfig.fill is set; a shown placeholder
// rewards when the user closes it.
package com.tornetra.mediation.ad;

import android.content.Context;

public class TRewardedAd extends TFullScreenAd {
    public TRewardedAd(Context context, String slotId) {
        super(context, slotId, true);
    }
}
