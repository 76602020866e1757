/*
 * On a click, tags the bundle with its source, records the top region-bar event, and navigates
 * from home to servers.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import com.cylerex.common.ToolLog
import app.resource.ViewIds

class RegionBarClickListener(
    private val bundle: Bundle,
    private val fragment: HomeFragment,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // The same bundle is changed in place on every click; the source key is simply
        // overwritten.
        bundle.putString("source", "homepage_click_reginon_bar")
        Analytics.getInstance().trackEvent("homepage_click_reginon_top")
        val navController = fragment.navController
        val actionId = ViewIds.action_homeFragment_to_serversFragment
        // A null controller skips navigation, and navigation exceptions are only logged.
        if (navController != null) {
            try {
                navController.navigate(actionId, bundle, null)
            } catch (e: Exception) {
                ToolLog.e("NavControllerExt", "safeNav error:" + e.message)
            }
        }
    }
}
