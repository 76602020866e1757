package app.activity

import network.HttpClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionPoolEvictor {
    class EvictAllConnections {
        fun run() {
            // Clears every pooled connection of the shared client; later requests on it open fresh
            // connections.
            HttpClientConfig.client.connectionPool.evictAll()
        }
    }

    // Evicts the shared client's pooled connections off the calling thread
    suspend fun run() {
        withContext(Dispatchers.IO) {
            EvictAllConnections().run()
        }
    }
}
