/*
 * Inserts a TrafficLog into traffic_log, binding id, serverId, sessionId, totalBytes and the date
 * in column order. The date goes through the owning DAO's DateConverter, the same one used for
 * lookups and deletes, so stored strings match the values later compared against them.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.converter.DateConverter;
import app.server.model.TrafficLog;

import com.tools.transsion.base.database.ServerDatabase;

import java.util.Date;

public final class TrafficLogInsertAdapter extends EntityInsertionAdapter {
    public final TrafficLogDaoImpl dao;

    public TrafficLogInsertAdapter(TrafficLogDaoImpl trafficLogDaoImpl, ServerDatabase serverDatabase) {
        super(serverDatabase);
        this.dao = trafficLogDaoImpl;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, letting SQLite assign the key for a new log; any
        // other id is written as given, and OR REPLACE overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `traffic_log` (`id`,`serverId`,`sessionId`,`totalBytes`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        TrafficLog trafficLog = (TrafficLog) entity;
        supportSQLiteStatement.bindLong(1, trafficLog.id);
        supportSQLiteStatement.bindString(2, trafficLog.serverId);
        supportSQLiteStatement.bindString(3, trafficLog.sessionId);
        supportSQLiteStatement.bindString(4, trafficLog.totalBytes);
        DateConverter dateConverter = this.dao.dateConverter;
        Date date = trafficLog.date;
        String formatDate;
        if (date != null) {
            formatDate = dateConverter.formatter.format(date);
        } else {
            formatDate = null;
        }
        // A null date is stored as NULL, and such a row never matches a date = ? or date != ?
        // condition.
        if (formatDate == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, formatDate);
        }
    }
}
