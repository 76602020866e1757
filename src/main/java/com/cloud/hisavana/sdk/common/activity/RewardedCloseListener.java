/*
 * Popup callback for the rewarded activity. A dismiss runs the legacy dismiss handling on Android
 * 10 and below, ignoring its failures, and then always calls onPopupDismissed. A click records
 * click type 2, marks the ad clicked, clears click tracking, runs handleAdClick with no view and
 * reports the click as handled.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.os.Build;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import app.popup.AdPopupWindow;

public final class RewardedCloseListener implements AdPopupWindow.PopupActionCallback {

    public final TornetraRewardedActivity activity;

    public RewardedCloseListener(TornetraRewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                activity.handleLegacyDismiss();
            }
        } catch (Throwable ignored) {
        }
        activity.onPopupDismissed();
    }

    @Override
    public void onClick(@Nullable View view) {
        final int clickType = 2;
        activity.setClickType(clickType);
        activity.setAdClicked(true);
        if (activity.adsDTO != null) {
            activity.adsDTO.setAdClickTracking(false);
        }
        activity.handleAdClick(null, false);
        activity.onClickHandled(true);
    }
}
