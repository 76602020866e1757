/*
 * Runs one of seven tasks chosen by kind, casting target to whatever that task works on. The tasks
 * paint a gradient across a title, call methods on other types, report an imp_sync event built
 * from attribution data, shift a view and start an animation set on it, or hand a new task to a
 * work runner's executor. Only the gradient and reporting branches do their own work; the others
 * delegate straight to the target or its types.
 */
package app.belririo.callbacks

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import analytics.Analytics.EventReporter
import app.work.WorkRunner
import com.applovin.impl.sdk.ad.f_2
import com.applovin.impl.t1
import com.applovin.impl.z0_2
import com.cloud.hisavana.sdk.api.listener.a_2
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.ext.attr.AttrData
import com.google.android.material.search.u_2
import com.google.android.material.search.w_2
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

class UiTaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as PremiumPhaseNewUserActivity
                val textView = activity.binding.title
                var mTextPaint = textView.paint
                val width = textView.width.toFloat()
                // The gradient needs a laid-out width
                if (width == 0f) {
                    return
                }
                // The gradient runs horizontally from x 0 to the view's width. With null positions
                // the three colors are spaced evenly, and CLAMP extends the end colors past that
                // range.
                val linearGradient = LinearGradient(
                    0f,
                    0f,
                    width,
                    0f,
                    intArrayOf(
                        Color.parseColor("#07E9AC"),
                        Color.parseColor("#1FD6FF"),
                        Color.parseColor("#1F9EFF")
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
                mTextPaint.shader = linearGradient
                // Invalidating forces a redraw, so the new shader shows without waiting for
                // another change.
                textView.invalidate()
            }

            1 -> {
                t1.B(target as t1)
            }

            2 -> {
                z0_2.f(target as z0_2)
            }

            3 -> {
                // A null listener makes this branch do nothing.
                val listener = target as a_2?
                listener?.b()
            }

            4 -> {
                val attrData = target as AttrData?
                if (attrData == null) {
                    return
                }
                // Builds the event bundle from AthenaTracker.c with a null argument, then adds
                // each attribution field under a fixed key before reporting.
                val bundle = AthenaTracker.c(null)
                bundle.putLong("event_ts", attrData.eventTs)
                bundle.putInt("error_code", attrData.errorCode)
                bundle.putInt("ct", attrData.count)
                bundle.putInt("fail_c", attrData.failCount)
                bundle.putString("error_list", attrData.errorList)
                bundle.putString("link_id", attrData.linkId)
                bundle.putString("ad_creative_ids", attrData.creatives)
                EventReporter.report(
                    "imp_sync",
                    8765,
                    bundle
                )
            }

            5 -> {
                val switchView = target as w_2
                // c is offset down by exactly its own height before h(true) builds the animation
                // set; a 120 px tall view moves 120 px down.
                switchView.c.translationY = (switchView.c.height).toFloat()
                val animationSet = switchView.h(true)
                // The u_2 listener is attached before start, so it is in place for the animation's
                // callbacks from the beginning.
                animationSet.addListener(u_2(switchView))
                animationSet.start()
            }

            else -> {
                val trackingSession = target as WorkRunner
                // Nothing runs on this thread; an f_2 built with the runner and 4 is handed to the
                // runner's taskExecutor.
                trackingSession.taskExecutor.execute(
                    f_2(
                        trackingSession,
                        4
                    )
                )
            }
        }
    }
}
