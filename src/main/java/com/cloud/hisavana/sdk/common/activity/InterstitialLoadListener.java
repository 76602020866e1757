/*
 * Image load callbacks for the interstitial activity. A loaded image gets touch and click handlers
 * unless the material style is "I01". A load error reports its code and message when present and
 * then finishes the activity.
 */
package com.cloud.hisavana.sdk.common.activity;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

import app.ui2.MultiActionClickListener;

public final class InterstitialLoadListener extends AdLoadListener {

    public final TAdInterstitialActivity activity;

    public InterstitialLoadListener(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(int i, AdImage adImage) {
        // Returns quietly when the activity has no image view.
        if (activity.adImageView == null) {
            return;
        }

        if (!activity.adsDTO.getMaterialStyle().equals("I01")) {
            activity.adImageView.setOnTouchListener(activity.new AdTouchListener());
            // MultiActionClickListener gets this listener as its target, with mode 1.
            activity.adImageView.setOnClickListener(new MultiActionClickListener(this, 1));
        }
    }

    @Override
    public void onLoadError(TaErrorCode taErrorCode) {
        if (taErrorCode != null) {
            final int code = taErrorCode.getErrorCode();
            final String msg = taErrorCode.getErrorMessage();
            activity.notifyShowError(code, msg);
        }
        activity.finish();
    }
}
