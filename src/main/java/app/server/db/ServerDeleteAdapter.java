/*
 * Deletes one row of the server table per entity: Room compiles the query once, and bind puts each
 * ItemIdentity's id into the single placeholder before the statement runs.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.model.ItemIdentity;

public final class ServerDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ServerDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `server` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        // Only the id is read, so the other fields of the entity do not affect which row goes; an
        // object that is not an ItemIdentity fails the cast.
        supportSQLiteStatement.bindString(1, ((ItemIdentity) entity).id);
    }
}
