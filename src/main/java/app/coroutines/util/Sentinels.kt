/*
 * Shared sentinel instances: boxed null and true, and a rehash marker symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import kotlinx.coroutines.internal.Symbol

internal object Sentinels {
    val NULL_OPTIONAL = OptionalValue(null)
    val TRUE_OPTIONAL = OptionalValue(true)

    val REHASH_SYMBOL = Symbol("REHASH")
}
