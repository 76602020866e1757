/*
 * Folds over the elements of an emission's coroutine context, counting those that match the same
 * key in the collector's collectContext. The job element gets a special check: the emitting job
 * must reach the collecting job by walking up through scope coroutines only, or the fold throws.
 * Any other element that differs sets the total to Int.MIN_VALUE, which later increments cannot
 * bring back near a real count.
 */
package flow.collect

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class JobInvariantChecker(@JvmField val collector: SafeCollector<*>) : Lambda<Int>(2), Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorJob = collector.collectContext[key]
        if (key === Job) {
            val collectJob = collectorJob as Job?
            // Walk up through scope coroutines until the collecting job or another job is reached
            var emissionParentJob: Job? = element as Job
            // For example, a ScopeCoroutine whose parent is collectJob fails the break test on the
            // first pass and moves to its parent, which then matches and ends the loop.
            while (emissionParentJob != null) {
                if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                    break
                }
                emissionParentJob = emissionParentJob.parent
            }
            // The walk fails when it stops at a job that is not a scope coroutine and is not
            // collectJob, or when it runs out at null while collectJob is set.
            if (emissionParentJob !== collectJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // The job counts only when the collect context holds a job too.
            return if (collectJob == null) count else count + 1
        }
        return if (element !== collectorJob) Int.MIN_VALUE else count + 1
    }
}
