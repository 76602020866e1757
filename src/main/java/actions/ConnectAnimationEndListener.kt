package actions

import androidx.drawerlayout.widget.DrawerLayout
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 5: the home connect animation ended; the drawer can be opened again.
 */
class ConnectAnimationEndListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as HomeFragment).drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
