/*
 * Records a click on an ad view against the holder's ad, then notifies the holder's callback
 * unless the ad is null or offline.
 */
package com.cloud.hisavana.sdk;

import android.view.View;

import com.cloud.hisavana.sdk.api.listener.AdCallback;
import com.cloud.sdk.commonutil.util.AppContextHolder;

public final class AdClickListener2 implements View.OnClickListener {
    public final AdViewHolder viewHolder;

    public AdClickListener2(AdViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before any check, so it happens even for a null or offline ad; viewHolder
        // itself must be non-null.
        AdClickTracker.trackClick(AppContextHolder.getContext(), this.viewHolder.adBean);
        // offline ads do not notify the callback
        if (this.viewHolder.adBean != null && !this.viewHolder.adBean.isOfflineAd()) {
            AdCallback adCallback = this.viewHolder.adCallback;
            if (adCallback != null) {
                adCallback.onAdClicked();
            }
        }
    }
}
