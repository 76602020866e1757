/*
 * Runs a suspending block in the caller's scope, then waits 500 ms only when delayAfter is true.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlockRunner(
    private val block: suspend CoroutineScope.() -> Unit,
    private val delayAfter: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        block(scope)
        if (delayAfter) delay(500)
    }
}
