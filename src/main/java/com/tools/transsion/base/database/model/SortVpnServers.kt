package com.tools.transsion.base.database.model

import app.server.model.ItemIdentity

/**
 * Stored servers in ascending sortKey order (see VpnServerComparator).
 */
fun <T : ItemIdentity> List<T>.sortVpnServers(): List<T> = sortedWith(VpnServerComparator())
