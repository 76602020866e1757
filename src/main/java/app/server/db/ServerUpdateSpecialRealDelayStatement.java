/*
 * Shared statement that writes specialRealDelay for a single server row: position 1 takes the new
 * value and position 2 the id of the row to change.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServerUpdateSpecialRealDelayStatement extends SharedSQLiteStatement {
    public ServerUpdateSpecialRealDelayStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE server SET specialRealDelay = ? WHERE id = ?";
    }
}
