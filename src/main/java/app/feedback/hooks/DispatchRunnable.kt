/*
 * Runs one of several deferred calls chosen by kind: kind 0 delivers an IOException to a feedback
 * result callback, kind 1 passes a motion event to a_2.a, and any other kind throws.
 */
package app.feedback.hooks

import android.view.MotionEvent
import com.applovin.impl.adview.a_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.elrero.feedback.FeedbackHelper
import java.io.IOException

class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as FeedbackHelper.ResultCallback).onError(argument as IOException)
            }
            1 -> {
                a_2.a(target as a_2, argument as MotionEvent)
            }
            else -> {
                // Library branch: MaxFullscreenAdImpl.e(impl, String) is a lambda of another AppLovin build.
                throw UnsupportedOperationException("MaxFullscreenAdImpl.e lambda of another AppLovin build")
            }
        }
    }
}
