package app.servers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import app.common.ServerRepository
import app.common.UserSession
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.util.manager.ServerCache
import com.tools.transsion.base.util.manager.VpnAccountManager
import kotlinx.coroutines.Job

class ServerViewModel : ViewModel() {
    //当前选中的服务器
    val selectedServer = MutableLiveData<Server>()
    // 表示用户是否已连接到VPN服务的标志。
    val connectedState = MutableLiveData(false)
    //当前正在进行的连接操作的任务。
    var connectionJob: Job? = null
    //连接开始时间。
    var startTime: Long = -1

    //连接结束时间。
    var endTime: Long = -1
    var isConnecting = false
    var serverType = "0"
    var reconnectCount = 0
    // 0 nothing to report, 1 plain connect, 2 ad-unlocked connect (reported by the status observer)
    var connectType = 0
    // set by MainActivity when the home screen should connect on its own once shown
    var autoConnect = false
    var remainingTime = "0"
    var connectStartTime: Long
        get() = startTime
        set(value) { startTime = value }
    var connectJob: Job?
        get() = connectionJob
        set(value) { connectionJob = value }
    // When the current connect attempt was made; -1 when none is pending.
    var connectAttemptTime: Long = -1
    // When the button last entered its current connection status; -1 before the first.
    var statusStartTime: Long = -1
    // The free time left when the attempt started, as reported with its timing.
    val leftTime: String
        get() = remainingTime
    var startConnectValue: Long
        get() = startTime
        set(value) { startTime = value }
    val currentServer: MutableLiveData<Server>
        get() = selectedServer

    fun selectServer(server: Server) {
        selectedServer.value = server
    }

    /** Connects from outside the home screen: to [server] when given, and the home screen connects once shown. */
    fun startConnect(server: Server?) {
        server?.let { cacheServer(it) }
        autoConnect = true
    }

    /**
     * Follows the shared connection status until the collecting coroutine is cancelled:
     * connectedState and isConnecting mirror it.
     */
    suspend fun collectConnectionState() {
        VpnStatusManager.connectionUiStatus.asFlow().collect { status ->
            connectedState.value = status == ConnectionUIStatus.CONNECTED
            isConnecting = status == ConnectionUIStatus.CONNECTING
        }
    }

    /**
     * Every new instance passes DISCONNECTED to the shared vpnStatus.
     */
    init {
        //vpn的状态
        VpnAccountManager.vpnStatus.setValue(VPNConnectionStatus.DISCONNECTED)//初始化为未连接
    }


    /** Ends the running session, as a switch to another server does before connecting to it. */
    fun disconnect() {
        connectionJob?.cancel()
        connectionJob = null
        isConnecting = false
        connectedState.value = false
        BaseApplication.getInstance().stopVpnService()
    }

    fun cacheServer(server: Server?) {
        //按用户邮箱缓存选中的服务器
        val email = UserSession.getUser().email ?: ""
        // A null server is stored and posted as it is.
        val cacheServer = ServerCache(email, server)
        ServerRepository.serverStore.encode(
            "server_cache_$email",
            ServerRepository.gson.toJson(cacheServer)
        )
        ServerRepository.serverLiveData.setValue(server)
        selectedServer.setValue(server)
    }
}
