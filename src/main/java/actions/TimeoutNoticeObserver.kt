package actions

import android.view.View
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 3: shows the home connect-timeout notice (switch node) for true and hides it otherwise.
 */
class TimeoutNoticeObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> (target as HomeFragment).binding.clConnectTimeoutNotice.visibility =
                if (value == true) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
