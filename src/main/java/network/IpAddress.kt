/*
 * Tells whether an address's host is an IP literal; bracketed or multi-colon hosts are checked as
 * IPv6, the rest as IPv4.
 */
package network

/**
 * True when the host part of this address (before any path, query or port) is an IPv4 literal or an
 * IPv6 literal (bare or in brackets).
 */
fun String.isIpAddress(): Boolean {
    var host = trim().substringBefore('/').substringBefore('?').substringBefore('#')
    if (host.startsWith("[")) {
        host = host.substringAfter('[').substringBefore(']')
        return isIpv6(host)
    }
    if (host.count { it == ':' } >= 2) return isIpv6(host)
    host = host.substringBefore(':')
    return isIpv4(host)
}

private fun isIpv4(host: String): Boolean {
    val parts = host.split('.')
    return parts.size == 4 && parts.all { p ->
        p.isNotEmpty() && p.length <= 3 && p.all { it.isDigit() } && p.toInt() <= 255
    }
}

private fun isIpv6(host: String): Boolean {
    val address = host.substringBefore('%')
    if (address.isEmpty() || address.count { it == ':' } < 2) return false
    // Windows overlap, so ':::' counts two and fails.
    val doubleColons = address.windowed(2).count { it == "::" }
    if (doubleColons > 1) return false
    var groups = address.split(':')
    var maxGroups = 8
    val last = groups.last()
    if (last.contains('.')) {
        if (!isIpv4(last)) return false
        groups = groups.dropLast(1)
        maxGroups = 6
    }
    val filled = groups.filter { it.isNotEmpty() }
    if (!filled.all { g -> g.length <= 4 && g.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' } }) return false
    // Without '::' all groups must be present and filled; with it the gap stands for at least one.
    return if (doubleColons == 1) filled.size < maxGroups else filled.size == maxGroups && groups.size == maxGroups
}
