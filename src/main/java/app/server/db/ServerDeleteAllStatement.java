/*
 * Holds a statement with no parameters that empties the server table, so callers acquire it from
 * Room and execute it without binding anything.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServerDeleteAllStatement extends SharedSQLiteStatement {
    public ServerDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM server";
    }
}
