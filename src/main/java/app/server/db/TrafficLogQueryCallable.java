/*
 * Turns the wrapped traffic_log query into at most one TrafficLog, as the Callable of a DAO read.
 * It uses the DAO's database to run the query and its dateConverter to turn the stored day text
 * back into a Date.
 */
package app.server.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.server.model.TrafficLog;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads the first traffic_log row of the wrapped query, or null when it matches none. The cursor
 * and the statement are released when call() ends.
 */
public final class TrafficLogQueryCallable implements Callable {
    public final TrafficLogDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TrafficLogQueryCallable(TrafficLogDaoImpl trafficLogDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = trafficLogDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Indexes are looked up before the cursor moves, so a result lacking one of these
            // columns throws even when it has no rows.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serverId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "totalBytes");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "date");
            // Rows after the first are ignored.
            if (!query.moveToFirst()) {
                return null;
            }
            int id = query.getInt(columnIndexOrThrow);
            String serverId = query.getString(columnIndexOrThrow2);
            String sessionId = query.getString(columnIndexOrThrow3);
            String totalBytes = query.getString(columnIndexOrThrow4);
            Date date = this.dao.dateConverter.parse(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
            // parse gives null for a null column or for text not in yyyy-MM-dd form; TrafficLog
            // needs a date, so such a row fails the call.
            if (date == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            return new TrafficLog(id, serverId, sessionId, totalBytes, date);
        } finally {
            query.close();
            // The query goes back to Room here, so each instance serves a single call.
            this.statement.release();
        }
    }
}
