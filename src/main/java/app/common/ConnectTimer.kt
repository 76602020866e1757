/*
 * Runs a 30.5-second countdown that ticks every second but does nothing on ticks. When it
 * finishes, it records the connect session in a persisted timeout set and emits the session id on
 * the status channel. A session id is emitted at most once while that set stays persisted.
 */
package app.common

import android.os.CountDownTimer
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.manager.VpnStatusManager

class ConnectTimer(val connectSession: String) : CountDownTimer(
    30_500,
    1000
) {


    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * The let block ignores owner and runs every time the timer finishes.
     */
    override fun onFinish() {
        ConnectionTimerManager.owner.let {
            ToolLog.info("TimerManager", "connectSession:$connectSession ,30s 倒计时结束")

            // each session is reported only once
            val connectInfoMmkv = VpnStatusManager.connectInfoMmkv
            val set = connectInfoMmkv.decodeStringSet("key_connect_timeout_set", null)
            val statusChannel = VpnStatusManager.statusChannel
            if (set != null && set.isNotEmpty()) {
                if (!set.contains(connectSession)) {
                    set.add(connectSession)
                    connectInfoMmkv.encode("key_connect_timeout_set", set)
                    statusChannel.tryEmit(connectSession)
                }
            } else {
                // An absent or empty set is replaced by a set holding only this session, and the
                // session is emitted.
                connectInfoMmkv.encode("key_connect_timeout_set", setOf(connectSession))
                statusChannel.tryEmit(connectSession)
            }
        }
    }
}
