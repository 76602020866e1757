/*
 * Counts down five minutes and publishes the remaining time as mm:ss each second. When it
 * finishes, it clears the shared countdown reference and state, then calls onExpired.
 */
package app.common

import android.os.CountDownTimer

class CountdownTimer(val onExpired: () -> Unit) : CountDownTimer(
    300000,
    1000
) {


    override fun onTick(millisUntilFinished: Long) {
        // For 125000 ms left, minutes = 125000 / 60000 = 2 and seconds = 5000 / 1000 = 5, which
        // gives 02:05.
        val minutes = (millisUntilFinished % 3600000) / 60000
        val seconds = (millisUntilFinished % 60000) / 1000
        val timeText = "%02d:%02d".format(minutes, seconds)
        ConnectionTimerManager.countdownState.value = ConnectionTimerManager.ConnectionState.FormattedTime(timeText)
    }

    override fun onFinish() {
        ConnectionTimerManager.countdownTimer?.cancel()
        ConnectionTimerManager.countdownTimer = null
        ConnectionTimerManager.countdownState.value = ConnectionTimerManager.ConnectionState.InitState
        onExpired()
    }
}
