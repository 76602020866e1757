package cloudconfig

/**
 * Posted to the main thread when a query of the batch has no id: kind 0 tells the callback the
 * batch was not sent.
 */
class FeedbackManager(
    val callback: AutoQueryCallback?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            callback?.onError(IllegalArgumentException("query params id is null"))
        }
    }
}
