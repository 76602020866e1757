// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TInterstitialAd (no registry serves the
// SDK); called members only. Loads report no fill unless TestAdConfig.fill is set.
package com.tornetra.mediation.ad;

import android.content.Context;

public class TInterstitialAd extends TFullScreenAd {
    public TInterstitialAd(Context context, String slotId) {
        super(context, slotId, false);
    }
}
