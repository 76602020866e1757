/*
 * Kotlin DSL helpers that route a FinalResult to registered success or failure handlers, plus a
 * chainable forEach.
 */
package com.cloud.cloud_ab.util

import com.cloud.cloud_ab.network.model.FinalResult

fun <T> FinalResult<T>.autoCheck(action: OnAutoCheckCallback<T>.() -> Unit) {
    val cb = OnAutoCheckCallback<T>()
    // The block runs first, so handlers must be set inside it; unset handlers are skipped.
    action.invoke(cb)
    if (this.succeed) {
        cb.funOnSuccess?.invoke(data)
    } else {
        cb.funOnFailed?.invoke(code, msg)
    }
}

fun <T> FinalResult<T>.autoCheckDataNotNull(action: OnAutoCheckCallback<T>.() -> Unit) {
    val cb = OnAutoCheckCallback<T>()
    action.invoke(cb)
    // A succeeded result with null data still goes to onFailed.
    if (this.succeed && this.data != null) {
        cb.funOnSuccess?.invoke(data)
    } else {
        cb.funOnFailed?.invoke(code, msg)
    }
}

fun <T> FinalResult<List<T>?>.forEach(action: ((T) -> Unit)): FinalResult<List<T>?> {
    // Failed, null or empty data runs nothing; the same result is returned for chaining.
    if (this.succeed && !data.isNullOrEmpty()) {
        data?.forEach(action)
    }
    return this
}
