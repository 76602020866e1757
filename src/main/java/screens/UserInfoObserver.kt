package screens

import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * Follows the signed-in user for the activity in [target], chosen by [kind]: 0 is MainActivity.
 * Once the account is a member (status "4") the pay page has done its work, so a pay page still
 * open is closed.
 */
class UserInfoObserver(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val user = value as QueryUser? ?: return
                ToolLog.d(activity.logTag, "user info changed, status=${user.status}")
                if (user.status == "4" && activity.isPayPageShowing) {
                    activity.closePayWebview()
                }
            }
        }
    }
}
