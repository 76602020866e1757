/*
 * Fills the allowed-apps screen once the installed-app map arrives. An empty map keeps the
 * progress bar showing. A non-empty map builds an AllowedAppsAdapter, stores it on the fragment as
 * splitTunnelState, wires the switch and list, and hands the adapter the apps sorted by
 * AppNameComparator plus the current ban set. After that setup it removes the fragment's
 * appListObserver from installedAppsLiveData, so later changes to the installed-app map do not
 * rebuild the list.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.adapter.AllowedAppsAdapter
import app.adapter.ServerAdapter
import app.bridge.AppSwitchCheckedListener
import com.tools.transsion.base.util.manager.InstalledAppManager.InstalledAppInfo as SplitTunnelingAppInfo
import app.util.DensityUtil
import com.tools.transsion.base.util.manager.InstalledAppManager

class AppListObserver(private val fragment: AllowedAppsFragment) : Observer<Map<String, SplitTunnelingAppInfo>> {
    override fun onChanged(apps: Map<String, SplitTunnelingAppInfo>) {
        val appMap = apps.toMutableMap()
        // An empty map is treated as still loading, not as "no apps"; nothing is torn down, so a
        // later non-empty value can still build the list.
        if (appMap.isEmpty()) {
            fragment.binding?.progressBar?.visibility = View.VISIBLE
            fragment.binding?.recyclerView?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.GONE
        } else {
            fragment.binding?.progressBar?.visibility = View.GONE
            fragment.binding?.recyclerView?.visibility = View.VISIBLE
            fragment.binding?.contentLayout?.visibility = View.VISIBLE
            fragment.binding?.switchButton?.setEnableEffect(false)
            // When the ban-switch LiveData has no value yet, the switch starts checked.
            val isBanned = InstalledAppManager.banAppSwitchLiveData.value ?: true
            fragment.binding?.switchButton?.isChecked = isBanned
            val adapter = AllowedAppsAdapter(fragment.requireActivity())
            fragment.splitTunnelState = adapter
            fragment.binding?.switchButton?.setOnTouchListener(AllowedAppsSwitchTouchListener())
            fragment.binding?.switchButton?.setOnCheckedChangeListener(AppSwitchCheckedListener(adapter, fragment))
            fragment.binding?.recyclerView?.setHasFixedSize(true)
            fragment.binding?.recyclerView?.adapter = adapter
            fragment.binding?.recyclerView?.addItemDecoration(
                ServerAdapter.ServerItemDecoration(DensityUtil.dp2px(12.0f), DensityUtil.dp2px(10.0f))
            )
            adapter.listener = AllowedAppsRefreshCallback(fragment)
            // A missing ban set means nothing is excluded; the adapter receives a new mutable copy
            // rather than the LiveData's own set.
            val allowedPackages = InstalledAppManager.banAppListLiveData.value ?: emptySet()
            val sortedApps = appMap.values.toList().sortedWith(AppNameComparator())
            adapter.excludedPackages = allowedPackages.toMutableSet()
            adapter.apps = sortedApps
            adapter.notifyDataSetChanged()
            fragment.updateSelectedCount()
            // This runs only on the non-empty path, so the observer stays attached while the map
            // is empty.
            InstalledAppManager.installedAppsLiveData.removeObserver(fragment.appListObserver)
        }
    }
}
