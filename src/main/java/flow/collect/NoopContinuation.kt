/*
 * Collecting it returns at once and never calls the collector.
 */
package flow.collect

import Q8.e_2
import Q8.f_2

class NoopContinuation : e_2<Any> {
    override suspend fun collect(collector: f_2<Any>) {
        // Emits nothing
    }
}
