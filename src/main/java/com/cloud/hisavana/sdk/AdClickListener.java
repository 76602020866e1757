/*
 * Handles a tap on an ad view. It always records the click through AdClickTracker with the
 * application context, then notifies the ClickCallback only for a non-null ad that is not offline.
 */
package com.cloud.hisavana.sdk;

import android.content.Context;
import android.view.View;

import com.cloud.hisavana.sdk.api.listener.ClickCallback;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;
import com.cloud.sdk.commonutil.util.AppContextHolder;

public final class AdClickListener implements View.OnClickListener {
    public final ClickCallback listener;
    public final AdsDTO ad;

    public AdClickListener(AdsDTO adsDTO, ClickCallback listener) {
        this.ad = adsDTO;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        Context context = AppContextHolder.getContext();
        AdsDTO ad = this.ad;
        AdClickTracker.trackClick(context, ad);
        // Offline ads are tracked above but never reported to the callback, and a null ad skips
        // the callback too.
        if (ad != null && !ad.isOfflineAd()) {
            if (listener != null) {
                listener.onClicked();
            }
        }
    }
}
