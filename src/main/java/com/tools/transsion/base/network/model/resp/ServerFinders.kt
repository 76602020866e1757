package com.tools.transsion.base.network.model.resp

/**
 * The first server, in list order, that the filter accepts. Filters are the app's server lambdas,
 * which answer with a Boolean typed as Any?; anything but true rejects the server.
 */
fun findFirstServer(servers: List<Server>, filter: (Server) -> Any?): Server? =
    servers.firstOrNull { filter(it) == true }

/**
 * The accepted server with the highest formatScore; on equal scores the earlier one in the list.
 */
fun findBestScoredServer(servers: List<Server>, filter: (Server) -> Any?): Server? =
    servers.filter { filter(it) == true }.maxByOrNull { it.formatScore }
