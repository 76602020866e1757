// Stand-in for a minified AppLovin class (com.applovin.impl.l2_2) whose synthetic lambda body the app's
// merged-lambda dispatcher cloudconfig.DispatchRunnable calls in a library branch: it passes the ad click on to
// the listener. The real class is not in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class l2_2 {
  public static void j(AppLovinAdClickListener listener, AppLovinAd ad) {
    if (listener != null) {
      listener.adClicked(ad);
    }
  }
}
