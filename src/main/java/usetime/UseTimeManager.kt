package usetime

import app.user.points.PointsManager

object UseTimeManager {
    /** Adds [seconds] of free use time to the stored balance; see [PointsManager.addPoints]. */
    @JvmStatic
    fun updateBalance(seconds: Long) {
        PointsManager.addPoints(seconds)
    }
}
