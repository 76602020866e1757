/*
 * Binds installed apps to rows of a list, each with a name, icon and switch that is on unless the
 * app's package is in excludedPackages. Rows are built as AllowedAppViewHolder, whose three views
 * are looked up once when the row is created. Each bind attaches an AppSwitchTouchListener for
 * tracking and an AllowedAppCheckedListener wrapping this adapter, so that listener can reach
 * apps, excludedPackages and listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tools.transsion.base.util.manager.InstalledAppManager

class AllowedAppsAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var apps: List<InstalledAppManager.InstalledAppInfo> = ArrayList()
	var excludedPackages: MutableSet<String> = LinkedHashSet()

	val inflater: LayoutInflater = LayoutInflater.from(context)

	var listener: OnAppToggledListener? = null

	interface OnAppToggledListener {
		fun onAppToggled()
	}

	override fun getItemCount(): Int {
		return apps.size
	}

	/**
	 * The id is the package name's hashCode widened to Long, or 0 when the name is null.
	 */
	override fun getItemId(position: Int): Long {
		val name = apps[position].packageName
		return (name?.hashCode() ?: 0).toLong()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return AllowedAppViewHolder.VIEW_TYPE
			.let {
				AllowedAppViewHolder(inflater.inflate(
					LayoutRes.item_rv_allowed_application, parent, false)
				).apply {
					appName = itemView.run { itemView.findViewById(ViewIds.app_name) }
					appIcon = itemView.run { itemView.findViewById(ViewIds.app_icon) }
					switchButton = itemView.run { itemView.findViewById(ViewIds.sb_apps_switch) }
				}
			}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
		holder as AllowedAppViewHolder
		val app = apps[pos]
		holder.appName.text = app.appName
		holder.appIcon.setImageDrawable(app.icon)

		holder.switchButton.setEnableEffect(false)
		holder.switchButton.tag = app.packageName
		// Old listeners are removed before isChecked is set, so a recycled holder's listener does
		// not fire for the previous app while the state is reset.
		holder.switchButton.setOnTouchListener(null)
		holder.switchButton.setOnCheckedChangeListener(null)

		holder.switchButton.isChecked = !excludedPackages.contains(app.packageName)
		holder.switchButton.setOnTouchListener(AppSwitchTouchListener(app))
		holder.switchButton.setOnCheckedChangeListener(AllowedAppCheckedListener(this))
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		holder as AllowedAppViewHolder
		super.onViewRecycled(holder)
		holder.switchButton.setOnCheckedChangeListener(null)
	}
}
