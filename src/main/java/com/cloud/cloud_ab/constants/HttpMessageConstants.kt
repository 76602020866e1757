/*
 * User-facing message texts for a null response data field and for no network.
 */
package com.cloud.cloud_ab.constants

object HttpMessageConstants {

    /**
     * 当请求返回的数据为空时提示的信息
     */
    const val MESSAGE_DATA_EMPTY = "返回值data为null"

    /**
     * 网络不可用提示的信息
     */
    const val MESSAGE_NETWORK_ERROR = "网络不可用"
}
