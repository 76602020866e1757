package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import manager.ConnectNoticeState

/**
 * Follows the sessions whose connect timer ran out (ConnectTimer reports them on
 * VpnStatusManager.statusChannel): when it is the current session and the home screen still shows
 * it connecting, the attempt ends and the connect-timeout notice (switch node) shows.
 */
internal class ConnectTimeoutCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        VpnStatusManager.statusChannel.collect { session ->
            if (session == BaseApplication.getInstance().sessionId &&
                VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTING
            ) {
                fragment.resetToDisconnected()
                ConnectNoticeState.timeoutNotice.value = true
            }
        }
    }
}
