/*
 * Room data access for the cloudList_room table, whose rows are keyed by codeSeatId and hold a
 * code_seat_bean string. The statement adapters are built once at construction against the shared
 * database. insert, delete and clear first assert that no suspending transaction is active and
 * then run in their own transaction. query and count run a caller-supplied SupportSQLiteQuery
 * directly.
 */
package com.cloud.hisavana.sdk

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.ArrayList

class CloudListDao(val database: RoomDatabase) : EventDao {
    val insertStatement: CloudListInsertAdapter
    val updateStatement: CloudListUpdateAdapter
    val deleteStatement: CloudListDeleteAdapter
    val deleteAllStatement: DeleteAllStatement

    init {
        insertStatement = CloudListInsertAdapter(database)
        updateStatement = CloudListUpdateAdapter(database)
        deleteStatement = CloudListDeleteAdapter(database)
        deleteAllStatement = DeleteAllStatement(database)
        UpdateSeatBeanStatement(database)
    }

    /**
     * Returns the open cursor without closing it, so the caller owns it and must close it.
     */
    override fun query(query: SupportSQLiteQuery): Cursor {
        return database.query(query, null)
    }

    /**
     * Reads column 0 of the first row, or returns 0 when the query yields no rows; use closes the
     * cursor either way. For example, SELECT COUNT(*) over three rows gives 3.
     */
    override fun count(query: SupportSQLiteQuery): Int {
        database.assertNotSuspendingTransaction()
        return androidx.room.util.query(database, query, false)
            .use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
    }

    /**
     * The whole list is written in one transaction: if any bind or write throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
     */
    override fun insert(codeSeatBeans: ArrayList<CloudListEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertStatement.insert(codeSeatBeans)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes the rows with the entities' codeSeatIds and returns how many were removed.
     */
    override fun delete(codeSeatBeans: ArrayList<CloudListEntity>): Int {
        var _result = 0
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // handleMultiple adds up the rows removed for each entity; an entity matching no row
            // adds 0, so a codeSeatId listed twice counts once.
            _result = deleteStatement.handleMultiple(codeSeatBeans)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return _result
    }

    /**
     * The shared statement is acquired before the transaction and released in the outer finally,
     * so it goes back to Room even when the delete or the transaction throws.
     */
    override fun clear() {
        database.assertNotSuspendingTransaction()
        val _stmtClear = deleteAllStatement.acquire()
        try {
            database.beginTransaction()
            try {
                _stmtClear.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAllStatement.release(_stmtClear)
        }
    }

    class CloudListInsertAdapter(database: RoomDatabase) :
        EntityInsertionAdapter<CloudListEntity>(database) {

        public override fun createQuery(): String {
            // OR REPLACE makes an insert with an existing codeSeatId overwrite that row instead of
            // failing on the key.
            return "INSERT OR REPLACE INTO `cloudList_room` (`codeSeatId`,`code_seat_bean`) VALUES (?,?)"
        }

        /**
         * Placeholders are 1-based and a null field is bound as SQL NULL, so both placeholders are
         * always set.
         */
        public override fun bind(statement: SupportSQLiteStatement, value: CloudListEntity) {
            value.codeSeatId?.let {
                statement.bindString(1, it)
            } ?: run {
                statement.bindNull(1)
            }
            value.codeSeatBean?.let {
                statement.bindString(2, it)
            } ?: run {
                statement.bindNull(2)
            }
        }
    }


    class CloudListUpdateAdapter(database: RoomDatabase) :
        EntityDeletionOrUpdateAdapter<CloudListEntity>(
            database
        ) {

        public override fun createQuery(): String {
            // OR ABORT makes a constraint violation abort the statement instead of replacing or
            // ignoring rows.
            return "UPDATE OR ABORT `cloudList_room` SET `codeSeatId` = ?,`code_seat_bean` = ? WHERE `codeSeatId` = ?"
        }

        /**
         * Indexes 1 and 3 both come from codeSeatId: 1 is the new value and 3 picks the row, so an
         * update rewrites code_seat_bean and never moves a row to another key.
         */
        public override fun bind(statement: SupportSQLiteStatement, value: CloudListEntity) {
            value.codeSeatId?.let {
                statement.bindString(1, it)
            } ?: run {
                statement.bindNull(1)
            }
            value.codeSeatBean?.let {
                statement.bindString(2, it)
            } ?: run {
                statement.bindNull(2)
            }
            value.codeSeatId?.let {
                statement.bindString(3, it)
            } ?: run {
                statement.bindNull(3)
            }
        }
    }

    class CloudListDeleteAdapter(database: RoomDatabase) :
        EntityDeletionOrUpdateAdapter<CloudListEntity>(database) {

        public override fun createQuery(): String {
            // A null codeSeatId is bound as NULL, and = NULL never matches in SQL, so such an
            // entity deletes nothing.
            return "DELETE FROM `cloudList_room` WHERE `codeSeatId` = ?"
        }

        public override fun bind(statement: SupportSQLiteStatement, value: CloudListEntity) {
            value.codeSeatId?.let {
                statement.bindString(1, it)
            } ?: run {
                statement.bindNull(1)
            }
        }
    }

    class DeleteAllStatement(database: RoomDatabase) :
        SharedSQLiteStatement(database) {

        public override fun createQuery(): String {
            // There is no WHERE clause, so every row in the table is removed.
            val query: String = """
                    DELETE FROM cloudList_room
                """.trimIndent()
            return query
        }
    }

    class UpdateSeatBeanStatement(database: RoomDatabase) :
        SharedSQLiteStatement(database) {

        public override fun createQuery(): String {
            val _query: String = "UPDATE cloudList_room SET code_seat_bean = ? WHERE codeSeatId = ?"
            return _query
        }
    }
}
