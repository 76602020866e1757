// Stand-in for the Transsion push SDK's com.transsion.push.utils.GslbResolver (no registry serves the SDK);
// called members only. There is no GSLB service here: a URL resolves to itself (its host is left to the
// system resolver); an empty or malformed one resolves to "".
package com.transsion.push.utils;

import java.net.MalformedURLException;
import java.net.URL;

public final class GslbResolver {
    private GslbResolver() {
    }

    public static String resolve(String url, boolean useCache) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        try {
            return new URL(url).toString();
        } catch (MalformedURLException e) {
            return "";
        }
    }
}
