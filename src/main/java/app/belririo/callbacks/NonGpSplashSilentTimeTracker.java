/*
 * A Function0 whose result depends on kind. Kind 0 logs an ss_silent_time analytics event tagged
 * as a cold start in the open area and returns Unit. Any other kind returns a new AllTabsNativeAd.
 */
package app.belririo.callbacks;

import ad.config.AdConfig;
import ad.scene2.AllTabsNativeAd;
import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NonGpSplashSilentTimeTracker implements Function0 {
  public final int kind;

  public NonGpSplashSilentTimeTracker(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          // Reports the silent time of a cold start.
          Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.getInstance();
          AdConfig.Companion.getInstance();
          // The silent_time parameter comes from the static AdConfig.isNewUserProtected result.
          tracker.addParam(AdConfig.isNewUserProtected(), "silent_time");
          tracker.addParam("cold_start", "type");
          tracker.addParam("open", "area");
          tracker.trackEvent("ss_silent_time");
          return Unit.INSTANCE;
        }
      // Every kind except 0, negative values included, lands here and builds a new ad object on
      // each invoke.
      default:
        return new AllTabsNativeAd();
    }
  }
}
