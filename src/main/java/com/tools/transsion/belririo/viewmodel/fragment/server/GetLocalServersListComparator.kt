/*
 * Orders LocalServer items by ascending priority; any argument that isn't a LocalServer throws
 * ClassCastException.
 */
package com.tools.transsion.belririo.viewmodel.fragment.server

import server.LocalServer

class GetLocalServersListComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareBy<LocalServer> { it.priority }.compare((first as LocalServer), (second as LocalServer))
    }
}
