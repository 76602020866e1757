// Stand-in for a minified AppLovin mediation-debugger test-mode class (com.applovin.impl.mediation.debugger.ui.
// testmode.a_2) whose synthetic lambda bodies the app's merged-lambda click dispatchers call in their library
// branches; the real class is not in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
  public static void c(a_2 target, View view) {}

  public static void d(a_2 target, View view) {}
}
