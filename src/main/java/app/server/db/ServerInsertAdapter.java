/*
 * Writes a full ItemIdentity into the server table. Room compiles the insert from createQuery
 * once, and bind fills its 19 placeholders from the entity's fields before each execution. Text
 * fields and the nullable Integer delays become NULL when they are null, while id and pingLevel
 * are bound directly. Placeholder positions follow the column list in the query, so adding or
 * reordering a column means changing both the query and the bind index of every later field.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.model.ItemIdentity;

public final class ServerInsertAdapter extends EntityInsertionAdapter {
    public ServerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a uniqueness constraint
        // replaces that row instead of failing the insert, so writing an entity again overwrites
        // the stored values.
        return "INSERT OR REPLACE INTO `server` (`id`,`host`,`port`,`quality`,`title`,`cityName`,`countryCode`,`pingLevel`,`type`,`vipNode`,`ownType`,`realDelay`,`specialRealDelay`,`globalRealDelay`,`score`,`ext1`,`ext2`,`ext3`,`ext4`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        // The cast assumes Room hands this adapter ItemIdentity objects; any other type throws
        // ClassCastException here.
        ItemIdentity itemIdentity = (ItemIdentity) entity;
        // id is bound with no null check, unlike the fields below, so callers are expected to
        // supply a non-null id.
        supportSQLiteStatement.bindString(1, itemIdentity.id);
        String host = itemIdentity.host;
        // Each nullable field follows the same pattern: a null Java value is bound as SQL NULL,
        // otherwise its string goes to the position of its column in the query.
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
        // pingLevel is a primitive int, so it is always written as a number and never as NULL;
        // bindLong widens it to long.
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
        // The field onwType feeds the column named ownType at position 11.
        String onwType = itemIdentity.onwType;
        if (onwType == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, onwType);
        }
        // The three delay columns take Integer objects. Null becomes NULL; otherwise intValue is
        // widened to long, so a realDelay of 120 is stored as 120, and a null leaves the column
        // NULL rather than 0.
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
    }
}
