// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule (minified into
// com.android.billingclient.api.M_2): a is the application context it was built with. Hilt is not on the
// class path; called members only.
package com.android.billingclient.api;

import android.content.Context;

public final class M_2 {
  public final Context a;

  public M_2(Context applicationContext) {
    this.a = applicationContext;
  }
}
