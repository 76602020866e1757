package app.adapter

import com.suke.widget.SwitchButton
import com.tools.transsion.base.util.manager.InstalledAppManager

/**
 * One app's switch in the split-tunnel list; the switch's tag holds the package name.
 */
class AllowedAppCheckedListener(
    private val adapter: AllowedAppsAdapter
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        val packageName = view.tag as String
        // An unchecked switch excludes the app; checking it removes the exclusion.
        if (!isChecked) {
            adapter.excludedPackages.add(packageName)
        } else {
            adapter.excludedPackages.remove(packageName)
        }
        InstalledAppManager.setBanAppList(adapter.excludedPackages)
        adapter.listener?.onAppToggled()
    }
}
