// Part of the stand-in for the Tornetra mediation SDK (com.tornetra.mediation; no registry serves it): an
// interstitial or rewarded ad, shown as a placeholder activity with a close button (the SDK's
// TAdInterstitialActivity / TornetraRewardedActivity).
package com.tornetra.mediation.ad;

import android.content.Context;
import android.content.Intent;

import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity;
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.TAdListener;

abstract class TFullScreenAd extends TBaseAd {
    private final boolean rewarded;

    TFullScreenAd(Context context, String slotId, boolean rewarded) {
        super(context, slotId);
        this.rewarded = rewarded;
    }

    public void show(Context host) {
        TAdListener listener = listener();
        if (!takeAd()) {
            if (listener != null) {
                listener.onShowError(TAdErrorCode.ERROR_AD_NOT_LOADED);
            }
            return;
        }
        Context from = host != null ? host : context;
        String token = TAdInterstitialActivity.register(listener, TestAdConfig.adSource, rewarded);
        Intent intent = new Intent(from, rewarded ? TornetraRewardedActivity.class : TAdInterstitialActivity.class)
                .putExtra(TAdInterstitialActivity.EXTRA_TOKEN, token);
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
