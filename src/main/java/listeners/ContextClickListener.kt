package listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * Click listeners of the main screen's ad dialogs, by kind. Kind 3, the exit native ad dialog's
 * close view: sends the app's own "fast_vpn_on_exit" broadcast, on which the main screen dismisses
 * the dialog and moves the task to the back. Kind 4, the add-time popup's close view: dismisses the
 * popup that the main screen's popup executor holds.
 */
class ContextClickListener(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The receiver is registered not exported, so the broadcast names this package.
            3 -> context.sendBroadcast(Intent("fast_vpn_on_exit").setPackage(context.packageName))
            4 -> (context as MainActivity).popupADNativeExecutor.popupDialog?.dismiss()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
