package actions

import android.view.View
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 3: shows the home sign-in event entry while a sign-in event is open (true), else hides it.
 */
class SignEventObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> (target as HomeFragment).binding.ivSignEvent.visibility =
                if (value == true) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
