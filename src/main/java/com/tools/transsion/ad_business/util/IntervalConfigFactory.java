/*
 * A Kotlin no-argument factory whose type code picks what invoke returns. Code 0 gives a logged
 * native-ad interval config. Code 1 gives an AdShowIntervalConfig whose interval, in milliseconds,
 * is read from the ad settings preferences. Any other code gives a new SwitchNodeInterstitialAd on
 * each call.
 */
package com.tools.transsion.ad_business.util;

import ad.scene2.HotStartSplashAd;
import ad.scene2.SwitchNodeInterstitialAd;

import com.cylerex.common.ToolLog;
import com.tools.transsion.ad_business.base.BaseAdApplication;
import com.tools.transsion.ad_business.model.AdNativeIntervalConfig;
import com.tools.transsion.ad_business.model.AdShowIntervalConfig;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class IntervalConfigFactory implements Function0 {
    public final int type;

    public IntervalConfigFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Integer intOrNull;
        switch (this.type) {
            case 0:
                // The config carries a zero long and Integer.MAX_VALUE.
                AdNativeIntervalConfig config = new AdNativeIntervalConfig(0L, Integer.MAX_VALUE);
                ToolLog.debug("PopupADNativeExecutor", config.toString());
                return config;
            case 1:
                int intervalMs = -1;
                try {
                    Lazy<HotStartSplashAd> instanceDelegate = HotStartSplashAd.instanceDelegate;
                    HotStartSplashAd.Companion.getInstance();
                    // The Integer default of -1 makes getParam read with getInt. It returns -1
                    // when the key is missing or is stored under another type.
                    Object value = SharePreferenceUtil.getParam(BaseAdApplication.context, "ad_config_sp_name", "2_splash_hotstartanimationinterval", -1);
                    if (value != null && (intOrNull = StringsKt.toIntOrNull(value.toString())) != null) {
                        // The stored value is in seconds, so 30 becomes 30000 ms. Text that does
                        // not parse as an integer leaves intervalMs at -1.
                        intervalMs = intOrNull.intValue() * 1000;
                    }
                } catch (Exception e) {
                    // ignored, the default interval is used below
                }
                // Any negative result falls back to 60000 ms. That covers a missing key, a stored
                // -1, a caught exception, and a seconds-times-1000 product that wraps negative. A
                // stored 0 stays 0.
                if (intervalMs < 0) intervalMs = 60000;
                return new AdShowIntervalConfig(intervalMs);
            default:
                return new SwitchNodeInterstitialAd();
        }
    }
}
