package model

import app.server.model.TrafficLog
import java.util.Date

/** A traffic_log row under the parameter names some callers use: item = server, name = session, value = bytes. */
fun ItemRecord(id: Int, itemId: String, name: String, value: String, creationTime: Date): TrafficLog =
    TrafficLog(id = id, serverId = itemId, sessionId = name, totalBytes = value, date = creationTime)
