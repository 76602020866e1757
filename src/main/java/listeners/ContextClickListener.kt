package listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * Click listener of the exit native ad dialog's close view (kind 3): sends the app's own
 * "fast_vpn_on_exit" broadcast, on which the main screen dismisses the dialog and moves the task
 * to the back. Kind 4 is the close icon of the home popup native ad.
 */
class ContextClickListener(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The receiver is registered not exported, so the broadcast names this package.
            3 -> context.sendBroadcast(Intent("fast_vpn_on_exit").setPackage(context.packageName))
            // Close icon of the home popup native ad: dismisses the popup dialog if it shows.
            4 -> (context as MainActivity).popupADNativeExecutor.popupDialog?.dismiss()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
