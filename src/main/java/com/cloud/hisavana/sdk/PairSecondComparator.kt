/*
 * Wraps a delegate comparator, using its result whenever it is nonzero and falling back to the
 * pairs' second values only on ties.
 */
package com.cloud.hisavana.sdk

import kotlin.Pair

class PairSecondComparator<T>(private val delegate: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val diff: Int = delegate.compare(o1, o2)
        // On a tie both arguments must be kotlin.Pair instances, or the cast throws
        // ClassCastException.
        return if (diff == 0) {
            // Ties are ordered by the pair's second value, descending
            compareValues(
                (o2 as Pair<Any, Comparable<Any>>).second,
                (o1 as Pair<Any, Comparable<Any>>).second
            )
        } else {
            diff
        }
    }
}
