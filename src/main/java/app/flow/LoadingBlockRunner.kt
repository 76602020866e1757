package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingBlockRunner(
    private val block: suspend CoroutineScope.() -> Unit,
    private val viewModel: StateViewModel,
    private val delayAfter: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        block(scope)
        // Reached only if block returns normally, so a throwing block leaves loadingState true.
        viewModel.loadingState.setValue(false)
        if (delayAfter) delay(500)
    }
}
