/*
 * Recomputes the connection UI status when the VPN status changes, reading the latest V2Ray status
 * from VpnStatusManager. One pairing is decided here before toUiStatus is consulted. The result is
 * written to the shared connectionUiStatus LiveData only when it differs from the current value.
 */
package app.common;

import androidx.lifecycle.MediatorLiveData;

import com.cylerex.common.ToolLog;
import com.tools.transsion.base.constants.ConnectionUIStatus;
import com.tools.transsion.base.constants.VPNConnectionStatus;
import com.tools.transsion.base.util.manager.V2RayStatusManager;
import com.tools.transsion.base.util.manager.VpnStatusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VpnStatusSyncAction implements Function1 {
    @Override
    public final Object invoke( Object p1 ) {
        VPNConnectionStatus status1 = ( VPNConnectionStatus ) p1;
        V2RayStatusManager.V2RayStatus status2 =
            ( V2RayStatusManager.V2RayStatus ) VpnStatusManager.v2rayStatus.getValue();
        MediatorLiveData<ConnectionUIStatus> liveData = VpnStatusManager.connectionUiStatus;
        ConnectionUIStatus lastStatus = ( ConnectionUIStatus ) liveData.getValue();
        ConnectionUIStatus result;
        // While the VPN is still preparing but V2Ray is already up, the UI shows "connecting"
        if ( status1 == VPNConnectionStatus.PREPARING && (
            status2 == V2RayStatusManager.V2RayStatus.RUNNING || status2 == V2RayStatusManager.V2RayStatus.START_SUCCESS )
        ) {
            // For example, PREPARING with START_SUCCESS yields CONNECTING whatever toUiStatus
            // would map that pair to.
            result = ConnectionUIStatus.CONNECTING;
        } else {
            result = VpnStatusManager.toUiStatus( status1, status2 );
        }
        // Equal results are not written, so observers are notified once per real change.
        if ( lastStatus != result ) {
            ToolLog.debug( "ConnectManager",
                "status1: " + status1 + " ,status2: " + status2 + ", ,result: "
                    + result );
            // Must run on the main thread, as setValue requires.
            liveData.setValue( result );
        }
        return Unit.INSTANCE;
    }
}
