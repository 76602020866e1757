package com.tools.transsion.base.network.model.resp

/**
 * Usable servers first: by delayRank, then by bestRealDelay with unmeasured delays last. The sort
 * is stable, so servers that tie keep the order the back end gave.
 */
fun List<Server>.sortVpnServers(): List<Server> = sortedWith(
    compareBy<Server> { it.delayRank() }.thenBy(nullsLast()) { it.bestRealDelay() }
)
