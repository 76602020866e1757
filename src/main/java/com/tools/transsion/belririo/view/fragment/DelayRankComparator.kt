/*
 * Orders items with a base comparator and breaks its ties by ascending Server delayRank.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

class DelayRankComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // For example, if the base result is 0 and the ranks are 2 and 7, a sorts first.
        return baseComparator.compare(a, b).takeIf { it != 0 } ?: compareValues((a as Server).delayRank(), (b as Server).delayRank())
    }
}
