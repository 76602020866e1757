package app.flow

import flows.FlowCollector2
import states.LoadState

class IdleStateEmitter(private val stateFlow: FlowCollector2<LoadState>) {
    /**
     * Suspends until the collector accepts LoadState.Idle.
     */
    suspend fun emitIdle() {
        // Emit idle state
        stateFlow.emit(LoadState.Idle)
    }
}
