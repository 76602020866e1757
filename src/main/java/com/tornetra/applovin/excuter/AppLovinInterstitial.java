/*
 * Adapts an AppLovin interstitial to the common BaseInterstitial lifecycle. initInterstitial
 * creates the load listener once, and onInterstitialStartLoad starts SDK initialisation with a
 * ForwardingCallback. loadNextAd then requests an ad for the code seat ID using that listener. A
 * received ad is stored in loadedAd, which isLoaded reports, and onInterstitialShow lazily builds
 * the dialog with its display, click and video listeners before rendering the ad. loadNextAd
 * passes adLoadListener, so initInterstitial must have run before a request is made.
 */
package com.tornetra.applovin.excuter;

import app.util.ForwardingCallback;
import app.util.AdClickHandler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.cloud.sdk.commonutil.util.AppContextHolder;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;

/**
 * The type App lovin interstitial.
 */
public class AppLovinInterstitial extends BaseInterstitial {
    /**
     * Overwritten on every adReceived, even with a null ad; isLoaded and onInterstitialShow both
     * test it.
     */
    public AppLovinAd loadedAd;
    public AppLovinAdLoadListener adLoadListener;
    /**
     * Created on the first show and reused for later shows; destroyAd drops it, so the next show
     * builds a new one.
     */
    public AppLovinInterstitialAdDialog interstitialDialog;

    /**
     * Instantiates a new App lovin interstitial.
     *
     * @param context the context
     * @param mNet    the net
     */
    public AppLovinInterstitial(Context context, Network mNet) {
        super(context, mNet);

    }

    @Override
    public final void onInterstitialStartLoad() {
        // With no network or an empty code seat ID the load returns without any failure callback.
        if (mNetwork == null || TextUtils.isEmpty(mNetwork.getCodeSeatId())) {
            return;
        }
        // No ad request is made here; SDK initialisation is started with a ForwardingCallback for
        // this interstitial.
        ExistsCheck.initAppLovin(mNetwork.getApplicationId(), new ForwardingCallback(this));
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        // loadedAd is left as it is, so isLoaded still reports the last received ad after destroy.
        this.interstitialDialog = null;
        AdLogUtil.Log().d("AppLovinInterstitial", "destroyAd " + getLogString());
    }

    @Override
    public final void initInterstitial() {
        // The null check makes repeated calls keep the first listener instead of replacing it.
        if (adLoadListener == null) {
            adLoadListener = new AppLovinAdLoadListener() {

                @Override
                public void adReceived(AppLovinAd ad) {
                    loadedAd = ad;
                    AdLogUtil.Log().d("AppLovinInterstitial", "adReceived " + getLogString());
                    adLoaded();
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    AdLogUtil.Log().d("AppLovinInterstitial", "failedToReceiveAd " + getLogString());
                    adFailedToLoad(new TAdErrorCode(errorCode, "AppLovinInterstitial --> failedToReceiveAd"));
                }
            };
        }


    }


    @Override
    public final void onInterstitialShow(Activity activity) {
        // A show needs both a received ad and an activity, although the activity itself is never
        // passed to the SDK.
        if (loadedAd != null && activity != null) {
            if (interstitialDialog == null) {
                interstitialDialog = AppLovinInterstitialAd.create();
                interstitialDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd ad) {
                        AdLogUtil.Log().d("AppLovinInterstitial", "adDisplayed, " + getLogString());
                        // The impression follows the SDK's displayed event, just as adClosed
                        // follows adHidden below.
                        adImpression(null);
                    }

                    @Override
                    public void adHidden(AppLovinAd ad) {
                        AdLogUtil.Log().d("AppLovinInterstitial", "adHidden, " + getLogString());
                        adClosed();

                    }
                });
                interstitialDialog.setAdClickListener(new AdClickHandler(this));
                interstitialDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(AppLovinAd ad) {
                        AdLogUtil.Log().d("AppLovinInterstitial", "videoPlaybackBegan, " + getLogString());

                    }

                    @Override
                    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                        AdLogUtil.Log().d("AppLovinInterstitial", "videoPlaybackEnded, " + getLogString());
                    }
                });
            }

            // The same ad object is rendered on every show until another ad is received.
            interstitialDialog.showAndRender(loadedAd);
            return;
        }
        onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
        AdLogUtil.Log().e("AppLovinInterstitial", "onInterstitialShow show error,ad is null");
    }

    @Override
    public boolean isLoaded() {
        return loadedAd != null;
    }

    public static void loadNextAd(AppLovinInterstitial interstitial) {
        try {
            // Any exception here, including one caused by a null mNetwork, is reported as
            // ERROR_AD_REQUEST_FAILED instead of propagating.
            AppLovinSdk.getInstance(AppContextHolder.getContext()).getAdService().loadNextAdForZoneId(interstitial.mNetwork.getCodeSeatId(), interstitial.adLoadListener);
        } catch (Exception e) {

            String message = e.getMessage();
            AdLogUtil.Log().e("AppLovinInterstitial", "onInterstitialStartLoad error:" + message);

            interstitial.adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);

        }
    }
}
