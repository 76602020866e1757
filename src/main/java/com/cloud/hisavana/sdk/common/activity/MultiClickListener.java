/*
 * One click listener shared by three unrelated screens and chosen by mode, with target cast to the
 * type that mode expects. Mode 0 closes the mini-app guide popup, first reporting the cancel
 * through a background track task and clearing the static guide listener. Mode 1 toggles the video
 * volume. Any other mode logs an analytics event, calls the fragment's navController when one is
 * set, and stores one more than the value read for key_enter_node_page_without_connect_count.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.view.View;

import com.cloud.hisavana.sdk.AdLogger;
import com.cloud.hisavana.sdk.MiniAppHelper;
import com.cloud.hisavana.sdk.common.athena.MiniAppGuideTrackTask;
import com.cloud.hisavana.sdk.common.widget.video.AdVideoView;
import com.cloud.hisavana.sdk.common.widget.video.InterstitialAdVideoView;
import com.cloud.sdk.commonutil.util.TaskExecutor;
import com.tencent.mmkv.MMKV;
import com.tools.transsion.belririo.view.fragment.ServersFragment;

import analytics.Analytics.AnalyticsTracker;
import storage.KvStore;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Must match target's type: 0 for MiniAppPopUpActivity, 1 for InterstitialAdVideoView and
     * anything else for ServersFragment, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final MiniAppPopUpActivity activity = (MiniAppPopUpActivity) this.target;
                final MiniAppPopUpActivity.GuideListener adShowCallback = MiniAppPopUpActivity.guideListener;
                if (adShowCallback != null) {
                    // Track the guide's cancel click, then drop the listener.
                    final MiniAppHelper.GuideCloseListener closeListener =
                            (MiniAppHelper.GuideCloseListener) adShowCallback;
                    AdLogger.getInstance().d("MiniApp", "On click miniapp guide's cancel button.");
                    // The static listener is cast to GuideCloseListener, and the task receives its
                    // ad with code 3.
                    TaskExecutor.execute(new MiniAppGuideTrackTask(closeListener.ad, 3));
                    // Clearing the static field means a later click finds no listener and tracks
                    // nothing.
                    MiniAppPopUpActivity.guideListener = null;
                }
                activity.finish();
                break;
            }
            case 1: {
                final InterstitialAdVideoView activity = (InterstitialAdVideoView) this.target;
                final AdVideoView adVideoView = activity.adVideoView;
                // With no video view attached, the click does nothing.
                if (adVideoView != null) {
                    adVideoView.openOrCloseVolume();
                }
                break;
            }
            default: {
                final ServersFragment fragment = (ServersFragment) this.target;
                AnalyticsTracker.Companion.getInstance().logEvent("switch_region_click_back");
                if (fragment.navController != null) {
                    fragment.navController.o();
                }
                final MMKV mmkv = KvStore.mmkv;
                mmkv.n(mmkv.e(0, "key_enter_node_page_without_connect_count") + 1,
                        "key_enter_node_page_without_connect_count");
                break;
            }
        }
    }

}
