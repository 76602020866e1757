package com.cloud.cloud_ab.constants

/**
 * 网络请求返回的code码
 */
object HttpCodeConstants {

    /**
     * 返回OK的code码，当http请求的code为这个时就代表成功，否则就是失败
     */
    const val HTTP_RESP_OK = "10000"

    /**
     * 未知的错误
     */
    const val HTTP_RESP_UNKNOWN_ERROR = "99999"

    /**
     * json数据格式错误
     */
    const val JSON_SYNTAX_ERROR = "99998"

    /**
     * 网络不可用
     */
    const val NO_NETWORK = "88888"
}
