/*
 * Handles the back key on an upgrade dialog, logging and reporting the press without consuming the
 * event.
 */
package app.network

import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent
import app.tracking.UpgradeTracker
import com.transsion.upgradesdk.manager.b_2

class UpgradeKeyListener(val dialog: UpgradeDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        val dialog = dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN is handled, so a back press, which sends both a down and an up
            // event, is logged once. Forced updates map to "back_exit" and 5 and schedule ExitTask
            // after 300 ms; all others map to "back" and 4.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                val upgradeData = dialog.upgradeData
                if (upgradeData.isForceUpdate) {
                    UpgradeTracker.trackDialogClick(
                        dialog.channel,
                        dialog.scene,
                        "back_exit"
                    )
                    b_2.n.a().g?.onDialogClick(5)
                    Handler().postDelayed(
                        ExitTask(),
                        300L
                    )
                } else {
                    UpgradeTracker.trackDialogClick(
                        dialog.channel,
                        dialog.scene,
                        "back"
                    )
                    b_2.n.a().g?.onDialogClick(4)
                }
            }
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false
    }
}
