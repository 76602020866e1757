/*
 * Inserts one TrafficLog inside an explicit transaction through the DAO's shared insert adapter,
 * and returns Unit for the suspending caller.
 */
package app.server.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.server.model.TrafficLog;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TrafficLogInsertCallable implements Callable {
    public final TrafficLogDaoImpl dao;
    public final TrafficLog log;

    public TrafficLogInsertCallable(TrafficLogDaoImpl trafficLogDaoImpl, TrafficLog trafficLog) {
        this.dao = trafficLogDaoImpl;
        this.log = trafficLog;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        TrafficLogDaoImpl trafficLogDaoImpl = this.dao;
        RoomDatabase roomDatabase = trafficLogDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            trafficLogDaoImpl.insertAdapter.insert(this.log);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // step is skipped and endTransaction rolls the insert back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
