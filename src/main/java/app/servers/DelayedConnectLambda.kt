/*
 * Decrypts servers on the IO dispatcher, then loads them with flag false once decryption returns.
 */
package app.servers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DelayedConnectLambda(private val owner: ServersViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { owner.decryptServers() }
        owner.loadServers(false)
    }
}
