/*
 * Holds one server's total byte count together with its date as text.
 */
package app.traffic

data class TrafficSummary(
    val serverId: String,
    val totalBytes: Long,
    val date: String
)
