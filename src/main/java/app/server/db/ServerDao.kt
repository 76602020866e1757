package app.server.db

import app.server.model.ItemIdentity

/** Access to the `server` table of ServerDatabase. */
interface ServerDao {
    /** Every stored server (SELECT * FROM server). */
    suspend fun getAll(): List<ItemIdentity>?

    /** The stored third-party servers (ownType "0"), whose delays are tested and reported. */
    suspend fun getLatest(): List<ItemIdentity>?

    /** DELETE FROM server. */
    suspend fun clear()

    /** INSERT OR REPLACE of each server. */
    suspend fun insert(servers: List<ItemIdentity>)

    /** UPDATE of each server's row by id. */
    suspend fun update(servers: List<ItemIdentity>)

    /** DELETE of each server's row by id. */
    suspend fun delete(servers: List<ItemIdentity>)

    /** Stores the server's delay measured against the global test URL (measure type 0), in ms. */
    suspend fun updatePrimaryCount(serverId: String, count: Int)

    /** Stores the server's delay measured against the special site (measure type 1), in ms. */
    suspend fun updateSecondaryCount(serverId: String, count: Int)
}
