package app.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Click handler whose kind picks the action: 2 is the back icon of the premium page, which goes up
 * one step in its navigation graph. Kind 1 is the image click of the ad SDK's interstitial page,
 * whose handler lives in the SDK; it is not carried here.
 */
class SubscribeClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> NavHostFragment.findNavController(target as Fragment).navigateUp()
        }
    }
}
