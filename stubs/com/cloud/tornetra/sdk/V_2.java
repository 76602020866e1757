// Stand-in for a minified Tornetra SDK rewarded-ad presenter (com.cloud.tornetra.sdk.V_2, no registry serves the SDK);
// called members only (c, from E_2).
package com.cloud.tornetra.sdk;

public class V_2 extends E_2 {
}
