package appcore

import app.common.ConnectionTimerManager
import app.common.CountdownTimer
import com.tools.transsion.base.BaseApplication

/** Tear-down of the VPN session as the main screen does it when it goes away. */
object VpnController {
    /** The session's remaining-time countdown; the one [ConnectionTimerManager] holds. */
    var countDownTimer: CountdownTimer?
        get() = ConnectionTimerManager.countdownTimer
        set(value) {
            ConnectionTimerManager.countdownTimer = value
        }

    /** Marks the core as not running and stops the VPN service. */
    fun stopVpn() {
        BaseApplication.getInstance().stopVpnService()
    }

    /** Cancels the session's poll, timeout and traffic timers and its connect job. */
    fun release() {
        ConnectionTimerManager.cancelAllTimers()
    }
}
