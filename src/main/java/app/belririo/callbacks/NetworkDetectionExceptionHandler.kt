/*
 * Handles uncaught coroutine failures during network detection. It registers under
 * CoroutineExceptionHandler.Key, so it takes effect when added to a coroutine's context; it logs
 * the failure message and then resets the activity's retry count.
 */
package app.belririo.callbacks

import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NetworkDetectionExceptionHandler(private val activity: NetworkDetectionActivity) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    /**
     * Logs the failure message to ToolLog and EventSpy, then sets the detection state (retryCount) back to 0.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        "detect crash, reason: ${e.message}".let {
            // The same message text goes to both logs.
            ToolLog.debug("VpnNetworkDetectionUtil", it)
            EventSpy.writeLog(it)
        }

        activity.viewModel.retryCount.setValue(0)
    }
}
