/*
 * Room database root that hands out the DAOs for the server and traffic log tables.
 */
package com.tools.transsion.base.database

import androidx.room.RoomDatabase
import app.server.db.ServerDao
import app.server.db.TrafficLogDao

abstract class ServerDatabase : RoomDatabase() {
    abstract fun serverDao(): ServerDao

    abstract fun trafficLogDao(): TrafficLogDao
}
