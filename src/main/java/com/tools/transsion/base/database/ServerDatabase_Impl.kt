package com.tools.transsion.base.database

import androidx.room.f_2
import androidx.room.m_2
import androidx.room.q_2
import app.server.db.ServerDao
import app.server.db.ServerDao_Impl
import app.server.db.TrafficLogDao
import app.server.db.TrafficLogDao_Impl
import java.util.Collections
import q0.d_2

class ServerDatabase_Impl: ServerDatabase() {
  /**
   * Each DAO is built once, on first access, and then reused.
   */
  private val serverDaoImpl: Lazy<ServerDao> = lazy { ServerDao_Impl(this) }

  private val trafficLogDaoImpl: Lazy<TrafficLogDao> = lazy { TrafficLogDao_Impl(this) }

  /**
   * Only the two entity tables are tracked, with no views and no shadow tables.
   */
  override fun e() = m_2(this, hashMapOf(),
      hashMapOf(), "server", "traffic_log")

  override fun f(config: f_2): s0.c_2 {
    val openHelper: q_2 = q_2(config, object :
        q_2.a_2(3) {
      override fun a(db: t0.c_2) {
        // Runs only when a database is first created, and must match the checks in f below.
        db.B("CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `host` TEXT, `port` TEXT, `quality` TEXT, `title` TEXT, `cityName` TEXT, `countryCode` TEXT, `pingLevel` INTEGER NOT NULL, `type` TEXT, `vipNode` TEXT, `ownType` TEXT, `realDelay` INTEGER, `specialRealDelay` INTEGER, `globalRealDelay` INTEGER, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT, `ext4` TEXT, PRIMARY KEY(`id`))")
        db.B("CREATE TABLE IF NOT EXISTS `traffic_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `totalBytes` TEXT NOT NULL, `date` TEXT NOT NULL)")
        db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash kept at row 42 must equal the first hash passed to q_2, or opening the database
        // fails as a schema mismatch.
        db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aabb087fa3641411857c60a4747d055')")
      }

      override fun b(db: t0.c_2) {
        // Drops both tables, so all stored servers and traffic logs are lost.
        db.B("DROP TABLE IF EXISTS `server`")
        db.B("DROP TABLE IF EXISTS `traffic_log`")
        this@ServerDatabase_Impl.g?.let { __db -> 
          for (__callback in __db) {
            __callback.javaClass
          }
        }
      }

      override fun c(db: t0.c_2) {
        this@ServerDatabase_Impl.g?.let { __db -> 
          for (__callback in __db) {
            __callback.javaClass
          }
        }
      }

      override fun d(db: t0.c_2) {
        // The handle is stored before the callbacks run, so they see an open database.
        this@ServerDatabase_Impl.a = db
        this@ServerDatabase_Impl.l(db)
        this@ServerDatabase_Impl.g?.let { __db -> 
          for (__callback in __db) {
            __callback.a(db)
          }
        }
      }

      override fun e(db: t0.c_2) {
        q0.b_2.a(db)
      }

      // Compares the expected schema of each table with the one found on disk
      override fun f(db: t0.c_2): q_2.b_2 {
        // In each entry the second argument is the primary-key position, 1 for id and 0 for all
        // others. The boolean is NOT NULL and must agree with the CREATE TABLE statement.
        val _columnsServer: MutableMap<String, d_2.a_2> = hashMapOf()
        _columnsServer.put("id", d_2.a_2("id", 1, 1, "TEXT", true, null))
        _columnsServer.put("host", d_2.a_2("host", 0, 1, "TEXT", false, null))
        _columnsServer.put("port", d_2.a_2("port", 0, 1, "TEXT", false, null))
        _columnsServer.put("quality", d_2.a_2("quality", 0, 1, "TEXT", false, null))
        _columnsServer.put("title", d_2.a_2("title", 0, 1, "TEXT", false, null))
        _columnsServer.put("cityName", d_2.a_2("cityName", 0, 1, "TEXT", false, null))
        _columnsServer.put("countryCode", d_2.a_2("countryCode", 0, 1, "TEXT", false, null))
        // pingLevel is the only non-null column besides id, which matches INTEGER NOT NULL in the
        // table definition.
        _columnsServer.put("pingLevel", d_2.a_2("pingLevel", 0, 1, "INTEGER", true, null))
        _columnsServer.put("type", d_2.a_2("type", 0, 1, "TEXT", false, null))
        _columnsServer.put("vipNode", d_2.a_2("vipNode", 0, 1, "TEXT", false, null))
        _columnsServer.put("ownType", d_2.a_2("ownType", 0, 1, "TEXT", false, null))
        _columnsServer.put("realDelay", d_2.a_2("realDelay", 0, 1, "INTEGER", false, null))
        _columnsServer.put("specialRealDelay", d_2.a_2("specialRealDelay", 0, 1, "INTEGER", false, null))
        _columnsServer.put("globalRealDelay", d_2.a_2("globalRealDelay", 0, 1, "INTEGER", false, null))
        _columnsServer.put("score", d_2.a_2("score", 0, 1, "TEXT", false, null))
        _columnsServer.put("ext1", d_2.a_2("ext1", 0, 1, "TEXT", false, null))
        _columnsServer.put("ext2", d_2.a_2("ext2", 0, 1, "TEXT", false, null))
        _columnsServer.put("ext3", d_2.a_2("ext3", 0, 1, "TEXT", false, null))
        _columnsServer.put("ext4", d_2.a_2("ext4", 0, 1, "TEXT", false, null))
        val _foreignKeysServer: MutableSet<d_2.b_2> = hashSetOf()
        val _indicesServer: MutableSet<d_2.d_3> = hashSetOf()
        val _infoServer: d_2 = d_2("server", _columnsServer,
            _foreignKeysServer, _indicesServer)
        val _existingServer: d_2 = d_2.a(db, "server")
        // On a mismatch, validation stops here and reports expected and found schemas, so
        // traffic_log is never checked.
        if (!_infoServer.equals(_existingServer)) {
          return q_2.b_2(false, """
              |server(com.tools.transsion.base.database.model.ServerModel).
              | Expected:
              |""".trimMargin() + _infoServer + """
              |
              | Found:
              |""".trimMargin() + _existingServer)
        }
        val _columnsTrafficLog: MutableMap<String, d_2.a_2> = hashMapOf()
        // The AUTOINCREMENT primary key is numbered by SQLite, and every other column is NOT NULL.
        _columnsTrafficLog.put("id", d_2.a_2("id", 1, 1, "INTEGER", true, null))
        _columnsTrafficLog.put("serverId", d_2.a_2("serverId", 0, 1, "TEXT", true, null))
        _columnsTrafficLog.put("sessionId", d_2.a_2("sessionId", 0, 1, "TEXT", true, null))
        // totalBytes is stored as TEXT, not INTEGER.
        _columnsTrafficLog.put("totalBytes", d_2.a_2("totalBytes", 0, 1, "TEXT", true, null))
        _columnsTrafficLog.put("date", d_2.a_2("date", 0, 1, "TEXT", true, null))
        val _foreignKeysTrafficLog: MutableSet<d_2.b_2> = hashSetOf()
        val _indicesTrafficLog: MutableSet<d_2.d_3> = hashSetOf()
        val _infoTrafficLog: d_2 = d_2("traffic_log", _columnsTrafficLog,
            _foreignKeysTrafficLog, _indicesTrafficLog)
        val _existingTrafficLog: d_2 = d_2.a(db,
            "traffic_log")
        if (!_infoTrafficLog.equals(_existingTrafficLog)) {
          return q_2.b_2(false, """
              |traffic_log(com.tools.transsion.base.database.model.TrafficLog).
              | Expected:
              |""".trimMargin() + _infoTrafficLog + """
              |
              | Found:
              |""".trimMargin() + _existingTrafficLog)
        }
        // Both tables matched the expected schema.
        return q_2.b_2(true, null)
      }
    }, "2aabb087fa3641411857c60a4747d055", "951e44f1aa13e34b88383fc60e7712d2")
    val _sqliteConfig: s0.c_2.b_2 = s0.c_2.b_2(config.a, config.b, openHelper, false, false)
    return config.c.a(_sqliteConfig)
  }

  /**
   * No auto-migration specs are required.
   */
  override fun i(): Set<Class<Any>> = hashSetOf()

  /**
   * Neither DAO declares a type converter, so both map to empty lists.
   */
  override fun j(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = hashMapOf()
    _typeConvertersMap.put(TrafficLogDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ServerDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No automatic migrations are defined.
   */
  override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<Any?> = mutableListOf()

  public override fun trafficLogDao(): TrafficLogDao = trafficLogDaoImpl.value

  public override fun serverDao(): ServerDao = serverDaoImpl.value
}
