package com.tools.transsion.belririo.util

import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Kind 0: target is a dialog after-show callback; the dialog's binding is handed on to it.
 * Kind 1: observer of the home connect event; target is the HomeFragment, which asks to connect.
 */
class CallbackWrapper(private val target: Any?, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            1 -> (target as HomeFragment).requestConnect()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
