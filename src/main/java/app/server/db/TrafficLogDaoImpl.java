/*
 * Implements the traffic log DAO as suspending calls. Each method hands a Callable to
 * CoroutinesRoom.execute, passing true for writes, and false plus a CancellationSignal for reads.
 * The constructor builds the insert adapter and two shared statements once, and every later call
 * reuses them. Dates are turned into strings by one shared DateConverter before binding, so
 * inserted, matched and deleted rows compare on identical text. Read queries are acquired and
 * bound on the calling thread before execute runs them.
 */
package app.server.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.converter.DateConverter;
import app.server.model.TrafficLog;
import app.traffic.TrafficSummary;

import com.tools.transsion.base.database.ServerDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrafficLogDaoImpl implements TrafficLogDao {
    /**
     * Shared with TrafficLogInsertAdapter, which reads it through this DAO to format dates for
     * inserts.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final TrafficLogDeleteBeforeDateStatement deleteBeforeDateStatement;
    public final TrafficLogInsertAdapter insertAdapter;
    public final TrafficLogUpdateTotalBytesStatement updateTotalBytesStatement;

    public TrafficLogDaoImpl(@NonNull ServerDatabase serverDatabase) {
        this.database = serverDatabase;
        // The adapter gets this DAO so it can reach dateConverter; that field is assigned at its
        // declaration, so it already exists when this line runs.
        this.insertAdapter = new TrafficLogInsertAdapter(this, serverDatabase);
        this.updateTotalBytesStatement = new TrafficLogUpdateTotalBytesStatement(serverDatabase);
        this.deleteBeforeDateStatement = new TrafficLogDeleteBeforeDateStatement(serverDatabase);
    }

    @Override
    public final Object deleteTrafficLogsBeforeDate(final Date date, Continuation<? super Unit> continuation) {
        // true makes Room run the Callable in its transaction context; the body still opens its
        // own transaction around the delete.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                final TrafficLogDaoImpl trafficLogDaoImpl = TrafficLogDaoImpl.this;
                TrafficLogDeleteBeforeDateStatement trafficLogDeleteBeforeDateStatement = trafficLogDaoImpl.deleteBeforeDateStatement;
                RoomDatabase roomDatabase = trafficLogDaoImpl.database;
                SupportSQLiteStatement acquire = trafficLogDeleteBeforeDateStatement.acquire();
                DateConverter converter = trafficLogDaoImpl.dateConverter;
                final String formatDate;
                // A null date is bound as NULL, and since date != NULL is never true, the delete
                // then removes nothing.
                if (date != null) {
                    formatDate = converter.formatter.format(date);
                } else {
                    formatDate = null;
                }
                if (formatDate == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, formatDate);
                }
                try {
                    // beginTransaction sits inside the try whose finally releases the statement,
                    // so the statement is released even if opening the transaction fails.
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marking success before endTransaction commits the delete; if
                        // executeUpdateDelete throws, this step is skipped and endTransaction
                        // rolls the delete back.
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Returns the shared statement to Room so the next call can acquire it instead
                    // of compiling a new one.
                    deleteBeforeDateStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getTrafficSummaries(Date date, Continuation<? super List<TrafficSummary>> continuation) {
        // Sums totalBytes per server and day over every day except the given one. For example,
        // rows (s1, 100, D1), (s1, 50, D1) and (s2, 10, D1) with the given date D2 yield (s1, 150,
        // D1) and (s2, 10, D1).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT serverId, SUM(totalBytes) as totalBytes, date FROM traffic_log WHERE date != ? GROUP BY serverId, date", 1);
        String formatDate = this.dateConverter.formatter.format(date);
        // If formatting yields null, the parameter is NULL and the query returns no rows, since
        // date != NULL is never true.
        if (formatDate == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, formatDate);
        }
        // false runs the read outside a transaction; the CancellationSignal lets Room cancel the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<TrafficSummary>>() {
            @Override
            @NonNull
            public final List<TrafficSummary> call() {
                // The query was bound before execute, so this Callable only reads the cursor; it
                // also releases the query, so it must run only once.
                Cursor query = DBUtil.query(TrafficLogDaoImpl.this.database, acquire, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns are read by position, matching the SELECT order of serverId, the
                        // summed totalBytes, then date.
                        String string = query.getString(0);
                        long j = query.getLong(1);
                        String string2 = query.getString(2);
                        // TrafficSummary takes serverId, then the total, then date.
                        arrayList.add(new TrafficSummary(string, j, string2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertTrafficLog(TrafficLog trafficLog, Continuation<? super Unit> continuation) {
        // Delegates the transactional insert to TrafficLogInsertCallable; true keeps the write in
        // Room's transaction context.
        return CoroutinesRoom.execute(this.database, true, new TrafficLogInsertCallable(this, trafficLog), continuation);
    }

    @Override
    public final Object getTrafficLog(String serverId, String sessionId, Date date, Continuation<? super TrafficLog> continuation) {
        // Matches one log by server, session and date together.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM traffic_log WHERE serverId = ? AND sessionId = ? AND date = ?", 3);
        // serverId and sessionId are bound as given, with no NULL branch, unlike the date.
        acquire.bindString(1, serverId);
        acquire.bindString(2, sessionId);
        DateConverter converter = this.dateConverter;
        String formatDate;
        if (date != null) {
            formatDate = converter.formatter.format(date);
        } else {
            formatDate = null;
        }
        // A null date binds NULL, and date = NULL never matches, so no row is found.
        if (formatDate == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, formatDate);
        }
        // Row mapping happens in TrafficLogQueryCallable, which receives the bound query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new TrafficLogQueryCallable(this, acquire), continuation);
    }

    @Override
    public final Object updateTotalBytes(int id, String totalBytes, Continuation<? super Unit> continuation) {
        // The update runs in TrafficLogUpdateTotalBytesCallable, whose constructor takes
        // totalBytes before id.
        return CoroutinesRoom.execute(this.database, true, new TrafficLogUpdateTotalBytesCallable(this, totalBytes, id), continuation);
    }
}
