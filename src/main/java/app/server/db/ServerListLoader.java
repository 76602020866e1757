/*
 * Runs a prepared Room query and turns every result row into an ItemIdentity, returning them as an
 * ArrayList. The owning DAO supplies the database, and the caller supplies an already bound
 * RoomSQLiteQuery. call resolves all 19 column indexes by name once, then walks the cursor row by
 * row, turning nullable columns into null Java values rather than defaults. The cursor is closed
 * and the query released in a finally block, so both are freed even when reading fails.
 */
package app.server.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.server.model.ItemIdentity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable so it can be handed to code that runs Callables; the raw Object result is an
 * ArrayList of ItemIdentity.
 */
public final class ServerListLoader implements Callable {
    /**
     * Query to run. call releases it back to Room's pool after one run, so this loader's statement
     * is not meant to run again.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is read, to run the query.
     */
    public final ServerDao_Impl dao;

    public ServerListLoader(ServerDao_Impl serverTableDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = serverTableDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // The false flag asks Room not to copy the cursor into memory, so rows are read straight
        // from the returned cursor.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Indexes are looked up by column name, not position, so the query may return columns
            // in any order. Each of these 19 names must be present, or the lookup throws before
            // any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "host");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "port");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "quality");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "cityName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "pingLevel");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "vipNode");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ownType");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "realDelay");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "specialRealDelay");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "globalRealDelay");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "ext1");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "ext2");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "ext3");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "ext4");
            // Presizing to getCount avoids growing the list; an empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id is read without an isNull check, unlike the columns after it.
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                // pingLevel is read as a plain int with no null check, matching the primitive
                // field it fills.
                int i = query.getInt(columnIndexOrThrow8);
                String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // The delay columns keep NULL as null instead of collapsing it to 0 through
                // getInt, so a NULL stays distinct from a stored 0.
                Integer valueOf = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                Integer valueOf2 = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                // Constructor arguments follow the column order of the server table, id first and
                // ext4 last; the last six values are read inline with the same null checks.
                arrayList.add(new ItemIdentity(string, string2, string3, string4, string5, string6, string7, i, string8, string9, string10, valueOf, valueOf2, query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow14)), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even if a column lookup or a read
            // throws; after release the query belongs to Room's pool again.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
