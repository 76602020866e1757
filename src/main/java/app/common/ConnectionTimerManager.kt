/*
 * Holds process-wide timer references and connection state that the timer classes share.
 * CountdownTimer writes formatted time into countdownState and clears its own reference.
 * cancelAllTimers stops the notification, traffic and sample timers, resets uiState to Init and
 * cancels connectJob.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

object ConnectionTimerManager {
    val owner = SpeedSamples()
    var pollTimer: PeriodSampleTimer? = null
    var timeoutTimer: NotificationTimer? = null
    var retryTimer: TrafficTimer? = null
    var sessionTimer: ConnectTimer? = null
    var countdownTimer: CountdownTimer? = null
    val timeoutSeconds = 300
    val sizeLimit = 102400

    val uiState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.InitState)
    val remainingTime: MutableLiveData<Long> = MutableLiveData(0L)
    val countdownState = MutableStateFlow<ConnectionState>(ConnectionState.InitState)
    var connectJob: Job? = null

    /**
     * sessionTimer and countdownTimer keep running. connectJob is cancelled, but its reference is
     * not cleared.
     */
    fun cancelAllTimers() {
        timeoutTimer?.cancel()
        timeoutTimer = null
        retryTimer?.cancel()
        retryTimer = null
        pollTimer?.cancel()
        pollTimer = null
        uiState.value = ConnectionState.InitState
        connectJob?.cancel(null)
    }

    /**
     * The toString overrides set the string forms Init, TimeHasEnd and FormatTime(timeStr=...).
     */
    sealed class ConnectionState {
        data object InitState : ConnectionState() {
            override fun toString() = "Init"
        }

        data object TimeEndedState : ConnectionState() {
            override fun toString() = "TimeHasEnd"
        }

        data class FormattedTime(val timeText: String) : ConnectionState() {
            override fun toString() = "FormatTime(timeStr=$timeText)"
        }
    }
}
