/*
 * Runs a click action only when more than time ms have passed since the last accepted call, shared
 * by every caller.
 */
@file:JvmName("FastClickUtilsKt")

package com.tn.tranpay.helper

const val DEFAULT_INTERVALS = 2000L

// 防重复点击默认600毫秒
private var preClickTime: Long = 0

fun normalClick(time: Long = 600, clickInvoke: () -> Unit) {
    if (System.currentTimeMillis() - preClickTime > time) {
        preClickTime = System.currentTimeMillis()
        clickInvoke()
    }
}
