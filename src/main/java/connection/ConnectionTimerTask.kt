package connection

import app.common.ConnectTimer
import app.common.ConnectionTimerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the connect-timeout timer of session [sessionId] (30.5 s; when it runs out the session is
 * reported as timed out), replacing the timer of any earlier session. The timer runs on the main
 * thread. [continuation] is unused.
 */
class ConnectionTimerTask(
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            ConnectionTimerManager.sessionTimer?.cancel()
            ConnectionTimerManager.sessionTimer = ConnectTimer(sessionId).also { it.start() }
        }
    }
}
