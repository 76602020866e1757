package app.flow

import flows.FlowCollector2
import states.LoadState

class ActiveStateEmitter(private val stateFlow: FlowCollector2<LoadState>) {
    /**
     * Suspends until the collector accepts LoadState.Active.
     */
    suspend fun emitActive() {
        stateFlow.emit(LoadState.Active)
    }
}
