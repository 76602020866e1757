// Stand-in for a minified AppLovin class (com.applovin.impl.h1_2) whose synthetic lambda body the app's merged-lambda
// click dispatcher calls in its library branch; the real class is not in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl;

import android.view.View;

public class h1_2 {
  public static void a(h1_2 target, View view) {}
}
