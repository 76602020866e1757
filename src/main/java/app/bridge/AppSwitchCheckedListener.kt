package app.bridge

import app.adapter.AllowedAppsAdapter
import com.suke.widget.SwitchButton
import com.tools.transsion.base.util.manager.InstalledAppManager
import com.tools.transsion.belririo.view.fragment.AllowedAppsFragment

/**
 * The split-tunnel page's all-apps switch: on routes every listed app through the VPN, off excludes
 * them all. The switch state and the exclusion list are both saved.
 */
class AppSwitchCheckedListener(
    private val adapter: AllowedAppsAdapter,
    private val fragment: AllowedAppsFragment
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        InstalledAppManager.banAppSwitchLiveData.value = isChecked
        InstalledAppManager.banAppStore.encode("key_ban_app_switch", isChecked)
        adapter.excludedPackages.clear()
        if (!isChecked) {
            adapter.apps.mapNotNullTo(adapter.excludedPackages) { it.packageName }
        }
        InstalledAppManager.setBanAppList(adapter.excludedPackages.toSet())
        adapter.notifyDataSetChanged()
        fragment.isConnected = true
        fragment.updateSelectedCount()
    }
}
