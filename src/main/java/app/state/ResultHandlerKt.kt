/*
 * Routes a Result to callbacks set in a builder block: onSuccess gets the data when succeed is
 * true, and otherwise onFailure gets code and msg.
 */
package app.state

import com.tools.transsion.base.network.model.Result

inline fun <T> Result<out T>.handleResult(crossinline action: ResultCallbacks<T>.() -> Any?) {
    val callbacks = ResultCallbacks<T>().apply { action() }
    if (this.succeed) {
        callbacks.onSuccess?.invoke(this.data as T)
    } else {
        callbacks.onFailure?.invoke(this.code.orEmpty(), this.msg.orEmpty())
    }
}

/**
 * Both functions would compile to the same JVM static signature, so this one needs a distinct
 * JvmName.
 */
@JvmName("handleResultOf")
inline fun <T> handleResult(result: Result<out T>, crossinline onSuccess: ResultCallbacks<T>.() -> Any?) {
    result.handleResult(onSuccess)
}
