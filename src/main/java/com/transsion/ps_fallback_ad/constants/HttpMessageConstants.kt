/*
 * Holds Chinese message texts for results where the network is unavailable or data is null.
 */
package com.transsion.ps_fallback_ad.constants

object HttpMessageConstants {
    /**
     * 当前不可用
     */
    const val MESSAGE_NETWORK_ERROR = "网络不可用"


    const val MESSAGE_DATA_EMPTY = "返回值data为null"

}
