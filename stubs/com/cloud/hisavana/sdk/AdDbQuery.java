// Stand-in for the Hisavana SDK's ad content provider contract (com.cloud.hisavana.sdk.AdDbQuery; no registry
// serves the SDK); called members only: CONTENT_URI, the ads table that PremiumPhaseTask updates. The SDK's
// provider is not in this build, so an update there fails and is logged by the caller.
package com.cloud.hisavana.sdk;

import android.net.Uri;

public final class AdDbQuery {
  public static final Uri CONTENT_URI = Uri.parse("content://com.cloud.hisavana.sdk.provider/ads");

  private AdDbQuery() {}
}
