/*
 * A zero-argument callback with two behaviours. For SPLASH_LOG it logs an ss_silent_time event
 * with silent_time taken from AdConfig.isNewUserProtected(), plus fixed type and area values. For
 * any other kind it returns a new NodeListNativeAd.
 */
package app.belririo.callbacks;

import ad.config.AdConfig;
import ad.scene2.NodeListNativeAd;
import analytics.Analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupTrackingFunction implements Function0<Object> {
    public final int kind;

    public static final int SPLASH_LOG = 0;

    public StartupTrackingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case SPLASH_LOG:
                AnalyticsTracker tracker = AnalyticsTracker.create();
                AdConfig.Holder.getInstance();
                // put takes the value first and the key second, so this records the
                // isNewUserProtected() result under silent_time.
                tracker.put(AdConfig.isNewUserProtected(), "silent_time");
                tracker.put("warm_start", "type");
                tracker.put("open", "area");
                tracker.track("ss_silent_time");
                return Unit.INSTANCE;

            default:
                // This branch creates a new instance on every call rather than reusing one.
                return new NodeListNativeAd();
        }
    }
}
