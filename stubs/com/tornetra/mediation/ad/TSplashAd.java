// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TSplashAd (no registry serves the SDK);
// called members only. Loads report no fill unless TestAdConfig.fill is set; a filled ad shows a placeholder in
// the given TSplashView until the user skips it or TestAdConfig.splashDurationMillis runs out.
package com.tornetra.mediation.ad;

import android.content.Context;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.OnSkipListener;
import com.tornetra.common.interfacz.TAdListener;

public class TSplashAd extends TBaseAd {
    private OnSkipListener onSkipListener;

    public TSplashAd(Context context, String slotId) {
        super(context, slotId);
    }

    public void setOnSkipListener(OnSkipListener onSkipListener) {
        this.onSkipListener = onSkipListener;
    }

    public void showAd(TSplashView view, String triggerId) {
        show(view, listener());
    }

    public void showAd(TSplashView view, TAdListener listener) {
        show(view, listener != null ? listener : listener());
    }

    private void show(final TSplashView view, final TAdListener listener) {
        if (view == null || !takeAd()) {
            if (listener != null) {
                listener.onShowError(TAdErrorCode.ERROR_AD_NOT_LOADED);
            }
            return;
        }
        final int source = TestAdConfig.adSource;
        final boolean[] closed = {false};
        final Runnable timeReached = () -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            view.removeAllViews();
            if (onSkipListener != null) {
                onSkipListener.onTimeReach();
            }
            if (listener != null) {
                listener.onClosed(source);
            }
        };
        view.showPlaceholder(v -> {
            if (listener != null && !closed[0]) {
                listener.onClicked(source);
            }
        }, v -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            mainHandler.removeCallbacks(timeReached);
            view.removeAllViews();
            if (onSkipListener != null) {
                onSkipListener.onClick();
            }
            if (listener != null) {
                listener.onClosed(source);
            }
        });
        if (listener != null) {
            listener.onShow(source);
        }
        mainHandler.postDelayed(timeReached, TestAdConfig.splashDurationMillis);
    }
}
