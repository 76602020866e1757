/*
 * Runs one of three deferred actions picked by the type code, as a zero-argument function that
 * returns a result. Type 0 returns a new ContextHolder for an ActivityHolder's activity. Type 1
 * sets retryCount to 1, relaunches network detection and returns Unit. Any other type returns the
 * orderId intent extra, or null if it is absent.
 */
package app.common

import androidx.lifecycle.lifecycleScope
import app.credentials.ContextHolder
import app.belririo.callbacks.runNetworkDetection
import app.belririo.callbacks.NetworkDetectionExceptionHandler
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 按 type 执行不同的延迟初始化逻辑
 */
class DeferredInit(val target: Any?, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // The target's class must match the type, or the cast throws ClassCastException.
                val activity = (target as ActivityHolder).activity
                return ContextHolder(activity)
            }
            1 -> {
                val activity = target as NetworkDetectionActivity
                activity.viewModel.retryCount.setValue(1)
                @Suppress("UNCHECKED_CAST")
                val block: suspend CoroutineScope.() -> Unit = { activity.runNetworkDetection() }
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled with
                // that lifecycle, and NetworkDetectionExceptionHandler is passed as its context.
                activity.lifecycleScope.launch(NetworkDetectionExceptionHandler(activity), block = block)
                return Unit
            }
            else -> return (target as PremiumWebViewActivity).intent.getStringExtra("orderId")
        }
    }
}
