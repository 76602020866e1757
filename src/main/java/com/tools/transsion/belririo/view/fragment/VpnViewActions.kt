package com.tools.transsion.belririo.view.fragment

import android.view.View

/**
 * Kind 0: a tap on the home connect button, handled by [HomeFragmentClickHandler].
 * Kind 1: observer of the slow-connect notice; the reconnect hint shows for true, else it hides.
 */
class VpnViewActions(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> HomeFragmentClickHandler(fragment).handleConnectButtonClick(value as View)
            1 -> fragment.binding.connectTimeoutText.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
