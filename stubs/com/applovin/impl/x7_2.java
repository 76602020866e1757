// Stand-in for a minified AppLovin class (com.applovin.impl.x7_2) whose synthetic lambda body the app's
// merged-lambda dispatcher cloudconfig.QueryResultRunnable calls in a library branch; the real class is not in
// applovin-sdk 13.1.0. Called members only.
package com.applovin.impl;

public class x7_2 {
  public static void c(x7_2 target, String value) {}
}
