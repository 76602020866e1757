/*
 * Holds process-wide LiveData for VPN traffic: byte totals, their formatted text, formatted
 * deltas, the VPN name and a status string. TrafficStatsReceiver, a BaseVpnReceiver, pushes each
 * byte report into these fields, formatting the numbers with q1_2.a and the application's
 * resources. It also appends each inBytes total to the sample history in
 * ConnectionTimerManager.owner. application must be assigned before the first report, and because
 * LiveData.setValue is main-thread-only, setStatusText and onVpnBytes must run on the main thread.
 */
package app.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.q1_2
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.BaseVpnReceiver

object VpnTraffic {
    /**
     * Must be set before any report arrives, or the formatting calls below throw
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    val inBytes = MutableLiveData(0L)
    val outBytes = MutableLiveData(0L)

    val inSpeedText = MutableLiveData("")
    val outSpeedText = MutableLiveData("")
    val diffInText = MutableLiveData("")
    val diffOutText = MutableLiveData("")
    val vpnName = MutableLiveData("")
    val statusText = MutableLiveData("")

    fun setStatusText(str:String?){
        // setValue throws if it is called off the main thread, so background callers cannot use
        // this method.
        statusText.setValue(str)
    }

    class TrafficStatsReceiver: BaseVpnReceiver(){
        override fun onVpnBytes(
            inBytes: Long,
            outBytes: Long,
            diffIn: Long,
            diffOut: Long,
            vpnName: String?,
        ) {
            ToolLog.debug("VPNManager","inBytes : $inBytes outBytes : $outBytes")
            ToolLog.debug("VPNManager","diffIn : $diffIn diffOut : $diffOut")
            val inText = q1_2.a(inBytes,application.resources)
            val outText = q1_2.a(outBytes,application.resources)
            inSpeedText.setValue(inText)
            outSpeedText.setValue(outText)
            VpnTraffic.inBytes.setValue(inBytes)
            VpnTraffic.outBytes.setValue(outBytes)
            val diffInText = q1_2.a(diffIn,application.resources)
            val diffOutText = q1_2.a(diffOut,application.resources)
            VpnTraffic.diffInText.setValue(diffInText)
            VpnTraffic.diffOutText.setValue(diffOutText)
            VpnTraffic.vpnName.setValue(vpnName?:"")
            // Keeps the last 10 inBytes samples; a value below the last sample starts the history over.
            val history = ConnectionTimerManager.owner
            // The inner block takes the same monitor again, and Java monitors are reentrant, so it
            // does not block.
            synchronized(history) {
                if (history.samples.isNotEmpty() && inBytes < history.samples.last()) {
                    synchronized(history) {
                        history.samples.clear()
                        history.collecting = false
                    }
                }
                history.samples.addLast(inBytes)
                // Adding an eleventh sample drops the oldest, so the size stays at 10. collecting
                // turns true once 10 samples exist and goes back to false only when the history is
                // cleared.
                if (history.samples.size > 10) {
                    history.samples.removeFirst()
                    history.collecting = true
                } else if (history.samples.size == 10) {
                    history.collecting = true
                }
            }
        }
    }
}
