package appstate

import android.content.Context
import app.ad.lifecycle.AdActivityLifecycle
import com.cylerex.common.ToolLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Told by AppInBackgroundTask a while after the last activity stopped; tells its listeners when
 * the app is still in the background by then.
 */
object AppStateNotifier {

    fun interface BackgroundListener {
        fun onAppInBackground(context: Context)
    }

    private val listeners = CopyOnWriteArrayList<BackgroundListener>()

    fun addListener(listener: BackgroundListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BackgroundListener) {
        listeners.remove(listener)
    }

    fun onAppInBackground(context: Context) {
        // The task fires after a delay, so a return to the foreground in between cancels it.
        if (!AdActivityLifecycle.inBackground) {
            ToolLog.debug("AppStateNotifier", "app returned to foreground, nothing to notify")
            return
        }
        ToolLog.debug("AppStateNotifier", "app in background, notify ${listeners.size} listeners")
        for (listener in listeners) {
            listener.onAppInBackground(context)
        }
    }
}
