/*
 * Implements the Room database for the server and traffic_log tables. createOpenHelper builds a
 * delegate that Room calls to create, drop, open and validate the schema, then passes it to the
 * helper factory from the builder configuration. Each DAO is built lazily, once, on first access.
 * onOpen stores the database and starts invalidation tracking before user callbacks run.
 * clearAllTables empties both tables in one transaction, then checkpoints the WAL and vacuums.
 */
package com.tools.transsion.base.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.server.db.ServerDao
import app.server.db.ServerDao_Impl
import app.server.db.TrafficLogDao
import app.server.db.TrafficLogDaoImpl
import java.util.Collections

class ServerDatabase_Impl: ServerDatabase() {
  /**
   * Built on the first serverDao() call; lazy is synchronized by default, so concurrent callers
   * get the same instance.
   */
  private val serverDaoImpl: Lazy<ServerDao> = lazy { ServerDao_Impl(this) }

  private val trafficLogDaoImpl: Lazy<TrafficLogDao> = lazy { TrafficLogDaoImpl(this) }

  /**
   * Registers both table names with no shadow tables or views, so a write to either table notifies
   * that table's observers.
   */
  override fun createInvalidationTracker() = InvalidationTracker(this, hashMapOf(),
      hashMapOf(), "server", "traffic_log")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(3) carries the schema version; an existing file with another version goes through
    // migrations, and dropAllTables then createAllTables runs only if no path exists and
    // destructive fallback is allowed.
    val openHelper: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only when a database is first created, and must match the checks in onValidateSchema below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `host` TEXT, `port` TEXT, `quality` TEXT, `title` TEXT, `cityName` TEXT, `countryCode` TEXT, `pingLevel` INTEGER NOT NULL, `type` TEXT, `vipNode` TEXT, `ownType` TEXT, `realDelay` INTEGER, `specialRealDelay` INTEGER, `globalRealDelay` INTEGER, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT, `ext4` TEXT, PRIMARY KEY(`id`))")
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `traffic_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `totalBytes` TEXT NOT NULL, `date` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash kept at row 42 must equal the first hash passed to RoomOpenHelper, or opening the database
        // fails as a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aabb087fa3641411857c60a4747d055')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `server`")
        db.execSQL("DROP TABLE IF EXISTS `traffic_log`")
        // Callbacks hear of the destructive migration only after both tables are gone; mCallbacks
        // is null when none were registered.
        this@ServerDatabase_Impl.mCallbacks?.let { __db -> 
          for (__callback in __db) {
            __callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        this@ServerDatabase_Impl.mCallbacks?.let { __db -> 
          for (__callback in __db) {
            __callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // as both can query it.
        this@ServerDatabase_Impl.mDatabase = db
        this@ServerDatabase_Impl.internalInitInvalidationTracker(db)
        this@ServerDatabase_Impl.mCallbacks?.let { __db -> 
          for (__callback in __db) {
            __callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any Room FTS content-sync triggers before migrations touch the tables.
        dropFtsSyncTriggers(db)
      }

      // Compares the expected schema of each table with the one found on disk
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsServer: MutableMap<String, TableInfo.Column> = hashMapOf()
        // Arguments are name, SQL type, not-null flag, position in the primary key (0 when not
        // part of it), default value and where the definition came from; here id is TEXT, not null
        // and the first key column.
        _columnsServer.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsServer.put("host", TableInfo.Column("host", "TEXT", false, 0, null, 1))
        _columnsServer.put("port", TableInfo.Column("port", "TEXT", false, 0, null, 1))
        _columnsServer.put("quality", TableInfo.Column("quality", "TEXT", false, 0, null, 1))
        _columnsServer.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsServer.put("cityName", TableInfo.Column("cityName", "TEXT", false, 0, null, 1))
        _columnsServer.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        // pingLevel is the only non-key column required to be non-null, matching its NOT NULL in
        // createAllTables.
        _columnsServer.put("pingLevel", TableInfo.Column("pingLevel", "INTEGER", true, 0, null, 1))
        _columnsServer.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsServer.put("vipNode", TableInfo.Column("vipNode", "TEXT", false, 0, null, 1))
        _columnsServer.put("ownType", TableInfo.Column("ownType", "TEXT", false, 0, null, 1))
        _columnsServer.put("realDelay", TableInfo.Column("realDelay", "INTEGER", false, 0, null, 1))
        _columnsServer.put("specialRealDelay", TableInfo.Column("specialRealDelay", "INTEGER", false, 0, null, 1))
        _columnsServer.put("globalRealDelay", TableInfo.Column("globalRealDelay", "INTEGER", false, 0, null, 1))
        _columnsServer.put("score", TableInfo.Column("score", "TEXT", false, 0, null, 1))
        _columnsServer.put("ext1", TableInfo.Column("ext1", "TEXT", false, 0, null, 1))
        _columnsServer.put("ext2", TableInfo.Column("ext2", "TEXT", false, 0, null, 1))
        _columnsServer.put("ext3", TableInfo.Column("ext3", "TEXT", false, 0, null, 1))
        _columnsServer.put("ext4", TableInfo.Column("ext4", "TEXT", false, 0, null, 1))
        val _foreignKeysServer: MutableSet<TableInfo.ForeignKey> = hashSetOf()
        val _indicesServer: MutableSet<TableInfo.Index> = hashSetOf()
        val _infoServer: TableInfo = TableInfo("server", _columnsServer,
            _foreignKeysServer, _indicesServer)
        // Reads the layout on disk; equality compares columns, foreign keys and indices, so an
        // added, removed or retyped column fails validation.
        val _existingServer: TableInfo = TableInfo.read(db, "server")
        if (!_infoServer.equals(_existingServer)) {
          // A false result makes opening fail with this message, which shows the expected layout
          // and then the one found.
          return RoomOpenHelper.ValidationResult(false, """
              |server(com.tools.transsion.base.database.model.ServerModel).
              | Expected:
              |""".trimMargin() + _infoServer + """
              |
              | Found:
              |""".trimMargin() + _existingServer)
        }
        val _columnsTrafficLog: MutableMap<String, TableInfo.Column> = hashMapOf()
        // Every traffic_log column is not null and id is the only key column, mirroring its CREATE
        // statement.
        _columnsTrafficLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTrafficLog.put("serverId", TableInfo.Column("serverId", "TEXT", true, 0, null, 1))
        _columnsTrafficLog.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, 1))
        _columnsTrafficLog.put("totalBytes", TableInfo.Column("totalBytes", "TEXT", true, 0, null, 1))
        _columnsTrafficLog.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        val _foreignKeysTrafficLog: MutableSet<TableInfo.ForeignKey> = hashSetOf()
        val _indicesTrafficLog: MutableSet<TableInfo.Index> = hashSetOf()
        val _infoTrafficLog: TableInfo = TableInfo("traffic_log", _columnsTrafficLog,
            _foreignKeysTrafficLog, _indicesTrafficLog)
        val _existingTrafficLog: TableInfo = TableInfo.read(db,
            "traffic_log")
        if (!_infoTrafficLog.equals(_existingTrafficLog)) {
          return RoomOpenHelper.ValidationResult(false, """
              |traffic_log(com.tools.transsion.base.database.model.TrafficLog).
              | Expected:
              |""".trimMargin() + _infoTrafficLog + """
              |
              | Found:
              |""".trimMargin() + _existingTrafficLog)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2aabb087fa3641411857c60a4747d055", "951e44f1aa13e34b88383fc60e7712d2")
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, openHelper, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Deletes every row of both tables; not allowed on the main thread.
   */
  override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // Goes through the database object rather than _db so that Room's transaction handling and
      // invalidation tracking stay in step.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `server`")
      _db.execSQL("DELETE FROM `traffic_log`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a DELETE threw; without setTransactionSuccessful the deletes roll back.
      super.endTransaction()
      // A full checkpoint moves pending WAL pages into the main file so the VACUUM below can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migrations are declared, so both the required spec set and the migration list are
   * empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = hashMapOf()
    _typeConvertersMap.put(TrafficLogDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ServerDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Both accessors return the lazily built DAO, the same object on every call.
   */
  public override fun trafficLogDao(): TrafficLogDao = trafficLogDaoImpl.value

  public override fun serverDao(): ServerDao = serverDaoImpl.value
}
