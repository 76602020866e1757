package app.server.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** Bytes used through one server in one session on one day; totalBytes is kept as text. */
@Entity(tableName = "traffic_log")
data class TrafficLog(
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @JvmField
    var serverId: String,
    @JvmField
    var sessionId: String,
    @JvmField
    var totalBytes: String,
    @JvmField
    var date: Date,
)
