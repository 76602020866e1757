/*
 * Holds the application and two lazily built members, each created on first use by an initializer
 * given this holder and the number 4.
 */
package com.tools.transsion.ad_business.util

import app.belririo.callbacks.ActionFunction
import app.belririo.callbacks.MiscAction
import com.tools.transsion.ad_business.base.BaseAdApplication

class AdConfigHolder(internal val context: BaseAdApplication) {
    private val cacheHolder by lazy(
        MiscAction(this, 4)
    )

    private val configHolder by lazy(
        ActionFunction(this, 4)
    )
}
