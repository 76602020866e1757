package upgrade

import com.cylerex.common.ToolLog
import com.transsion.upgradesdk.manager.DialogClickCallback

/**
 * The app's answer to the upgrade dialog's buttons: each click code (1 update, 2 exit, 3 later,
 * 4 back, 5 back and exit) is logged under the update manager's tag.
 */
class UpgradeDialogCallback : DialogClickCallback {
    override fun onDialogClick(code: Int) {
        ToolLog.debug("UpdateManager", "onDialogClick code = $code")
    }
}
