package actions

import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 3: the home sale is over (true); the floating sale gift is hidden. False or null changes
 * nothing.
 */
class SaleFinishObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> if (value == true) (target as HomeFragment).hideSaleGift()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
