// Stand-in for a minified AppLovin class (com.applovin.impl.y3_2) whose synthetic lambda bodies the app's
// merged-lambda runnables (PremiumButtonStateTask, TaskRunnable, PremiumPhaseTask) call in library branches;
// the real class is not in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl;

public class y3_2 {
  public static void j(y3_2 target, boolean value) {}

  public static void i(y3_2 target) {}

  public static void q(y3_2 target) {}

  public static void t(y3_2 target) {}
}
