/*
 * Implements PsAdDatabase for Room. createOpenHelper builds the SQLite helper, and its delegate
 * creates, drops, opens and validates three tables that are chained parent to child by cascading
 * foreign keys: ads, then half-screen info, then half-screen images. On open, the delegate stores
 * the database, turns foreign keys on and starts invalidation tracking before it notifies
 * registered callbacks. Validation compares each expected table layout with the one on disk and
 * stops at the first mismatch. The DAO is built lazily once and shared, and clearAllTables empties
 * all three tables in one transaction, then checkpoints and vacuums.
 */
package com.transsion.ps_fallback_ad.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.transsion.ps_fallback_ad.database.dao.PsAdDao
import com.transsion.ps_fallback_ad.database.dao.PsAdDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PsAdDatabase_Impl : PsAdDatabase() {
  /**
   * Built on the first psAdDao() call and reused afterwards. Kotlin's default synchronized lazy
   * mode means that concurrent first calls still create only one PsAdDao_Impl bound to this
   * database.
   */
  private val _psAdDao: Lazy<PsAdDao> = lazy {
    PsAdDao_Impl(this)
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper and returns a helper from the configured
   * factory, so every create, open and migrate event passes through the delegate below.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 given to Delegate is the schema version and matches version = 1 on PsAdDatabase.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs only on a fresh database. Parents are created before children so that each FOREIGN
      // KEY names a table that already exists.
      public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        // endTime is the only column other than id declared NOT NULL, so every other field may be
        // null. AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ps_fallback_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `imgUrl` TEXT, `imgLocalPath` TEXT, `appName` TEXT, `appDesc` TEXT, `appPackageName` TEXT, `buttonText` TEXT, `secondPageUrl` TEXT, `isOffer` TEXT, `versionCode` TEXT, `adSource` TEXT, `planId` TEXT, `planName` TEXT, `endTime` INTEGER NOT NULL, `content` TEXT)")
        // Each info row points at a ps_fallback_ad row through halfScreenAdInfoId, and deleting
        // that ad row deletes its info rows through ON DELETE CASCADE while foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ps_fallback_half_screen_ad_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `halfScreenAdInfoId` INTEGER NOT NULL, `name` TEXT, `itemId` TEXT, `clickType` TEXT, `downloadCount` TEXT, `score` TEXT, `star` TEXT, `packageName` TEXT, `sourceSize` TEXT, `iconUrl` TEXT, `simpleDescription` TEXT, `versionCode` TEXT, FOREIGN KEY(`halfScreenAdInfoId`) REFERENCES `ps_fallback_ad`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on the child key lets cascades and lookups by halfScreenAdInfoId avoid a full
        // scan of the info table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ps_fallback_half_screen_ad_info_halfScreenAdInfoId` ON `ps_fallback_half_screen_ad_info` (`halfScreenAdInfoId`)")
        // imageId refers to the info table's id, not the ad's. The cascade therefore runs two
        // levels: deleting an ad removes its info rows, and that removes their images.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ps_fallback_half_screen_ad_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` INTEGER NOT NULL, `url` TEXT, `hv` TEXT, FOREIGN KEY(`imageId`) REFERENCES `ps_fallback_half_screen_ad_info`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ps_fallback_half_screen_ad_image_imageId` ON `ps_fallback_half_screen_ad_image` (`imageId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored here must equal the identity hash passed to RoomOpenHelper at the end of
        // this delegate, and Room refuses to open the database when the stored value matches
        // neither hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71bd41e4057057cda471f2e9854ef599')")
      }

      // Used for destructive rebuilds: drops all three tables, then tells each registered callback
      // that a destructive migration happened.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `ps_fallback_ad`")
        db.execSQL("DROP TABLE IF EXISTS `ps_fallback_half_screen_ad_info`")
        db.execSQL("DROP TABLE IF EXISTS `ps_fallback_half_screen_ad_image`")
        // mCallbacks can be null when no callbacks were registered, so it is checked before
        // looping.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only forwards the creation event, because the tables themselves are made in
      // createAllTables.
      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onCreate(db)
          }
        }
      }

      // The database reference is stored first so that the tracker and callbacks that follow work
      // against this connection.
      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking for the three tables listed in createInvalidationTracker, before
        // any callback can start writing.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onOpen(db)
          }
        }
      }

      // Clears any FTS content-sync triggers before a migration. None of the three tables here is
      // declared as FTS.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected layout of each table and compares it with TableInfo.read on the live
      // database. It returns at the first mismatch with both layouts in the message, and only a
      // full match of all three tables gives a valid result.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 16 matches the sixteen columns of ps_fallback_ad.
        val _columnsPsAd: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        // Column arguments are the name, SQL type, not-null flag, primary-key position (1 for the
        // sole key column, 0 otherwise), default value and origin.
        _columnsPsAd.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("imgLocalPath", TableInfo.Column("imgLocalPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("appName", TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("appDesc", TableInfo.Column("appDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("appPackageName", TableInfo.Column("appPackageName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("secondPageUrl", TableInfo.Column("secondPageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("isOffer", TableInfo.Column("isOffer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("versionCode", TableInfo.Column("versionCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("adSource", TableInfo.Column("adSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("planId", TableInfo.Column("planId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("planName", TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // endTime must be checked as not null to match INTEGER NOT NULL in the CREATE statement,
        // because a nullability difference fails validation.
        _columnsPsAd.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsAd.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The parent table has neither foreign keys nor indices, so both sets stay empty.
        val _foreignKeysPsAd: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPsAd: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPsAd: TableInfo = TableInfo("ps_fallback_ad", _columnsPsAd, _foreignKeysPsAd,
            _indicesPsAd)
        val _existingPsAd: TableInfo = TableInfo.read(db, "ps_fallback_ad")
        // Any difference in columns, keys or indices fails here. RoomOpenHelper turns the false
        // result into an error on open, and the message lists the Expected and Found layouts.
        if (!_infoPsAd.equals(_existingPsAd)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ps_fallback_ad(com.transsion.ps_fallback_ad.database.model.PsAdModel).
              | Expected:
              |""".trimMargin() + _infoPsAd + """
              |
              | Found:
              |""".trimMargin() + _existingPsAd)
        }
        // The capacity of 13 matches the thirteen columns of the info table.
        val _columnsPsHalfScreenAdInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsPsHalfScreenAdInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // halfScreenAdInfoId is checked as not null because the foreign-key column must always
        // hold a parent ad id.
        _columnsPsHalfScreenAdInfo.put("halfScreenAdInfoId", TableInfo.Column("halfScreenAdInfoId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("itemId", TableInfo.Column("itemId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("clickType", TableInfo.Column("clickType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("downloadCount", TableInfo.Column("downloadCount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("score", TableInfo.Column("score", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("star", TableInfo.Column("star", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("packageName", TableInfo.Column("packageName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("sourceSize", TableInfo.Column("sourceSize", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("simpleDescription", TableInfo.Column("simpleDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdInfo.put("versionCode", TableInfo.Column("versionCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPsHalfScreenAdInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. They must mirror the CREATE
        // statement exactly, or validation fails.
        _foreignKeysPsHalfScreenAdInfo.add(TableInfo.ForeignKey("ps_fallback_ad", "CASCADE", "NO ACTION",
            listOf("halfScreenAdInfoId"), listOf("id")))
        val _indicesPsHalfScreenAdInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Index arguments are the name, the unique flag (false), the columns and their sort
        // orders. The name must equal the one used in CREATE INDEX.
        _indicesPsHalfScreenAdInfo.add(TableInfo.Index("index_ps_fallback_half_screen_ad_info_halfScreenAdInfoId",
            false, listOf("halfScreenAdInfoId"), listOf("ASC")))
        val _infoPsHalfScreenAdInfo: TableInfo = TableInfo("ps_fallback_half_screen_ad_info",
            _columnsPsHalfScreenAdInfo, _foreignKeysPsHalfScreenAdInfo, _indicesPsHalfScreenAdInfo)
        val _existingPsHalfScreenAdInfo: TableInfo = TableInfo.read(db, "ps_fallback_half_screen_ad_info")
        if (!_infoPsHalfScreenAdInfo.equals(_existingPsHalfScreenAdInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ps_fallback_half_screen_ad_info(com.transsion.ps_fallback_ad.database.model.PsHalfScreenAdInfoModel).
              | Expected:
              |""".trimMargin() + _infoPsHalfScreenAdInfo + """
              |
              | Found:
              |""".trimMargin() + _existingPsHalfScreenAdInfo)
        }
        // The capacity of 4 matches the image table's four columns: id, imageId, url and hv.
        val _columnsPsHalfScreenAdImage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsPsHalfScreenAdImage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdImage.put("imageId", TableInfo.Column("imageId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdImage.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPsHalfScreenAdImage.put("hv", TableInfo.Column("hv", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPsHalfScreenAdImage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Images reference the info table, not the ad table, which gives the second level of
        // cascade.
        _foreignKeysPsHalfScreenAdImage.add(TableInfo.ForeignKey("ps_fallback_half_screen_ad_info", "CASCADE", "NO ACTION",
            listOf("imageId"), listOf("id")))
        val _indicesPsHalfScreenAdImage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPsHalfScreenAdImage.add(TableInfo.Index("index_ps_fallback_half_screen_ad_image_imageId", false,
            listOf("imageId"), listOf("ASC")))
        val _infoPsHalfScreenAdImage: TableInfo = TableInfo("ps_fallback_half_screen_ad_image",
            _columnsPsHalfScreenAdImage, _foreignKeysPsHalfScreenAdImage, _indicesPsHalfScreenAdImage)
        val _existingPsHalfScreenAdImage: TableInfo = TableInfo.read(db, "ps_fallback_half_screen_ad_image")
        // This is the third and last check, so reaching the true result below means all three
        // tables matched.
        if (!_infoPsHalfScreenAdImage.equals(_existingPsHalfScreenAdImage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ps_fallback_half_screen_ad_image(com.transsion.ps_fallback_ad.database.model.PsAdImageModel).
              | Expected:
              |""".trimMargin() + _infoPsHalfScreenAdImage + """
              |
              | Found:
              |""".trimMargin() + _existingPsHalfScreenAdImage)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "71bd41e4057057cda471f2e9854ef599", "534c0eca7f468ff5ee1ec55d1d5f43b6")
    // Opens the file named config.name with the callback above. Under SupportSQLiteOpenHelper, a
    // null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the three tables that Room watches for change notifications. There are no FTS shadow
   * tables or views, so both maps are empty.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ps_fallback_ad",
        "ps_fallback_half_screen_ad_info", "ps_fallback_half_screen_ad_image")
  }

  public override fun clearAllTables(): Unit {
    // Throws when called on the main thread, because clearing runs blocking writes on this
    // connection.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign-key checks until commit, so the order of the three DELETEs cannot fail a
      // check partway through the transaction. All the tables are empty by commit time.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Deleting the ads first also cascades to their info and image rows, and the two later
      // DELETEs remove any rows that remain.
      _db.execSQL("DELETE FROM `ps_fallback_ad`")
      _db.execSQL("DELETE FROM `ps_fallback_half_screen_ad_info`")
      _db.execSQL("DELETE FROM `ps_fallback_half_screen_ad_image`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction rolls everything back when setTransactionSuccessful was not reached, for
      // example when a DELETE throws.
      super.endTransaction()
      // A full WAL checkpoint writes the log back into the main file. The cursor is closed at once
      // because its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO class to the type converters it needs, as reported by PsAdDao_Impl, so Room can
   * check the converters supplied when the database is built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PsAdDao::class.java, PsAdDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this spec set and the list from getAutoMigrations are both
   * empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the one lazily built DAO, so repeated calls give the same instance.
   */
  public override fun psAdDao(): PsAdDao = _psAdDao.value
}
