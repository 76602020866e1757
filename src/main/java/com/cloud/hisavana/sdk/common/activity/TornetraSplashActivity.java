/*
 * Shows a cached splash ad in its own activity. The launch intent's "uniqueID" extra is the key
 * for a weakly held AdViewHolder in the shared AdCache, and the activity finishes at once if that
 * ad is gone or unavailable. Otherwise it inflates the splash layout, hands the container view to
 * the holder and asks it to show. Pause saves the countdown's remaining time and cancels it,
 * resume restarts it from that value, and destroy releases the holder and removes the cache entry.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cloud.hisavana.sdk.AdCache;
import com.cloud.hisavana.sdk.AdLogger;
import com.cloud.hisavana.sdk.AdViewHolder;
import com.cloud.hisavana.sdk.JsEvaluateCallback;
import com.cloud.hisavana.sdk.LayoutIds;
import com.cloud.hisavana.sdk.StyleResIds;
import com.cloud.hisavana.sdk.ViewIds;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

import java.lang.ref.WeakReference;

public class TornetraSplashActivity extends AppCompatActivity {
    public String uniqueId;
    public AdViewHolder splashAd;
    /**
     * Static, so it is shared by every instance and must be set before the activity is created,
     * since onCreate reads it before the window exists.
     */
    public static boolean fullscreen;
    /**
     * Remainder divided by 1000 and truncated, e.g. 3700 becomes 3; restartCountdown passes it
     * back as the start time.
     */
    public long remainingTime;
    public boolean paused = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it takes effect for the window.
        setTitle(null);
        if (fullscreen) {
            setTheme(StyleResIds.InterstitialFullscreenStyle);
        }
        // Locks to portrait (1) except on API level 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(1);
        }
        super.onCreate(savedInstanceState);
        uniqueId = getIntent().getStringExtra("uniqueID");

        WeakReference<AdViewHolder> adReference = (WeakReference<AdViewHolder>) AdCache.Holder.manager.cache.get(uniqueId);
        splashAd = adReference != null ? adReference.get() : null;
        // A missing or unavailable ad ends the activity without inflating any layout; the error is
        // reported only when a holder still exists.
        if (splashAd == null || !splashAd.isAvailable()) {
            finish();
            if (splashAd != null) {
                splashAd.reportError(TaErrorCode.ERROR_SHOW_INNER_INVALID);
            }
            return;
        }

        setContentView(LayoutIds.activity_tornetra_splash);

        if (fullscreen) {
            FeatureFlags.WindowUtils.hideSystemBars(this);
        }

        splashAd.splashContainer = findViewById(ViewIds.splash_ad);
        splashAd.show(TornetraSplashActivity.this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.release();
            splashAd = null;
        }
        AdCache.Holder.manager.removeAd(uniqueId);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (splashAd != null && splashAd.countTime != null) {
                final long supposeFinishTime = splashAd.countTime.getSupposeFinishTime();
                // Back is swallowed while the countdown's expected finish time lies in the future;
                // zero or a past time lets default handling close the activity.
                if (supposeFinishTime > 0 && supposeFinishTime > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (splashAd != null) {
            if (splashAd.countTime != null) {
                remainingTime = splashAd.countTime.getRemainder() / 1000;
                splashAd.countTime.cancel();
            }
            if (splashAd.splashViews != null && splashAd.ads != null && splashAd.ads.isVastTypeAd() && splashAd.splashViews.videoView != null) {
                splashAd.splashViews.videoView.pause();
            }
        }
        paused = true;
    }

    @Override
    public final void onResume() {
        AdLogger.getInstance().debug("TornetraSplashActivity", "onResume");
        super.onResume();
        // Ads flagged for a half-screen jump resume here: non-interactive ones restart the
        // countdown, then a VAST ad resumes its video, and an interactive ad's web view gets a
        // continuePlay call.
        if (splashAd != null && (splashAd.ads != null && splashAd.ads.isJumpToHalfscreen())) {
            if (splashAd.ads != null && !splashAd.ads.isInteractiveAd()) {
                restartCountdown();
            }
            splashAd.jumpToHalfscreen(splashAd.halfscreenState);
            if (splashAd.splashViews != null && splashAd.ads != null) {
                if (splashAd.ads.isVastTypeAd()) {
                    if (splashAd.splashViews.videoView != null) {
                        splashAd.splashViews.videoView.play();
                    }
                } else if (splashAd.ads.isInteractiveAd()) {
                    if (splashAd.splashViews.webView != null) {
                        splashAd.splashViews.webView.evaluateJavascript("javascript:" + "continuePlay" + "()", new JsEvaluateCallback());
                    }
                }
            }
            paused = false;
        } else {
            // After the first resume following creation, paused is still false, so only later
            // resumes restart the countdown.
            if (paused) {
                restartCountdown();
            }
            paused = true;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AdLogger.getInstance().debug("TornetraSplashActivity", "onStart");
    }

    /**
     * Does nothing when there is no holder or no countdown.
     */
    public final void restartCountdown() {
        if (splashAd == null) return;
        if (splashAd.countTime != null) {
            splashAd.countTime.setStartTime((int) remainingTime);
            splashAd.countTime.start();
        }
    }
}
