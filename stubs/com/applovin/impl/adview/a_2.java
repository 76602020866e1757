// Stand-in for a minified AppLovin class (com.applovin.impl.adview.a_2) whose synthetic lambda bodies the app's
// merged-lambda dispatchers call in their library branches; the real class is not in applovin-sdk 13.1.0.
// Called members only.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
  public static void a(a_2 target, MotionEvent event) {}

  public static void p(a_2 target) {}

  public static void n(a_2 target, AppLovinAd ad) {}
}
