/*
 * Runs as a no-argument function that clears stored clicks through the database DAO, passing any
 * Exception to reportError instead of rethrowing it.
 */
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.database.HSRoomDatabase

object ClearClicksTask : () -> Unit {
    override fun invoke() {
        try {
            val oldDatabase = HSRoomDatabase.getInstance()
            oldDatabase.dao().clearClicks()
        } catch (t: Exception) {
            reportError(t, StringBuilder("clearClicks fail "), AdLogger.get(), "AttrDataManager")
        }
    }
}
