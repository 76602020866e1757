/*
 * Internal limits shared by the SDK: a 2500-character log length and 60000 ms (60 s) connect, read
 * and write timeouts.
 */
package com.cloud.cloud_ab.constants

internal object CommonConstants {

    /**
     * 打印日志的最大长度
     */
    const val MAX_LOG_CONTENT_LENGTH = 2500

    /**
     * 链接超时的最大时长，毫秒单位
     */
    const val MAX_CONNECT_TIME_OUT = 60000L

    /**
     * 读取数据超时的最大时长，毫秒单位
     */
    const val MAX_READ_TIME_OUT = 60000L

    /**
     * 写入数据超时的最大时长，毫秒单位
     */
    const val MAX_WRITE_TIME_OUT = 60000L
}
