/*
 * Reads the rows of a bound Room query into a list of ItemIdentity objects, one per cursor row.
 * Construction stores the DAO, whose database runs the query, and the query itself. call looks up
 * all 19 column indexes by name, then maps each row while keeping SQL NULL as Java null. Cleanup
 * in finally closes the cursor and releases the query whether or not reading succeeds, so each
 * instance is meant for a single call.
 */
package app.server.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.server.model.ItemIdentity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ServerListLoaderCopy implements Callable {
    /**
     * Bound query passed in by the DAO; it is released at the end of call.
     */
    public final RoomSQLiteQuery statement;
    public final ServerDao_Impl dao;

    public ServerListLoaderCopy(ServerDao_Impl serverTableDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = serverTableDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        // Passing false leaves the cursor uncopied; the database is taken from the DAO at the
        // moment call runs.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Name-based lookups make the mapping independent of column order in the result; a
            // missing column throws here, before the list is built.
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
            // Capacity comes from the row count, so a query with no rows returns an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments are passed in table column order. id is read directly, pingLevel as a
                // primitive int, the three delays as Integer or null, and every other column as a
                // String or null.
                arrayList.add(new ItemIdentity(query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow14)), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception, so the cursor never stays open and the query
            // goes back to Room's pool.
            query.close();
            this.statement.release();
        }
    }
}
