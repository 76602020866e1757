// Stand-in for the Hisavana SDK's own database (com.cloud.hisavana.sdk.database.HSRoomDatabase, minified
// members B() for the instance and C() for the tracking DAO) that the app's merged-lambda dispatcher
// cloudconfig.DispatchRunnable writes to in its tracking branch; no registry serves the SDK. It keeps the
// records in memory. Called members only.
package com.cloud.hisavana.sdk.database;

import com.cloud.hisavana.sdk.U_2;
import java.util.ArrayList;
import java.util.List;

public class HSRoomDatabase {
  private static final HSRoomDatabase INSTANCE = new HSRoomDatabase();
  private final TrackingDao trackingDao = new TrackingDao();

  public static HSRoomDatabase B() {
    return INSTANCE;
  }

  public TrackingDao C() {
    return trackingDao;
  }

  public static class TrackingDao {
    private final List<U_2> records = new ArrayList<>();

    /** Stores one tracking upload record. */
    public synchronized void e(U_2 record) {
      records.add(record);
    }
  }
}
