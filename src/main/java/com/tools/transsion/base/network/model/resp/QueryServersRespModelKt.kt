/*
 * Picks one server from a list by filtering, sorting and then taking the first. Servers whose
 * bestRealDelay is null are always dropped, and if no server is left the result is null.
 */
package com.tools.transsion.base.network.model.resp

/**
 * The highest score wins, ties go to the lower delayRank, and any remaining ties go to the lower
 * bestRealDelay.
 */
fun List<Server>.getBestServer(predicate: (Server) -> Boolean) = asSequence()
    .filter(predicate)
    .filter { it.bestRealDelay() != null }
    .sortedWith(
        Comparator<Server> { left, right ->
            compareValues(right.score, left.score)
        }.then(
            compareBy { it.delayRank() }
        ).then(
            compareBy { it.bestRealDelay() })
    )
    .firstOrNull()

/**
 * Ignores score and ranks only by the lower delayRank, then by the lower bestRealDelay.
 */
fun List<Server>.getFastestServer(predicate: (Server) -> Boolean) = asSequence()
    .filter(predicate)
    .filter { it.bestRealDelay() != null }
    .sortedWith(
        compareBy<Server> { it.delayRank() }.then(
            compareBy { it.bestRealDelay() })
    )
    .firstOrNull()
