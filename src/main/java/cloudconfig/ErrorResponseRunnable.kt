package cloudconfig

import java.io.IOException

/**
 * Posted to the main thread when the batch query answered without success or without a body:
 * kind 0 passes the failure to the callback.
 */
class ErrorResponseRunnable(
    val callback: AutoQueryCallback?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            callback?.onError(IOException("cloud config query failed"))
        }
    }
}
