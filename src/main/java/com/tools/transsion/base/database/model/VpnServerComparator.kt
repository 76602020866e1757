/*
 * Comparator that orders any ItemIdentity type by sortKey, for use with sortedWith or sortWith.
 */
package com.tools.transsion.base.database.model

import kotlin.comparisons.compareValues
import app.server.model.ItemIdentity

/**
 * Orders servers ascending by [ItemIdentity.sortKey].
 */
internal class VpnServerComparator<T : ItemIdentity> : Comparator<T> {
    /**
     * If sortKey can return null, compareValues places null keys before every non-null key.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(o1.sortKey(), o2.sortKey())
}
