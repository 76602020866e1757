/*
 * Reloads servers with flag true, then decrypts them, in that order.
 */
package app.servers

internal class BackAdListener(private val owner: ServersViewModel) {
    suspend operator fun invoke() {
        owner.loadServers(true)
        owner.decryptServers()
    }
}
