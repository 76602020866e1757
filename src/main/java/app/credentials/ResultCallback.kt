package app.credentials

/**
 * Callback notified of a result or an error.
 */
interface ResultCallback<R, E> {
    fun onResult()

    fun onError()
}
