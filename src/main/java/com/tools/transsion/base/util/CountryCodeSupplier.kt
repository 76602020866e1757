/*
 * Mode 0 yields the set of ISO two-letter country codes; any other mode maps each
 * CharDirectionality value to its entry.
 */
package com.tools.transsion.base.util

import java.util.Locale
import kotlin.text.CharDirectionality

class CountryCodeSupplier(private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> Locale.getISOCountries().toSet()
        else -> CharDirectionality.entries.associateBy { it.value }
    }
}
