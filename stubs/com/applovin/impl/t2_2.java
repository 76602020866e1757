// Stand-in for a minified AppLovin class (com.applovin.impl.t2_2), a value the app's merged-lambda dispatcher
// cloudconfig.DispatchRunnable passes on in a library branch; not in applovin-sdk 13.1.0. Type only.
package com.applovin.impl;

public class t2_2 {}
