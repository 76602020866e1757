// Stand-in for a minified Hisavana SDK class (com.cloud.hisavana.sdk.U_2), the tracking upload record the app's
// merged-lambda dispatcher cloudconfig.DispatchRunnable fills in its tracking branch: uuid (a), creation time (b),
// retries (c), JSON (d), md5 (e). No registry serves the SDK. Called members only.
package com.cloud.hisavana.sdk;

public class U_2 {
  public String a;
  public long b;
  public int c;
  public String d;
  public String e;

  public U_2(int id) {}
}
