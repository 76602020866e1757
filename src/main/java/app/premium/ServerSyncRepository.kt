/*
 * Keeps a local Room table of servers in step with a remote server list, and stores per-item log
 * values keyed by item id, name and timestamp. syncServers reads the cached rows through
 * loadCachedServers. If the cache is empty, it replaces the whole table in one transaction;
 * otherwise it sorts the remote entries by id into inserts, updates and deletes, then applies all
 * three together. Updated rows take the remote fields but keep the cached delay counters. The read
 * methods return null rather than an empty list, so callers only need to test for null.
 */
package app.premium

import androidx.room.withTransaction
import com.cylerex.common.ToolLog
import com.tools.transsion.base.database.ServerDatabase
import com.tools.transsion.base.network.model.resp.Server
import app.server.db.ServerDao
import app.server.db.TrafficLogDao
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import app.server.model.ItemIdentity
import model.ItemRecord

class ServerSyncRepository(
    val database: ServerDatabase,
    ioDispatcher: CoroutineDispatcher,
) {
    val serverDao: ServerDao = database.serverDao()
    val trafficLogDao: TrafficLogDao = database.trafficLogDao()

    /**
     * Looks for a row with the same itemId, name and timestamp. If one exists, only its value is
     * overwritten through updateTotalBytes; otherwise a new row is inserted with id 0.
     */
    suspend fun upsertRecord(itemId: String, name: String, value: String, timestamp: Date) {
        val existing = trafficLogDao.getTrafficLog(itemId, name, timestamp)
        if (existing == null) {
            trafficLogDao.insertTrafficLog(
                ItemRecord(
                    id = 0,
                    itemId = itemId,
                    name = name,
                    value = value,
                    creationTime = timestamp,
                ),
            )
        } else {
            trafficLogDao.updateTotalBytes(existing.id, value)
        }
    }

    /**
     * Returns null both when the DAO yields null and when the table is empty, so syncServers
     * treats a missing cache and an empty one alike.
     */
    suspend fun loadCachedServers(): List<Server>? {
        val servers = serverDao.getAll()
        return if (servers.isNullOrEmpty()) {
            null
        } else {
            servers.map(ItemIdentity::toServer)
        }
    }

    suspend fun loadLatestServers(): List<Server>? {
        val servers = serverDao.getLatest()
        return if (servers.isNullOrEmpty()) {
            null
        } else {
            servers.map(ItemIdentity::toServer)
        }
    }

    /**
     * Uses the same null-for-empty rule as loadCachedServers but returns the stored rows without
     * converting them.
     */
    suspend fun loadCachedServerModels(): List<ItemIdentity>? {
        val servers = serverDao.getAll()
        return servers?.takeIf { it.isNotEmpty() }
    }

    suspend fun syncServers(remoteServers: List<Server>) {
        val cachedServers = loadCachedServers()
        // With nothing cached, clear and insert run in one transaction, and remote entries with a
        // null or blank id are dropped.
        if (cachedServers.isNullOrEmpty()) {
            database.withTransaction {
                serverDao.clear()
                serverDao.insert(
                    remoteServers
                        .filter { server -> !server.id.isNullOrBlank() }
                        .map { it.toServerModel() },
                )
            }
            return
        }
        val remoteModels = remoteServers
            .filter { server -> !server.id.isNullOrBlank() }
            .map { it.toServerModel() }
        val serversToInsert = mutableListOf<ItemIdentity>()
        val serversToUpdate = mutableListOf<ItemIdentity>()
        // Starts with every cached row, and each cached id that a remote entry matches is removed.
        // Whatever remains was not sent remotely and is deleted. For example, cached A and B with
        // remote B and C inserts C, compares B and deletes A.
        val serversToDelete = cachedServers.map { it.toServerModel() }.toMutableList()

        remoteModels.forEach { remote ->
            val cachedServer = cachedServers.firstOrNull { it.id == remote.id }
            val matchedCached = cachedServer?.toServerModel()
            if (matchedCached == null) {
                serversToInsert += remote
                return@forEach
            }
            serversToDelete.removeIf { it.id == matchedCached.id }
            // A difference in any compared field marks the row for update. The delay counters are
            // not compared, so a change in them alone causes no write.
            val needsUpdate = remote.host != matchedCached.host ||
                remote.port != matchedCached.port ||
                remote.quality != matchedCached.quality ||
                remote.title != matchedCached.title ||
                remote.cityName != matchedCached.cityName ||
                remote.countryCode != matchedCached.countryCode ||
                remote.pingLevel != matchedCached.pingLevel ||
                remote.type != matchedCached.type ||
                remote.vipNode != matchedCached.vipNode ||
                remote.onwType != matchedCached.onwType ||
                remote.score != matchedCached.score ||
                remoteServers.first { it.id == remote.id }.ext1 != cachedServer?.ext1 ||
                remote.ext2 != matchedCached.ext2 ||
                remote.ext3 != matchedCached.ext3 ||
                remote.ext4 != matchedCached.ext4
            ToolLog.debug("needForUpdate", "needForUpdate: $needsUpdate")
            if (needsUpdate) {
                // Remote values win, except for the locally kept counters of the cached entry.
                serversToUpdate += ItemIdentity(
                    id = remote.id,
                    host = remote.host,
                    port = remote.port,
                    quality = remote.quality,
                    title = remote.title,
                    cityName = remote.cityName,
                    countryCode = remote.countryCode,
                    pingLevel = remote.pingLevel,
                    type = remote.type,
                    vipNode = remote.vipNode,
                    onwType = remote.onwType,
                    realDelay = matchedCached.realDelay,
                    specialRealDelay = matchedCached.specialRealDelay,
                    globalRealDelay = matchedCached.globalRealDelay,
                    score = remote.score,
                    ext1 = remote.ext1,
                    ext2 = remote.ext2,
                    ext3 = remote.ext3,
                    ext4 = remote.ext4,
                )
            }
        }

        ToolLog.debug(
            "VpnLocalDataSource",
            "need to insert count: ${serversToInsert.size}, need to update count: ${serversToUpdate.size}, need to delete count: ${serversToDelete.size}",
        )
        // Applying inserts, updates and deletes in one transaction keeps readers from seeing a
        // half-synced table.
        database.withTransaction {
            serverDao.insert(serversToInsert)
            serverDao.update(serversToUpdate)
            serverDao.delete(serversToDelete)
        }
    }
}
