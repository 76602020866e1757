/*
 * Holds the optional failure and success handlers that a builder block registers before a result
 * is dispatched.
 */
package com.cloud.cloud_ab.util

class OnAutoCheckCallback<T> {
    var funOnFailed: ((code: String?, msg: String?) -> Unit)? = null
    var funOnSuccess: ((d: T?) -> Unit)? = null

    /**
     * Calling again replaces the earlier handler.
     */
    fun onFailed(onFailed: ((code: String?, msg: String?) -> Unit)?) {
        funOnFailed = onFailed
    }

    fun onSuccess(onSuccess: ((d: T?) -> Unit)?) {
        funOnSuccess = onSuccess
    }
}
