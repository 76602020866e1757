package app.server.db

import app.server.model.TrafficLog
import java.util.Date

/** Access to the `traffic_log` table of ServerDatabase; dates compare by day. */
interface TrafficLogDao {
    /** The row of this server, session and day, or null. */
    suspend fun find(serverId: String, sessionId: String, date: Date): TrafficLog?

    /** INSERT OR REPLACE; an id of 0 gets a new id. */
    suspend fun insert(log: TrafficLog)

    /** Sets the bytes of the row with [id]. */
    suspend fun updateValue(id: Int, totalBytes: String)
}
