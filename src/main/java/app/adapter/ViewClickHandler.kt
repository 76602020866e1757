/*
 * Acts as a click callback whose behaviour depends on kind: kind 0 forwards the click and the
 * row's position to a server list listener; any other kind tracks an analytics event, dismisses a
 * dialog and navigates up.
 */
package app.adapter

import android.view.View
import analytics.Analytics.AnalyticsTracker
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.fragment.AllowedAppsFragment

class ViewClickHandler(
	val kind: Int,
	val target: Any?,
	val holder: Any?,
) : (View) -> Unit {
	override fun invoke(view: View) {
		when (kind) {
			0 -> {
				val listener = target as ServerAdapter.ServerClickListener?
				if (listener != null) {
					val h = holder as ServerAdapter.ServerViewHolder?
					listener.onItemClick(h!!.adapterPosition, view)
				}
			}
			else -> {
				val tk = AnalyticsTracker.getInstance()
				tk.addParam("splittunnelling", "type")
				tk.track("apply_click_later")
				(target as BindingDialog<*>).dismiss()
				(holder as AllowedAppsFragment).navController?.navigateUp()
			}
		}
	}
}
