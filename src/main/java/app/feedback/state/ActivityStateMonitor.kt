package app.feedback.state

import android.app.Activity
import com.cylerex.cloudcontrol.utils.ActivityState
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps each activity's latest lifecycle state and tells the callbacks when the app as a whole
 * enters (true) or leaves (false) the foreground. The app counts as in the foreground while any
 * tracked activity is past CREATED and not yet STOPPED, or just created.
 */
class ActivityStateMonitor {
    interface FeedbackCallback {
        fun onResult(result: Boolean)
    }

    object Holder {
        @JvmField
        val instance = ActivityStateMonitor()
    }

    private class Entry(val activity: WeakReference<Activity>, val state: ActivityState)

    private val entries = ArrayList<Entry>()
    private val callbacks = CopyOnWriteArrayList<FeedbackCallback>()

    var isForeground: Boolean = false
        private set

    fun addCallback(callback: FeedbackCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun removeCallback(callback: FeedbackCallback) {
        callbacks.remove(callback)
    }

    fun onStateChanged(activity: Activity, state: ActivityState) {
        val foreground = synchronized(entries) {
            // One entry per live activity, holding its newest state; a destroyed one is dropped.
            entries.removeAll { it.activity.get().let { a -> a == null || a === activity } }
            if (state != ActivityState.DESTROYED) {
                entries.add(Entry(WeakReference(activity), state))
            }
            entries.any { it.state != ActivityState.STOPPED }
        }
        // Callbacks hear only real transitions, not every lifecycle change.
        if (foreground != isForeground) {
            isForeground = foreground
            for (callback in callbacks) {
                callback.onResult(foreground)
            }
        }
    }
}
