package actions

import androidx.drawerlayout.widget.DrawerLayout
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 5: the home connect animation started; the drawer is kept closed while it runs.
 */
class ConnectAnimationStartListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as HomeFragment).drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
