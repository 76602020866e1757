/*
 * Runs one of five actions chosen by kind, casting target and field to the types that action
 * needs. kind 0 hands a Typeface to a font callback, 1 sends an analytics event, and any value
 * other than 0 to 3 runs a Callable. A mismatched kind and argument pair throws
 * ClassCastException.
 */
package app.tasks

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import analytics.Analytics.AnalyticsEvent
import app.ui.ActivityBaseBinding
import com.applovin.impl.p0_2
import com.google.android.exoplayer2.util.L_2
import com.google.android.exoplayer2.video.o_2
import com.google.android.exoplayer2.video.p_2
import com.google.firebase.concurrent.h_2
import java.util.concurrent.Callable

/**
 * Runnable shared by several posted tasks; [kind] selects which task runs on [target] and [field].
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val field: Any?,
) : Runnable {


    override fun run() {
        val payload = field
        val obj = target
        when (kind) {
            0 -> {
                (obj as ActivityBaseBinding.FontRequestCallback).onFontRetrieved(payload as Typeface)
                return
            }

            1 -> {
                // In this case target must be a String and payload a Bundle, whose entries are
                // added before send.
                val event = AnalyticsEvent(obj as String, 1044)
                event.addParams(payload as Bundle)
                event.send()
                return
            }

            2 -> {
                p0_2.a(obj as p0_2, payload as Activity)
                return
            }

            3 -> {
                val dispatcher = obj as o_2.a_2
                L_2.a
                dispatcher.b.onVideoSizeChanged(payload as p_2)
                return
            }

            else -> {
                // Covers every kind outside 0 to 3, including negative values.
                val callable = obj as Callable<*>
                val completer = payload as h_2.b_2
                // Only Exception is caught, so an Error thrown by call() leaves run and never
                // reaches the completer.
                try {
                    completer.set(callable.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
                return
            }
        }
    }
}
