/*
 * Sorts Server items by formatScore, highest first; non-Server elements fail the cast.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

class FormatScoreComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Server).formatScore, (a as Server).formatScore)
}
