/*
 * Holds the name of the request header that carries the platform identifier.
 */
package com.cloud.cloud_ab.constants

object HttpHeaderConstants {

    /**
     * 请求header中的平台标识
     */
    const val HEADER_PLATFORM = "PLATFORM"
}
