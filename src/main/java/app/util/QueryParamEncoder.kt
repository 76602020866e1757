package app.util

import java.net.URLEncoder

/**
 * Encodes a map entry as a URL-encoded `key=value` pair.
 */
object QueryParamEncoder : (Map.Entry<String?, String?>) -> String {
    override fun invoke(entry: Map.Entry<String?, String?>): String {
        val key: String = entry.key!!
        val value: String = entry.value!!
        return URLEncoder.encode(key.trim(*charArrayOf()), "UTF-8") + "=" +
                URLEncoder.encode(value.trim().trim(*charArrayOf()), "UTF-8")
    }
}
