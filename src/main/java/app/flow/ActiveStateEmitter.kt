/*
 * Emits LoadState.Active to the collector given at construction, once per emitActive() call.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import states.LoadState

class ActiveStateEmitter(private val stateFlow: FlowCollector<LoadState>) {
    suspend fun emitActive() {
        stateFlow.emit(LoadState.Active)
    }
}
