package app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room 数据库版本迁移 (Migration)，为 server 表添加新字段。
 */
object DbMigrations {
    // 迁移 Version 1 升级到 Version 2：给 server 表添加 score 字段
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Existing rows get NULL for score, since the column has no default or NOT NULL
        // constraint.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE 'server' ADD COLUMN score TEXT")
        }
    }

    // 迁移 Version 2 升级到 Version 3：给 server 表添加 specialRealDelay 和 globalRealDelay 字段
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE adds one column per statement, so each column needs its own
            // execSQL call.
            db.execSQL("ALTER TABLE server \nADD COLUMN specialRealDelay INTEGER")
            db.execSQL("ALTER TABLE server \nADD COLUMN globalRealDelay INTEGER")
        }
    }
}
