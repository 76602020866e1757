/*
 * Derives the connection state shown in the UI. connectionUiStatus is a MediatorLiveData fed by
 * VpnAccountManager's VPN status and by V2RayStatusManager's status, each through its own sync
 * action registered in init. toUiStatus combines one VPN state and one V2Ray state into a single
 * ConnectionUIStatus. A separate integer StateFlow holds the code set by emitStatusCode, and one
 * MMKV store is exposed under two names.
 */
package com.tools.transsion.base.util.manager

import androidx.lifecycle.MediatorLiveData
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import app.common.V2RayStatusSyncAction
import app.common.VpnStatusSyncAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object VpnStatusManager {

    val mmkv: MMKV = MMKV.mmkvWithID("mmkv_connect_info")

    // The same store under the name its callers use.
    val connectInfoMmkv: MMKV
        get() = mmkv

    /**
     * The first argument is replay, so every emitted string is kept and replayed to each new
     * collector.
     */
    internal val statusChannel = MutableSharedFlow<String>(Int.MAX_VALUE)

    // 提供状态流
    private val _currentStatus: MutableStateFlow<Int> = MutableStateFlow(8)

    val statusFlow: StateFlow<Int> = _currentStatus

    private val mediatorStatus = MediatorLiveData<ConnectionUIStatus>()

    @JvmField
    val connectionUiStatus = MediatorLiveData<ConnectionUIStatus>()

    @JvmField
    val vpnConnectionStatus = VpnAccountManager.vpnStatus

    @JvmField
    val v2rayStatus = V2RayStatusManager.statusFlow

    fun currentStatus(): ConnectionUIStatus? = connectionUiStatus.value

    init {
        // Runs once, on first access to the object, and each source is observed only while
        // connectionUiStatus has active observers.
        connectionUiStatus.addSource(vpnConnectionStatus, VpnStatusSyncAction()::invoke)
        connectionUiStatus.addSource(v2rayStatus, V2RayStatusSyncAction()::invoke)
    }

    // 核心映射逻辑
    @JvmStatic
    fun toUiStatus(vpn: VPNConnectionStatus?, v2ray: V2RayStatusManager.V2RayStatus?): ConnectionUIStatus {
        // An unknown state on either side is shown as DISCONNECTED.
        if (vpn == null || v2ray == null) return ConnectionUIStatus.DISCONNECTED

        // For example, CONNECTING with START_SUCCESS gives CONNECTED, and DISCONNECTED with
        // START_SUCCESS also gives CONNECTED, so V2Ray success outweighs the VPN state; the when
        // has no else, so a new VPNConnectionStatus value needs its own branch.
        return when (vpn) {
            VPNConnectionStatus.HOLDING -> ConnectionUIStatus.CONNECTING

            VPNConnectionStatus.CONNECTING -> {
                when (v2ray) {
                    V2RayStatusManager.V2RayStatus.START_SUCCESS -> ConnectionUIStatus.CONNECTED
                    V2RayStatusManager.V2RayStatus.START_FAILURE -> ConnectionUIStatus.DISCONNECTED
                    else -> ConnectionUIStatus.CONNECTING
                }

            }
            VPNConnectionStatus.PREPARING, VPNConnectionStatus.CONNECTION_ATTEMPT -> ConnectionUIStatus.CONNECTING

            VPNConnectionStatus.CONNECTED -> {
                when (v2ray) {
                    V2RayStatusManager.V2RayStatus.START_FAILURE -> ConnectionUIStatus.DISCONNECTED
                    else -> ConnectionUIStatus.CONNECTED
                }
            }

            VPNConnectionStatus.DISCONNECTED -> {
                when (v2ray) {
                    V2RayStatusManager.V2RayStatus.START_SUCCESS -> ConnectionUIStatus.CONNECTED
                    else -> ConnectionUIStatus.DISCONNECTED
                }
            }
        }
    }

    fun emitStatusCode(code: Int) {
        // Setting the code already held emits nothing, because StateFlow skips equal values.
        _currentStatus.value = code
    }
}
