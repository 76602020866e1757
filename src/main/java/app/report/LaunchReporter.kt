package app.report

import app.ad.lifecycle.AdActivityLifecycle
import com.cylerex.common.ToolLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The launch event of the ad lifecycle, and the app's foreground state derived from the count of
 * started activities that AdActivityLifecycle keeps.
 */
object LaunchReporter {

    /** Event sent when the first splash of a launch resumes, with its source and launch type. */
    const val launchEvent = "app_launch"

    fun interface ForegroundListener {
        fun onForegroundChanged(foreground: Boolean)
    }

    private val listeners = CopyOnWriteArrayList<ForegroundListener>()

    @Volatile
    var isForeground: Boolean = false
        private set

    fun addListener(listener: ForegroundListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ForegroundListener) {
        listeners.remove(listener)
    }

    /** Called after each started or stopped activity; listeners hear only real transitions. */
    fun onActivityCountChanged() {
        val foreground = AdActivityLifecycle.startedActivityCount.get() > 0
        if (foreground == isForeground) return
        isForeground = foreground
        ToolLog.debug("LaunchReporter", "foreground = $foreground")
        for (listener in listeners) {
            listener.onForegroundChanged(foreground)
        }
    }
}
