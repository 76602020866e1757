/*
 * Packs several deferred tasks into one Runnable: kind picks the branch, and target and argument
 * are cast to the types that branch needs, so a mismatched pair throws ClassCastException only
 * when run is called. Kinds 0 to 3 have their own branches; any other kind runs the last one.
 */
package task.runner

import android.net.Uri
import android.webkit.WebView
import androidx.room.v_2
import com.applovin.impl.l2_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.google.android.exoplayer2.util.z_2

class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        // Each kind runs a different task on the captured values
        when (kind) {
            0 -> {
                val loader = target as com.google.android.exoplayer2.source.hls.playlist.a_2.b_2
                loader.i = false
                loader.b(argument as Uri)
                return
            }

            1 -> {
                val task = target as Runnable
                val lifecycle = argument as v_2
                // finally makes lifecycle.a() run even when the task throws, and the exception
                // still propagates afterwards.
                try {
                    task.run()
                } finally {
                    lifecycle.a()
                }
                return
            }

            2 -> {
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2?, argument as WebView?)
                return
            }

            3 -> {
                l2_2.u(target as AppLovinNativeAdLoadListener?, argument as AppLovinError?)
                return
            }

            else -> {
                // Any kind above 3 or below 0 ends up here, and the result of the task's c() goes
                // straight to the callback.
                val task = target as z_2
                val callback = argument as z_2.a_2
                val result = task.c()
                callback.a(result)
            }
        }
    }
}
