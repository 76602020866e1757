// Stand-in for a minified AppLovin ad class (com.applovin.impl.sdk.ad.b_2) whose synthetic lambda bodies the
// app's merged-lambda callbacks (VpnPermissionCallback, ForwardingCallback, DelegatingCallback, CallbackAdapter)
// call in library branches; the real class is not in applovin-sdk 13.1.0. Called members only; they map nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public class b_2 {
  public static Object v(b_2 ad, v4_2 input) { return null; }

  public static Object e(b_2 ad, v4_2 input) { return null; }

  public static Object f(b_2 ad, v4_2 input) { return null; }

  public static Object K(b_2 ad, v4_2 input) { return null; }
}
