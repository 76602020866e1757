package app.flow

import kotlinx.coroutines.flow.FlowCollector
import states.LoadState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class StateViewModel: ViewModel() {
    val loadingState: MutableLiveData<Boolean> =  MutableLiveData(false)
    /**
     * Same instance as loadingState, so both names observe one value.
     */
    val loading: MutableLiveData<Boolean> =  loadingState
    /**
     * Launches a coroutine in [viewModelScope] and controls [loading].
     * @param loading If true, sets [loadingState] to true before launch and false after completion.
     * @param block The suspend function to execute in the coroutine.
     * @return Job for the launched coroutine.
     */
    fun launchWithLoading(
        loading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return if (loading) {
            // Set before launch, so the flag is already true when this returns and before the
            // coroutine runs.
            loadingState.setValue(true)
            viewModelScope.launch {
                LoadingBlockRunner(block, this@StateViewModel, delayAfter = false).run(this)
            }
        } else {
            // This path never touches loadingState.
            viewModelScope.launch {
                BlockRunner(block, delayAfter = false).run(this)
            }
        }
    }

     /**
      * Needs a FlowCollector<LoadState> receiver, which gets Idle emitted to it on viewModelScope.
      */
     fun FlowCollector<LoadState>.collectFlow() {
         viewModelScope.launch {
            IdleStateEmitter(this@collectFlow).emitIdle()
        }
     }
}
