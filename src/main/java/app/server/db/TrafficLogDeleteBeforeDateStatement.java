/*
 * Shared statement that removes every traffic_log row whose date differs from the bound value;
 * binding NULL removes nothing, because a comparison with NULL is never true.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrafficLogDeleteBeforeDateStatement extends SharedSQLiteStatement {
    public TrafficLogDeleteBeforeDateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM traffic_log WHERE date != ?";
    }
}
