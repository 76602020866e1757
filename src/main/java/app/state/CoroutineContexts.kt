/*
 * Supplies shared coroutine contexts that pair one exception handler with a dispatcher:
 * unconfinedContext runs on Main and exceptionContext runs on IO. The handler logs each uncaught
 * failure with its suppressed exceptions and prints the stack trace.
 */
package app.state

import app.util.TimeUtils
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.CustomToastUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

object CoroutineContexts {

    /**
     * Extending AbstractCoroutineContextElement under the CoroutineExceptionHandler key lets plus
     * merge the handler with a dispatcher into one context.
     */
    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg =
                "coroutineContext:$context catch $exception " +
                        "with suppressed ${exception.suppressed.contentToString()}"
            ToolLog.error("CoroutineExceptionHandler", msg)
            exception.printStackTrace()
            // The toast with the same message appears only while TimeUtils.enabled is true.
            if (TimeUtils.enabled) {
                CustomToastUtil.showToastMessage(msg)
            }
        }
    }

    val unconfinedContext = exceptionHandler + Dispatchers.Main
    val exceptionContext = exceptionHandler + Dispatchers.IO
}
