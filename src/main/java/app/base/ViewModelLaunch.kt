package app.base

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ViewModelLaunch {
    /**
     * [StateViewModel.launchWithLoading] called with a default-argument mask: bit 0 set means the
     * caller left loading at its default, true, and the loading value passed is only a placeholder.
     */
    @JvmStatic
    fun launch(
        viewModel: StateViewModel,
        loading: Boolean,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = viewModel.launchWithLoading(if (mask and 1 != 0) true else loading, block)

    @JvmStatic
    fun launchWithLoading(
        viewModel: StateViewModel,
        loading: Boolean,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(viewModel, loading, block, mask)

    @JvmStatic
    fun launchRequest(
        viewModel: StateViewModel,
        loading: Boolean,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(viewModel, loading, block, mask)
}
