// Stand-in for a minified AppLovin class (com.applovin.impl.sdk.q_2) whose synthetic lambda body the app's
// merged-lambda dispatcher cloudconfig.MultiRunnable calls in a library branch; the real class is not in
// applovin-sdk 13.1.0. Called members only.
package com.applovin.impl.sdk;

public class q_2 {
  public static void c(q_2 target, String value) {}
}
