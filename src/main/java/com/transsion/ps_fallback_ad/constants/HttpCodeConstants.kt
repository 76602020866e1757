/*
 * Response codes are stored as strings, so they must be compared as text such as "10000", not as
 * the number 10000.
 */
package com.transsion.ps_fallback_ad.constants

object HttpCodeConstants {
    /**
     * 请求成功
     */
    const val HTTP_RESP_OK = "10000"

    /**
     * 请求失败未知原因
     */
    const val HTTP_RESP_UNKNOWN_ERROR = "99999"

    /**
     * 无网络
     */
    const val NO_NETWORK = "88888"

    /**
     * JSON 格式错误
     */
    const val JSON_SYNTAX_ERROR = "99998"
}
