// Stand-in for a minified AppLovin class (com.applovin.impl.sdk.j_2) whose synthetic lambda body the app's
// merged-lambda runnable PremiumPhaseTask calls in a library branch (kind 2); the body is not recoverable and
// the class is not in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl.sdk;

public class j_2 {
  public static void i(j_2 target) {}
}
