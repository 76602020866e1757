/*
 * collect suspends until the fragment's lifecycle is destroyed; on each move into RESUMED it logs
 * the sidebar upgrade event only when the VIP status equals "2".
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.UserSession

class SidebarUpgradeCollector(private val fragment: NavigationFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.run {
                if (UserSession.vipStatusState.value == "2") {
                    Analytics.Tracker.getInstance().trackEvent("sidebar_upgrade_show")
                }
            }
        }
    }
}
