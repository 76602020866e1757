/*
 * Emits LoadState.Idle to the collector given at construction, once per emitIdle() call.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import states.LoadState

class IdleStateEmitter(private val stateFlow: FlowCollector<LoadState>) {
    suspend fun emitIdle() {
        // Emit idle state
        stateFlow.emit(LoadState.Idle)
    }
}
