// Stand-in for a minified AppLovin class (com.applovin.impl.v4_2), the argument type of the AppLovin ad
// lambdas (com.applovin.impl.sdk.ad.b_2) that the app's merged-lambda callbacks call in library branches; the
// real class is not in applovin-sdk 13.1.0. Type only.
package com.applovin.impl;

public class v4_2 {}
