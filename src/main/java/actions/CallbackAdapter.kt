package actions

import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 1: target is a dialog after-show callback; the dialog's binding is handed on to it.
 * Kind 2: observer of the home popup-ad event; target is the HomeFragment, which shows the popup
 * entry for true and hides it otherwise.
 */
class CallbackAdapter(private val target: Any?, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (target as (Any?) -> Any?).invoke(value)
            2 -> {
                val fragment = target as HomeFragment
                if (value == true) fragment.showPopupAdView() else fragment.hidePopupAdView()
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
