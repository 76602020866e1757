// Stand-in for the Hisavana SDK's com.cloud.hisavana.sdk.manager.NetStateManager (no registry serves the SDK);
// called members only.
package com.cloud.hisavana.sdk.manager;

import com.cloud.sdk.commonutil.util.NetworkUtil;

public final class NetStateManager {
    private NetStateManager() {
    }

    /** True when a network is connected; showToast asks the SDK to tell the user when there is none. */
    public static boolean checkNetworkState(boolean showToast) {
        return NetworkUtil.isNetworkAvailable();
    }
}
