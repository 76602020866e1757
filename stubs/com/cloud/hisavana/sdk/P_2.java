// Stand-in for a minified Hisavana SDK class (com.cloud.hisavana.sdk.P_2) whose shared instance a the app's
// merged-lambda dispatcher cloudconfig.DispatchRunnable carries in its tracking branch; no registry serves the
// SDK. Called members only.
package com.cloud.hisavana.sdk;

public class P_2 {
  public static final P_2 a = new P_2();
}
