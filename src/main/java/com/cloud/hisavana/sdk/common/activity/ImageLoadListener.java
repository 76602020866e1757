/*
 * Image load callbacks for the interstitial activity. A recycled bitmap or a load error reports a
 * show error and finishes the activity. A successful load adds touch and click handlers to the ad
 * image unless the material style is "I01".
 */
package com.cloud.hisavana.sdk.common.activity;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

import app.ui2.SubscribeClickListener;

public final class ImageLoadListener extends AdLoadListener {

    public final TAdInterstitialActivity activity;

    public ImageLoadListener(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(int i, AdImage adImage) {
        // A recycled image cannot be drawn, so the show fails with code i and the activity closes
        // instead of displaying it.
        if (adImage != null && adImage.isAdImageRecycled()) {
            activity.notifyShowError(i, "bitmap is null");
            activity.finish();
            return;
        }
        if (activity.adImageView == null) {
            return;
        }

        if (!activity.adsDTO.getMaterialStyle().equals("I01")) {
            activity.adImageView.setOnTouchListener(activity.new AdTouchListener());
            activity.adImageView.setOnClickListener(new SubscribeClickListener(this, 1));
        }
    }

    @Override
    public void onLoadError(TaErrorCode taErrorCode) {
        // A null error code skips the report but still finishes the activity.
        if (taErrorCode != null) {
            final int code = taErrorCode.getErrorCode();
            final String msg = taErrorCode.getErrorMessage();
            activity.notifyShowError(code, msg);
        }
        activity.finish();
    }
}
