package coroutine

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs block in the view model's scope; with isShowLoading the loading state is true until it ends.
 */
fun StateViewModel.launchRequest(
    isShowLoading: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): Job = launchWithLoading(isShowLoading, block)
