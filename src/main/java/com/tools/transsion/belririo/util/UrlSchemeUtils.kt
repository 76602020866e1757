package com.tools.transsion.belririo.util

import network.isIpAddress

/**
 * Ensures the URL has an appropriate scheme (http:// or https://).
 * 
 * If the URL already starts with http:// or https://, it is returned unchanged.
 * 
 * If the host is an IP address, the URL will use HTTP scheme.
 * 
 * Otherwise the URL will use HTTPS scheme as default.
 * 
 * @param url the URL to check
 * @return the URL with appropriate scheme prefix
 */
fun ensureHttpScheme(url: String): String {
    // The prefix match is case-sensitive, and any existing scheme is kept as is.
    if (url.startsWith("http://") || url.startsWith("https://")) {
        return url
    }
    return if (url.isIpAddress()) {
        "http://$url"
    } else {
        "https://$url"
    }
}
