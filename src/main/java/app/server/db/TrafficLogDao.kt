package app.server.db

import app.server.model.TrafficLog
import app.traffic.TrafficSummary
import java.util.Date

/** Access to the `traffic_log` table of ServerDatabase (implemented by TrafficLogDaoImpl); dates compare by day. */
interface TrafficLogDao {
    /** Deletes the rows of every day other than the day of [date]. */
    suspend fun deleteTrafficLogsBeforeDate(date: Date)

    /** Bytes per server and day for every day other than the day of [date]. */
    suspend fun getTrafficSummaries(date: Date): List<TrafficSummary>

    /** INSERT OR REPLACE; an id of 0 gets a new id. */
    suspend fun insertTrafficLog(trafficLog: TrafficLog)

    /** The row of this server, session and day, or null. */
    suspend fun getTrafficLog(serverId: String, sessionId: String, date: Date): TrafficLog?

    /** Sets the bytes of the row with [id]. */
    suspend fun updateTotalBytes(id: Int, totalBytes: String)
}
