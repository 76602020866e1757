/*
 * Holds the optional success and failure callbacks that handleResult fills and then invokes.
 */
package app.state

class ResultCallbacks<T> {
    var onSuccess: ((T) -> Any?)? = null
    var onFailure: ((String, String) -> Any?)? = null // code, msg
}
