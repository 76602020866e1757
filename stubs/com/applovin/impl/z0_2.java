// Stand-in for a minified AppLovin class (com.applovin.impl.z0_2) whose synthetic lambda bodies the app's merged-lambda
// dispatchers (NavClickListener, UiTaskRunnable) call in their library branches; the real class is not in
// applovin-sdk 13.1.0 and no app caller passes these branches. Called members only.
package com.applovin.impl;

import android.view.View;

public class z0_2 {
  public static void g(z0_2 target, View view) {}

  public static void f(z0_2 target) {}
}
