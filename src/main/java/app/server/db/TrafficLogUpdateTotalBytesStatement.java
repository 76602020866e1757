/*
 * Shared statement that sets totalBytes on the traffic_log row with the given id; position 1 takes
 * the new value and position 2 the id.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrafficLogUpdateTotalBytesStatement extends SharedSQLiteStatement {
    public TrafficLogUpdateTotalBytesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return " UPDATE traffic_log SET totalBytes = ? WHERE id = ?";
    }
}
