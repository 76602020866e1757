package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingBlockRunner(
    private val block: suspend CoroutineScope.() -> Unit,
    private val viewModel: StateViewModel,
    private val delayAfter: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            block(scope)
        } finally {
            // Runs whether block returns normally, throws or is cancelled, so loadingState is cleared.
            viewModel.loadingState.setValue(false)
        }
        if (delayAfter) delay(500)
    }
}
