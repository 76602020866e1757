/*
 * Shared statement that sets realDelay on the server row with the given id, value at position 1
 * and id at position 2; an unknown id changes nothing.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServerUpdateRealDelayStatement extends SharedSQLiteStatement {
    public ServerUpdateRealDelayStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE server SET realDelay = ? WHERE id = ?";
    }
}
