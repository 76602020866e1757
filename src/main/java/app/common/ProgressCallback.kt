/*
 * Three callbacks that report progress, failure or success, each with three string values.
 */
package app.common

interface ProgressCallback {
    fun onProgress(current: String, total: String, message: String)
    fun onFailure(error: String, detail: String, additional: String)
    fun onSuccess(result: String, data: String, extra: String)
}
