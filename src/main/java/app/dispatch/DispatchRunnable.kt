/*
 * One Runnable type picks one of eight actions by kind and casts target to the type that action
 * needs, so target and kind must be paired correctly when it is created. Kind 0 counts down shared
 * state under its lock, and kind 1 runs back handling while tolerating two framework exceptions.
 * Kinds 2 to 6 forward to other objects, and any other kind runs the splash-ad error path.
 */
package app.dispatch

import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.U_2
import com.applovin.impl.sdk.d_2
import com.applovin.impl.x7_2
import com.google.firebase.messaging.FirebaseMessaging
import com.elrero.feedback.WebContainerActivity
import com.tools.transsion.ad_business.util.pre_request.PreExecute1
import com.tools.transsion.ad_business.util.pre_request.PreSplashAd

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val state = target as CountdownState
                // Once cancelled, the state stays unchanged. Otherwise, remaining 2 becomes 1 and
                // returns; the next run reaches 0 and calls finish; a further run reaches -1 and
                // records an IllegalStateException.
                synchronized(state.lock) {
                    if (state.cancelled) return
                    state.remaining -= 1
                    when {
                        state.remaining > 0 -> return
                        state.remaining < 0 -> {
                            val error = IllegalStateException()
                            synchronized(state.lock) { state.error = error }
                            return
                        }
                        else -> state.finish()
                    }
                }
            }
            1 -> {
                val activity = target as ComponentActivity
                // Only these two exact messages are swallowed; any other IllegalStateException or
                // NullPointerException is rethrown.
                try {
                    // Runs ComponentActivity's own super.onBackPressed()
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    val message = "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    if (e.message != message) throw e
                }
            }
            2 -> (target as U_2).a()
            3 -> {
                val activity = target as WebContainerActivity
                activity.backBtn.visibility = View.GONE
            }
            4 -> d_2.b(target as d_2)
            5 -> x7_2.e(target as x7_2)
            6 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.g.b()) {
                    messaging.f()
                }
            }
            else -> PreExecute1.runOnError(target as PreSplashAd)
        }
    }
}
