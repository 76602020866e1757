/*
 * Runs one of two actions on an untyped target, chosen by kind. Kind 0 starts the VPN permission
 * grant screen through the permission activity's launcher and records a click event. Every other
 * kind opens the feedback flow from the feedback fragment's host activity with the "Setting"
 * label. Both branches return Unit.
 */
package app.belririo.callbacks

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.belririo.view.activity.GrantVpnPermissionActivity
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity
import com.tools.transsion.belririo.view.fragment.FeedBackFragment

class PermissionAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The intent goes through the activity's permissionLauncher, and the click is tracked after
            // the launch call.
            val activity = target as PermissionRequiredActivity
            activity.permissionLauncher.launch(Intent(activity, GrantVpnPermissionActivity::class.java))
            Analytics.Event.create().track("permission_guidance_click_grantvpn")
            Unit
        }
        else -> {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            val activity: FragmentActivity = (target as FeedBackFragment).requireActivity()
            FeedbackHelper.FeedbackLauncher.launch(activity, "Setting")
            Unit
        }
    }
}
