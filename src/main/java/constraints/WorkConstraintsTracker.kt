package constraints

import androidx.work.Logger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import model.WorkSpec

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Tracks the constraints of [spec] on [dispatcher] and reports each combined
 * [ConstraintState] to [listener]. Cancelling the returned job stops tracking.
 */
fun ConstraintControllers.trackWorkConstraints(spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: ConstraintListener): CompletableJob {
    val trackingJob = Job()
    // The scope is tied to trackingJob, so cancelling that job stops the collection.
    CoroutineScope(dispatcher + trackingJob).launch {
        val controllers = controllers.filter { it.isWorkSpecConstrained(spec) }
        // combine emits only after every flow has emitted once; with no applicable controllers it
        // emits nothing.
        val flows = controllers.map { it.track() }
        // The first unmet state wins; all met yields ConstraintsMet
        combine(flows) { states ->
            states.firstOrNull { it != ConstraintState.ConstraintsMet } ?: ConstraintState.ConstraintsMet
        }
            .distinctUntilChanged()
            .collect { state -> listener.onConstraintChanged(spec, state) }
    }
    // Nothing here completes the job; tracking runs until the caller cancels it.
    return trackingJob
}
