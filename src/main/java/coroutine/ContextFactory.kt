package coroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * The root job of a long-lived scope: a supervisor, so one failed child does not cancel the others.
 */
object ContextFactory {
    fun create(): CompletableJob = SupervisorJob()

    fun context(): CompletableJob = create()

    fun io(): CompletableJob = create()
}
