/*
 * Single log tag for filtering this SDK's log output.
 */
package com.cloud.cloud_ab.constants

internal object TagConstants {

    /**
     * 日志打印的TAG，我们只需要指定到CloudAB就可以筛选本SDK使用的日志
     */
    const val TAG = "CloudAB"
}
