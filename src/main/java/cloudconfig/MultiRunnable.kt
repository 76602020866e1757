/*
 * Runs an action picked by type, casting callbackRef and runnable to match. Type 0 delivers a
 * network IOException to an AutoQueryCallback, as QueryResponseCallback.onFailure posts it.
 */
package cloudconfig

import com.applovin.impl.sdk.q_2
import com.tn.tranpay.report.Report
import java.io.IOException

class MultiRunnable(
    val type: Int,
    val callbackRef: Any?,
    val runnable: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val exception = runnable as IOException
                val callback1 = callbackRef as AutoQueryCallback?
                callback1?.onError(exception)
            }

            1 -> q_2.c(callbackRef as q_2, runnable as String)

            2 -> {
                val cmd = callbackRef as Runnable
                try {
                    // Only an Exception thrown by the command is passed on; other Throwables
                    // propagate.
                    cmd.run()
                } catch (e: Exception) {
                    // Complete the future with the failure and notify its listeners
                    (runnable as com.google.firebase.concurrent.h_2.b_2).setException(e)
                }
            }

            else -> Report.b(callbackRef as String, runnable as Map<String, String>)
        }
    }
}
