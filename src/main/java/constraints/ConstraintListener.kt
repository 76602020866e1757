package constraints

import model.WorkSpec

/**
 * Listener notified when the constraint state of a tracked work spec changes.
 */
fun interface ConstraintListener {
    /**
     * Called only when the combined state differs from the last one reported.
     */
    fun onConstraintChanged(workSpec: WorkSpec, state: ConstraintState)
}
