/*
 * Kotlin Function0 whose kind field selects one of three startup actions when invoked. Kind 0
 * builds a TranPayDefaults.TranPayInfo from a log level, an app id and the device country code.
 * Both the log level and the app id depend on TimeUtils.enabled, and the app id also depends on
 * the VPN server URL. Kind 1 sends a cold-start analytics event that includes
 * AdConfig.isNewUserProtected() and returns Unit. Any other kind returns the HomeBackNativeScene
 * instance.
 */
package app.startup;

import app.common.DeviceInfoManager;

import app.util.TimeUtils;

import com.tn.tranpay.logger.LogLevel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ad.scene2.HomeBackNativeScene;

import app.vpn.VpnServerUrls;

import analytics.Analytics;

import ad.config.AdConfig;

public final class StartupTask implements Function0 {

    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The URL test comes first and is case-sensitive because ignoreCase is false. Only
                // when the URL lacks "ind" does TimeUtils.enabled choose between the other two
                // ids.
                String appId = StringsKt.contains(VpnServerUrls.getVpnServerUrl(), "ind", false) ? "7971176" : TimeUtils.enabled ? "7971178" : "7971171";
                LogLevel level = TimeUtils.enabled ? LogLevel.DEBUG : LogLevel.INFO;
                String str = (String) DeviceInfoManager.INSTANCE.getCountryCode().getValue();
                return new TranPayDefaults.TranPayInfo(level, appId, str);
            case 1:
                Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.create();
                AdConfig.Companion.getInstance();
                // Calling getClass() on the result throws NullPointerException if the holder
                // returns null, which stops the event from being sent.
                AdConfig.Holder.getInstance().getClass();
                tracker.put(AdConfig.isNewUserProtected(), "silent_time");
                tracker.put("cold_start", "type");
                tracker.put("open", "area");
                tracker.track("ss_silent_time");
                return Unit.INSTANCE;
            default:
                return HomeBackNativeScene.Companion.getInstance();
        }
    }
}
