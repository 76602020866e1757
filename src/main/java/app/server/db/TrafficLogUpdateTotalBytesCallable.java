/*
 * Sets totalBytes for one traffic_log row inside a transaction, using the DAO's shared update
 * statement, and returns Unit.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TrafficLogUpdateTotalBytesCallable implements Callable {
    public final int id;
    public final TrafficLogDaoImpl dao;
    public final String totalBytes;

    public TrafficLogUpdateTotalBytesCallable(TrafficLogDaoImpl trafficLogDaoImpl, String totalBytes, int id) {
        this.dao = trafficLogDaoImpl;
        this.totalBytes = totalBytes;
        this.id = id;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.updateTotalBytesStatement;
        RoomDatabase roomDatabase = this.dao.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        // Positions follow the SQL, totalBytes at 1 and id at 2: for id 7 and 2048, row 7 gets
        // totalBytes 2048, and an id with no row changes nothing.
        supportSQLiteStatement.bindString(1, this.totalBytes);
        supportSQLiteStatement.bindLong(2, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the statement back to Room even when the update
            // fails, so later calls can acquire it.
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
