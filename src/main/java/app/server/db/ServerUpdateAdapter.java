/*
 * Rewrites every column of an existing server row from an ItemIdentity, matching the row by id.
 * Room compiles the update from createQuery once and calls bind for each entity. Positions 1 to 19
 * set the columns in the order listed, and position 20 feeds the WHERE clause. Null text fields
 * and null delay Integers are written as NULL, so updating with a partly filled entity clears the
 * columns it leaves null.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.model.ItemIdentity;

public final class ServerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ServerUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes while
        // keeping earlier work in the transaction. When no row has the given id, nothing changes
        // and no error is raised.
        return "UPDATE OR ABORT `server` SET `id` = ?,`host` = ?,`port` = ?,`quality` = ?,`title` = ?,`cityName` = ?,`countryCode` = ?,`pingLevel` = ?,`type` = ?,`vipNode` = ?,`ownType` = ?,`realDelay` = ?,`specialRealDelay` = ?,`globalRealDelay` = ?,`score` = ?,`ext1` = ?,`ext2` = ?,`ext3` = ?,`ext4` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        ItemIdentity itemIdentity = (ItemIdentity) entity;
        // id is both set here and matched at position 20, each time from the same field, so the
        // update never moves a row to a new id: for id a1 the statement sets id to a1 where id is
        // a1.
        supportSQLiteStatement.bindString(1, itemIdentity.id);
        String host = itemIdentity.host;
        if (host == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, host);
        }
        String port = itemIdentity.port;
        if (port == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, port);
        }
        String quality = itemIdentity.quality;
        if (quality == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, quality);
        }
        String title = itemIdentity.title;
        if (title == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, title);
        }
        String cityName = itemIdentity.cityName;
        if (cityName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, cityName);
        }
        String countryCode = itemIdentity.countryCode;
        if (countryCode == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, countryCode);
        }
        // pingLevel is a primitive int, so it is always written as a number, never NULL.
        supportSQLiteStatement.bindLong(8, itemIdentity.pingLevel);
        String type = itemIdentity.type;
        if (type == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, type);
        }
        String vipNode = itemIdentity.vipNode;
        if (vipNode == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, vipNode);
        }
        // The field onwType supplies the ownType column at position 11.
        String onwType = itemIdentity.onwType;
        if (onwType == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, onwType);
        }
        // Delays are Integer. Null clears the column to NULL; otherwise intValue is widened to
        // long, so a realDelay of 85 is stored as 85.
        Integer realDelay = itemIdentity.realDelay;
        if (realDelay == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, realDelay.intValue());
        }
        Integer specialRealDelay = itemIdentity.specialRealDelay;
        if (specialRealDelay == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, specialRealDelay.intValue());
        }
        Integer globalRealDelay = itemIdentity.globalRealDelay;
        if (globalRealDelay == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, globalRealDelay.intValue());
        }
        String score = itemIdentity.score;
        if (score == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, score);
        }
        String ext1 = itemIdentity.ext1;
        if (ext1 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, ext1);
        }
        String ext2 = itemIdentity.ext2;
        if (ext2 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, ext2);
        }
        String ext3 = itemIdentity.ext3;
        if (ext3 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, ext3);
        }
        String ext4 = itemIdentity.ext4;
        if (ext4 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, ext4);
        }
        // Position 20 is the WHERE id placeholder, the only one outside the SET list. Without it
        // the clause would compare against an unbound parameter and match no row.
        supportSQLiteStatement.bindString(20, itemIdentity.id);
    }
}
