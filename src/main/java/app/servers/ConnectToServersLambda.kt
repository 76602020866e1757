/*
 * Announces each server of the view model's list through its server callback and starts one probe
 * job per entry, storing it in the shared fetchJob.
 */
package app.servers

import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.delay

/**
 * Tries every server of the list in turn, [count] rounds long, waiting [delay] seconds
 * after each connection attempt.
 */
internal class ConnectToServersLambda(
    private val owner: ServersViewModel,
    private val count: Int,
    private val nodeList: ArrayList<String>,
    private val delay: Int
) {
    suspend operator fun invoke() {
        val list = owner.getServerList()
        // A null or empty list only shows a toast and sets no VPN status.
        if (list.isNullOrEmpty()) {
            CustomToastUtil.showToastMessage("no node could be found")
            return
        }
        repeat(count) {
            for (item in list) {
                // Cancelling first keeps at most one probe running.
                owner.fetchJob?.cancel()
                MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.CONNECTION_ATTEMPT)
                owner.onServerCallback?.invoke(item)
                owner.fetchJob = owner.launchWithLoading(false) { with(ServerProbe(nodeList, owner)) { probe() } }
                // Seconds become milliseconds: delay 3 waits 3000 ms, so 2 rounds over 4 servers
                // take about 24 s.
                delay(delay * 1000L)
            }
        }
        // Stops the last probe once all rounds end.
        owner.fetchJob?.cancel()
    }
}
