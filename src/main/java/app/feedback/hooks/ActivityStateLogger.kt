/*
 * Forwards Android activity lifecycle events to the shared activity state monitor, mapping each
 * callback to the matching state for that activity. It receives nothing until it is registered
 * with the application as lifecycle callbacks.
 */
package app.feedback.hooks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.feedback.state.ActivityStateMonitor
import com.cylerex.cloudcontrol.utils.ActivityState

class ActivityStateLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.CREATED)
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.STARTED)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.PAUSED)
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.STOPPED)
    }

    /**
     * Saving instance state is the one lifecycle callback not forwarded, so the monitor never sees
     * that step.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStateMonitor.Holder.instance.onStateChanged(activity, ActivityState.DESTROYED)
    }
}
