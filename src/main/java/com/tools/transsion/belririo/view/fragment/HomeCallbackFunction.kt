/*
 * A single invokable callback whose behaviour is chosen by kind at construction, so each kind
 * expects a different argument type.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import com.tools.transsion.base.network.model.resp.Server
import app.binding.ThreeTextBinding

// Callbacks used by HomeFragment, selected by kind
class HomeCallbackFunction(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val binding = p1 as ThreeTextBinding
        Analytics.getInstance().logEvent("homepage_connecting_failed_show")
        Unit
        }
        else -> {
            val it = p1 as Server
        // Yields true when the server's ownType is anything other than "1".
        it.ownType != "1"
      }
    }
}
