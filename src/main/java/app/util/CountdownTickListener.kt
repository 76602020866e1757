/*
 * Drives an HSChronometer countdown from the platform Chronometer's tick callback. On each tick it
 * recomputes the remaining time from elapsed real time, updates the text and notifies the
 * countdown listener, and it stops once time runs out.
 */
package app.util

import android.os.SystemClock
import android.widget.Chronometer
import com.cloud.hisavana.sdk.AdLogger
import com.cloud.hisavana.sdk.common.util.HSChronometer

class CountdownTickListener(
    private val chronometer: HSChronometer
) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometerView: Chronometer) {
        chronometer.apply {
            val now = SystemClock.elapsedRealtime()
            // base is the start time in elapsed realtime, so with totalMillis 10000 and 3500 ms
            // passed, remainingMillis becomes 6500.
            remainingMillis = totalMillis - (now - base)

            if (AdLogger.isLogEnabled) {
                AdLogger.getLogger().i(logTag, "-----> onChronometerTick $remainingMillis")
            }

            // On expiry the value is clamped to 0 before onTick is called, so listeners get a
            // final tick of 0 followed by onFinish.
            if (remainingMillis <= 0) {
                stop()
                isFinished = true
                isCounting = false
                remainingMillis = 0
                chronometerView.text = finishText ?: ""
                countdownListener?.onTick(remainingMillis)
                countdownListener?.onFinish()
            } else {
                if (countdownFormat != null) {
                    setText(countdownText(remainingMillis))
                }
                countdownListener?.onTick(remainingMillis)
            }
        }
    }
}
