/*
 * Connects the common ad framework to the AppLovin SDK. init copies the debug and test-device
 * flags from the source config into static fields. The getters wrap new AppLovin banner,
 * interstitial and video adapters with ApplovinFactory, and return null for native, splash, price
 * query and native view holder. initAppLovin starts the SDK and is called from the banner and
 * interstitial load methods. It reads the static flags, so init must run first for them to take
 * effect, and it always gets the SDK from the application context in AppContextHolder.
 */
package com.tornetra.applovin.check;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.cloud.sdk.commonutil.util.DeviceUtil;
import com.cloud.sdk.commonutil.util.AppContextHolder;
import com.tornetra.applovin.excuter.AppLovinBanner;
import com.tornetra.applovin.excuter.AppLovinInterstitial;
import com.tornetra.applovin.excuter.AppLovinVideo;
import com.tornetra.applovin.mock.ApplovinFactory;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdMuteStatus;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.AppStartInfo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.IBaseAdSummary;

import java.util.Collections;

public class ExistsCheck implements IBaseAdSummary {
    /**
     * Static, so a value set by init is read by every later initAppLovin call; both flags stay
     * false until init receives a non-null context and config.
     */
    public static boolean debugEnabled;
    public static boolean testDeviceEnabled;

    @Override
    public void init(Context context, AdSourceConfig config) {
        // With a null context or config both flags keep their previous values.
        if (context != null && config != null) {
            debugEnabled = config.isDebug;
            testDeviceEnabled = config.testDevice;
        }
    }

    @Override
    public BaseBanner getBanner(Context context, Network mNetwork, int bannerType, int reloadTime) {
        // reloadTime is not passed on; the banner receives only its size type.
        return ApplovinFactory.createBaseBanner(context, mNetwork, new AppLovinBanner(context, mNetwork, bannerType));
    }

    @Override
    public BaseNative getNative(Context context, Network mNetwork, int adType) {
        // Native ads are not supplied by this source, so callers always get null here.
        return null;
    }

    @Override
    public BaseSplash getSplash(Context context, Network mNetwork) {
        return null;
    }

    @Override
    public BaseInterstitial getInterstitial(Context context, Network mNetwork) {
        return ApplovinFactory.createBaseInterstitial(context, mNetwork, new AppLovinInterstitial(context, mNetwork));
    }

    @Override
    public BaseVideo getVideo(Context context, Network mNetwork) {
        return ApplovinFactory.createBaseVideo(context, mNetwork, new AppLovinVideo(context, mNetwork));
    }

    @Override
    public BaseQueryPrice getQueryPrice() {
        return null;
    }

    @Override
    public BaseNativeViewHolder getNativeViewHolder() {
        return null;
    }

    public static void initAppLovin(String applicationId, AppLovinSdk.SdkInitializationListener listener) {
        // This method only turns verbose logging on and never turns it off.
        if (debugEnabled) {
            AppLovinSdk.getInstance(AppContextHolder.getContext()).getSettings().setVerboseLogging(true);
        }
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(AppContextHolder.getContext()).getSettings();
        // These settings are changed before initialize at the end, so they are already set when
        // the SDK starts.
        settings.setExtraParameter("user_agent_collection_enabled", "false");
        //Sets whether or not all audio to the SDK is muted
        settings.setMuted(AdMuteStatus.MUTE_ALL);
        // The two privacy values are kept opposite: with userConsent true the SDK gets consent and
        // doNotSell false, and with false it gets no consent and doNotSell true.
        AppLovinPrivacySettings.setHasUserConsent(AppStartInfo.userConsent);
        AppLovinPrivacySettings.setDoNotSell(!AppStartInfo.userConsent);
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(applicationId);
        // The device's own advertising ID is registered as the single test device ID.
        if (testDeviceEnabled) {
            builder.setTestDeviceAdvertisingIds(Collections.singletonList(DeviceUtil.getAdvertisingId()));
        }
        // The listener from the caller is handed straight to initialize; the banner and
        // interstitial adapters pass their own callback objects here.
        AppLovinSdk.getInstance(AppContextHolder.getContext()).initialize(builder.build(), listener);
    }
}
