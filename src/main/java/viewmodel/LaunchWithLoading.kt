package viewmodel

import app.base.ViewModelLaunch
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [StateViewModel.launchWithLoading] with its default-argument mask (bit 0: loading left at true). */
fun StateViewModel.launchWithLoading(
    showLoading: Boolean,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): Job = ViewModelLaunch.launch(this, showLoading, block, mask)

/** [StateViewModel.launchWithLoading] for callers naming the block `action`. */
fun StateViewModel.launchWithLoading(
    showLoading: Boolean = true,
    action: suspend CoroutineScope.() -> Unit
): Job = launchWithLoading(showLoading, action)
