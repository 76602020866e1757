/*
 * Adapts an AppLovin banner view to the common BaseBanner lifecycle. getBanner lazily builds the
 * AppLovinAdView and the load listener, and attaches the display, click and fullscreen-event
 * listeners. onBannerLoad starts SDK initialisation with a callback object, and loadNextAd
 * requests an ad for the code seat ID using the listener built in getBanner. A received ad is
 * stored in loadedAd and reported through adLoaded; showBanner then renders it and sizes the view.
 * onBannerLoad fails while adView is null and loadNextAd uses adLoadListener, so getBanner has to
 * be called before loading.
 */
package com.tornetra.applovin.excuter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.D_2;
import com.applovin.impl.sdk.ad.f_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cloud.sdk.commonutil.util.AppContextHolder;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;

/**
 * The type App lovin banner.
 */
public class AppLovinBanner extends BaseBanner {
    /**
     * Created lazily by getBanner and cleared by onBannerDestroy, so a later getBanner call builds
     * a fresh view.
     */
    public AppLovinAdView adView;
    /**
     * Built in getBanner and passed to loadNextAdForZoneId; it is null until getBanner has run.
     */
    public AppLovinAdLoadListener adLoadListener;
    /**
     * Set only when a non-null ad arrives; showBanner refuses to render without it.
     */
    public AppLovinAd loadedAd;

    /**
     * Instantiates a new App lovin banner.
     *
     * @param context the context
     * @param mNet    the net
     * @param bannerSize  the banner type
     */
    public AppLovinBanner(Context context, Network mNet, int bannerSize) {
        super(context,  mNet);
        // bannerSize is only logged; getBanner always creates the view at AppLovinAdSize.BANNER.
        AdLogUtil.Log().d("AppLovinBanner", "bannerSize:=" + bannerSize + "," + getLogString());

    }

    @Override
    public final void onBannerDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public final void onBannerLoad() {
        // A missing network or context is reported as a request failure instead of throwing.
        if (mNetwork == null || mContext == null) {
            AdLogUtil.Log().w("AppLovinBanner", "banner load error:" + getLogString() + ", network :" + mNetwork);
            adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            return;
        }
        // adView exists only after getBanner, so loading before the view has been requested ends
        // here.
        if (adView == null) {
            AdLogUtil.Log().w("AppLovinBanner", "load error: bannerAdView is null, " + getLogString());
            adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            return;
        }
        // No ad request is made here; SDK initialisation is started and this banner is passed to
        // the callback object.
        ExistsCheck.initAppLovin(mNetwork.getApplicationId(), new f_2(this, 3));
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        AdLogUtil.Log().d("AppLovinBanner", "destroy " + getLogString());
    }

    /**
     * Takes the banner as a parameter instead of using this. Any exception from the SDK call,
     * including one caused by a null mNetwork, becomes ERROR_AD_REQUEST_FAILED instead of
     * propagating.
     */
    public static void loadNextAd(AppLovinBanner appLovinBanner) {
        try {
            AppLovinSdk.getInstance(AppContextHolder.getContext()).getAdService().loadNextAdForZoneId(appLovinBanner.mNetwork.getCodeSeatId(), appLovinBanner.adLoadListener);
        } catch (Exception e) {
            AdLogUtil.Log().e("AppLovinBanner", "load error: " + e.getMessage());
            appLovinBanner.adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
        }
    }

    @Override
    public final View getBanner() {
        // Repeated calls return the same view and do not attach the listeners again.
        if (adView != null) {
            return adView;
        }
        AppLovinAdSize appLovinAdSize = AppLovinAdSize.BANNER;
        // The code seat ID serves as the AppLovin zone ID, the same value that loadNextAd
        // requests.
        adView = new AppLovinAdView(appLovinAdSize, mNetwork.getCodeSeatId());

        adLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // A null ad produces no callback, neither adLoaded nor adFailedToLoad.
                if (ad != null) {
                    loadedAd = ad;
                    AdLogUtil.Log().d("applovin_log", "adReceived " + getLogString());
                    adLoaded();
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                AdLogUtil.Log().d("applovin_log", "failedToReceiveAd errorCode = " + errorCode + "," + getLogString());
                // The SDK's numeric error code is carried unchanged in the TAdErrorCode.
                adFailedToLoad(new TAdErrorCode(errorCode, "AppLovinBanner --> failedToReceiveAd"));
            }
        };

        adView.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                AdLogUtil.Log().d("AppLovinBanner", "adDisplayed " + getLogString());
                // The impression is counted when the SDK reports the ad as displayed, not when
                // showBanner renders it.
                adImpression(null);
            }

            @Override
            public void adHidden(AppLovinAd ad) {
            }
        });

        adView.setAdClickListener(new D_2(this, 2));

        adView.setAdViewEventListener(new AppLovinAdViewEventListener() {
            @Override
            public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
                AdLogUtil.Log().d("AppLovinBanner", "adOpenedFullscreen");
            }

            @Override
            public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
                AdLogUtil.Log().d("AppLovinBanner", "adClosedFullscreen");
            }

            @Override
            public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
                AdLogUtil.Log().d("AppLovinBanner", "adLeftApplication");
            }

            // Only display failures reach the framework, as a show error; the other three events
            // are only logged.
            @Override
            public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
                AdLogUtil.Log().d("AppLovinBanner", "adFailedToDisplay");
                onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            }
        });

        return adView;
    }

    @Override
    public final void showBanner() {
        // Needs both the view from getBanner and an ad received by the load listener.
        if (adView != null && loadedAd != null) {
            adView.setVisibility(View.VISIBLE);
            adView.renderAd(loadedAd);
            boolean isTablet = AppLovinSdkUtils.isTablet(AppContextHolder.getContext());

            // -1 equals LayoutParams.MATCH_PARENT. The height is 90 dp on tablets and 50 dp on
            // phones, converted to pixels, so at density 2.0 a phone banner is 100 px tall.
            int bannerWidth = -1; /* Full-width banner. */
            int bannerHeight = AppLovinSdkUtils.dpToPx(AppContextHolder.getContext(), isTablet ? 90 : 50);

            // Existing params must be RelativeLayout.LayoutParams for this cast to succeed; they
            // are resized in place, and new ones are created only when the view has none.
            RelativeLayout.LayoutParams adViewLayoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            if (adViewLayoutParams == null) {
                adViewLayoutParams = new RelativeLayout.LayoutParams(bannerWidth, bannerHeight);
            } else {
                adViewLayoutParams.width = bannerWidth;
                adViewLayoutParams.height = bannerHeight;
            }
            adView.setLayoutParams(adViewLayoutParams);

        } else {
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            AdLogUtil.Log().e("AppLovinBanner", "showBanner failed,adView or applovinAd is null");
        }
    }
}
