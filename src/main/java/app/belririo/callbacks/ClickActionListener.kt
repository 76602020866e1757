/*
 * Turns one click listener into two behaviours chosen by kind: kind 0 opens the system settings
 * screen from a premium activity, and any other kind reloads history in a history fragment. Each
 * branch casts target to its own type, so a target that does not match kind throws
 * ClassCastException.
 */
package app.belririo.callbacks

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.base.ViewModelLaunch
import app.history.LoadHistoryLambda
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.fragment.HistoryFragment

class ClickActionListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val context = target as PremiumActivity
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
            }

            else -> {
                val fragment = target as HistoryFragment
                fragment.binding.progressIndicator.show()
                fragment.binding.layoutNoServers.visibility = View.GONE
                val viewModel = fragment.viewModel
                ViewModelLaunch.launch(viewModel, false, LoadHistoryLambda(viewModel), 5)
            }
        }
    }
}
