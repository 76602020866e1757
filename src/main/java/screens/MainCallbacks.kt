package screens

import app.belririo.callbacks.MultiLambda

/**
 * One-argument callbacks of MainActivity, chosen by [kind]: 0 handles a VPN status for the
 * activity in [target] (connect timings, timers, promotion), any other kind hands the value (the
 * dialog binding) to the function in [target].
 */
class MainCallbacks(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> MultiLambda(target, 0).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }
}
