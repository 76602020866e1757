/*
 * Implements ServerDao over a RoomDatabase by turning each suspend method into a Callable run
 * through CoroutinesRoom.execute. The constructor builds one adapter or shared statement per kind
 * of write. The write methods use these inside a transaction that rolls back when
 * setTransactionSuccessful is not reached. The two reads acquire a RoomSQLiteQuery and hand it,
 * with this DAO, to a loader. The two delay writes share updateDelay and differ only in which
 * UPDATE statement they pass.
 */
package app.server.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.server.model.ItemIdentity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the server table, in the form Room generates: writes run in a transaction, reads
 * map rows through ServerListLoader.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl implements ServerDao {
    // ownType of the servers not run by the app itself (shown as third-party in the server lists).
    private static final String THIRD_PARTY_OWN_TYPE = "0";

    // One database backs every adapter and statement below, each built on it in the constructor.
    public final RoomDatabase database;
    public final ServerInsertAdapter insertAdapter;
    public final ServerUpdateAdapter updateAdapter;
    public final ServerDeleteAdapter deleteAdapter;
    // Shared statements are compiled once and handed out by acquire; each use must release it
    // again, which the finally blocks below do.
    public final ServerDeleteAllStatement deleteAllStatement;
    public final ServerUpdateSpecialRealDelayStatement updateSpecialRealDelayStatement;
    public final ServerUpdateGlobalRealDelayStatement updateGlobalRealDelayStatement;

    public ServerDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ServerInsertAdapter(roomDatabase);
        this.updateAdapter = new ServerUpdateAdapter(roomDatabase);
        this.deleteAdapter = new ServerDeleteAdapter(roomDatabase);
        this.deleteAllStatement = new ServerDeleteAllStatement(roomDatabase);
        this.updateSpecialRealDelayStatement = new ServerUpdateSpecialRealDelayStatement(roomDatabase);
        this.updateGlobalRealDelayStatement = new ServerUpdateGlobalRealDelayStatement(roomDatabase);
    }

    @Override
    public final Object getAll(Continuation<? super List<ItemIdentity>> continuation) {
        // The second argument is the count of bound parameters: 0 here, and 1 in getLatest for its
        // single ownType placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM server", 0);
        // The signal lets the query be cancelled when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false because a plain read does not have to run as a transaction call.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new ServerListLoader(this, acquire), continuation);
    }

    @Override
    public final Object getLatest(Continuation<? super List<ItemIdentity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM server WHERE ownType = ?", 1);
        // Fills position 1, so only rows of the third-party own type come back.
        acquire.bindString(1, THIRD_PARTY_OWN_TYPE);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new ServerListLoaderCopy(this, acquire), continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // true marks the callable as transactional, so Room runs it on its transaction dispatcher,
        // as every write here does.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                // The statement is acquired before the try, so the outer finally only ever
                // releases a statement that was actually acquired.
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // Removes every row; on an empty table it changes nothing and still
                        // commits.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Ends the transaction even when the delete throws; if
                        // setTransactionSuccessful was not reached, the delete is rolled back.
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final List<ItemIdentity> servers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so an exception on any server leaves
                    // none of the list stored.
                    insertAdapter.insert(servers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final List<ItemIdentity> servers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                database.beginTransaction();
                try {
                    // A server whose id has no stored row matches nothing and changes nothing,
                    // without an error.
                    updateAdapter.handleMultiple(servers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final List<ItemIdentity> servers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                database.beginTransaction();
                try {
                    // As with update, a server whose id is not stored deletes nothing.
                    deleteAdapter.handleMultiple(servers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updatePrimaryCount(final String serverId, final int count, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                // The primary count writes through the global real-delay statement, and the
                // secondary count through the special one.
                return updateDelay(updateGlobalRealDelayStatement, serverId, count);
            }
        }, continuation);
    }

    @Override
    public final Object updateSecondaryCount(final String serverId, final int count, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() {
                return updateDelay(updateSpecialRealDelayStatement, serverId, count);
            }
        }, continuation);
    }

    // Position 1 of the delay statements is the value and position 2 the id.
    private Unit updateDelay(androidx.room.SharedSQLiteStatement statement, String serverId, int count) {
        SupportSQLiteStatement acquire = statement.acquire();
        // For example, updatePrimaryCount("a1", 120) binds 120 at position 1 and "a1" at position
        // 2 of the global statement.
        acquire.bindLong(1, count);
        acquire.bindString(2, serverId);
        try {
            database.beginTransaction();
            try {
                // An id with no row updates nothing and the transaction still commits.
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs on every path, so the next delay write can acquire the statement again.
            statement.release(acquire);
        }
    }
}
