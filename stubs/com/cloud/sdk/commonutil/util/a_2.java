// Stand-in for the Cloud SDK common utilities' minified listener class com.cloud.sdk.commonutil.util.a (no
// registry serves the SDK); called members only: the no-argument constructor (NavigationFragment hands one to
// ActivityHolder.setListener).
package com.cloud.sdk.commonutil.util;

public class a_2 {
    public a_2() {
    }
}
