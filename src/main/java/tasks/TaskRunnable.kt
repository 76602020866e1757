/*
 * Runnable that chooses its action from kind: 0 calls target as a no-argument function, 1 updates
 * a ContentLoadingProgressBar's fields and may show it, 2 passes target to y3_2.q, and any other
 * value passes it to l_2.p.
 */
package tasks

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.applovin.impl.y3_2
import com.google.android.exoplayer2.source.rtsp.l_2

/**
 * target is cast according to kind, so a mismatched pair throws ClassCastException when run.
 */
internal class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as () -> Unit)()
            }
            1->{
                (target as ContentLoadingProgressBar).apply {
                    c = false
                    // The bar becomes visible only while d is false.
                    if (!d) {
                        a = System.currentTimeMillis()
                        visibility = View.VISIBLE
                    }
                }
            }
            2->{
                y3_2.q(target as y3_2)
            }
            else->{
                l_2.p(target as l_2)
            }
        }
    }

}
