// Stand-in for a minified AppLovin class (com.applovin.impl.mediation.b_2) whose synthetic lambda body the
// app's merged-lambda dispatcher cloudconfig.DispatchRunnable calls in a library branch; the real class is not
// in applovin-sdk 13.1.0. Called members only.
package com.applovin.impl.mediation;

import com.applovin.impl.t2_2;

public class b_2 {
  public static void a(b_2 target, t2_2 value) {}
}
