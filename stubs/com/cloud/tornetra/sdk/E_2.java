// Stand-in for a minified Tornetra SDK ad presenter (com.cloud.tornetra.sdk.E_2, no registry serves the SDK); called
// members only: c is the ad activity it shows in.
package com.cloud.tornetra.sdk;

import android.app.Activity;

public class E_2 {
    public Activity c;
}
