package app.state

/**
 * Both callbacks are optional; handleResult skips an unset one.
 */
class ResultCallbacks<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onFailure: ((String, String) -> Unit)? = null // code, msg
}
