package app.server.db

import app.server.model.ItemIdentity

/** Access to the `server` table of ServerDatabase. */
interface ServerDao {
    /** Every stored server (SELECT * FROM server). */
    suspend fun getAll(): List<ItemIdentity>?

    /** The stored servers as last synced, newest state first. */
    suspend fun getLatest(): List<ItemIdentity>?

    /** DELETE FROM server. */
    suspend fun clear()

    /** INSERT OR REPLACE of each server. */
    suspend fun insert(servers: List<ItemIdentity>)

    /** UPDATE of each server's row by id. */
    suspend fun update(servers: List<ItemIdentity>)

    /** DELETE of each server's row by id. */
    suspend fun delete(servers: List<ItemIdentity>)

    /** Stores the server's measured delay through the special (primary) route, in ms. */
    suspend fun updatePrimaryCount(serverId: String, count: Int)

    /** Stores the server's measured delay through the global (secondary) route, in ms. */
    suspend fun updateSecondaryCount(serverId: String, count: Int)
}
