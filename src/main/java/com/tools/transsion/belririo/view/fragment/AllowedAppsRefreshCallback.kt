/*
 * Reacts to any app toggle in the allowed-apps list by setting the fragment's isConnected flag and
 * refreshing its selected-count display.
 */
package com.tools.transsion.belririo.view.fragment

import app.adapter.AllowedAppsAdapter

/**
 * 应用勾选变化回调：标记状态并刷新已选数量。
 */
class AllowedAppsRefreshCallback(
    val fragment: AllowedAppsFragment
) : AllowedAppsAdapter.OnAppToggledListener {
    override fun onAppToggled() {
        fragment.isConnected = true
        fragment.updateSelectedCount()
    }
}
