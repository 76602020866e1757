/*
 * Holds one shared HSRoomDatabase and opens it on demand.
 */
package app.util

import android.util.Log
import com.cloud.hisavana.sdk.database.HSRoomDatabase
import com.cloud.sdk.commonutil.util.CommonLogUtil

object DatabaseHolder {

    @JvmField
    var database: HSRoomDatabase? = null

    /**
     * Synchronized so that concurrent callers cannot build two databases. If building fails, the
     * field keeps its old value and the error is only logged.
     */
    @Synchronized
    fun openDatabase() {
        if (database?.mDatabase?.isOpen == true) {
            return
        }
        try {
            database = HSRoomDatabase.buildDatabase()
        } catch (e: Exception) {
            CommonLogUtil.Log()
                .e("TestChecker", "openDB ex " + Log.getStackTraceString(e))
        }
    }
}
