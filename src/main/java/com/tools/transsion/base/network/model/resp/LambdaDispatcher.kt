/*
 * Works as a one-argument function whose branch is chosen by kind, which is set once at
 * construction.
 */
package com.tools.transsion.base.network.model.resp

import analytics.Analytics
import app.binding.UpgradeDialogBaseBinding

// 按 kind 分派的回调
class LambdaDispatcher(
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 1 expects an UpgradeDialogBaseBinding and returns Unit; every other kind expects a
     * Server and returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as Server).bestRealDelay() != null
            1 -> {
                val dialogBinding = p1 as UpgradeDialogBaseBinding
                Analytics.getInstance().logEvent("data_exhausted_show")
                Unit
            }
            else -> (p1 as Server).ownType != "1"
        }
    }
}
