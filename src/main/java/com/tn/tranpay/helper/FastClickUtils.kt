/*
 * Rejects repeat clicks on one view id within a given interval, using a single shared id and
 * timestamp.
 */
package com.tn.tranpay.helper

/**
 * 描述: 防止快速点击
 */
object FastClickUtils {
    private var lastClickViewId = 0
    private var lastClickTime: Long = 0

    fun isFastClick(id: Int, time: Long): Boolean {
        if (lastClickViewId != id) {
            lastClickViewId = id
            lastClickTime = System.currentTimeMillis()
            return false
        }
        // Exactly time ms later still counts as fast; a blocked click leaves the timestamp
        // unchanged.
        return if (System.currentTimeMillis() - lastClickTime > time) {
            lastClickViewId = id
            lastClickTime = System.currentTimeMillis()
            false
        } else true
    }
}
