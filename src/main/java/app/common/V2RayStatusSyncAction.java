/*
 * Recomputes the connection UI status when the V2Ray status changes, pairing it with the current
 * VPN status through VpnStatusManager.toUiStatus. VpnStatusSyncAction does the same for VPN status
 * changes, and both write the shared connectionUiStatus LiveData.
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

public final class V2RayStatusSyncAction implements Function1 {
    @Override
    public final Object invoke( Object p1 ) {
        // The argument is the new V2Ray status; any other type throws ClassCastException.
        V2RayStatusManager.V2RayStatus status2 = ( V2RayStatusManager.V2RayStatus ) p1;
        MediatorLiveData<ConnectionUIStatus> liveData = VpnStatusManager.connectionUiStatus;
        ConnectionUIStatus lastStatus = ( ConnectionUIStatus ) liveData.getValue();
        VPNConnectionStatus status1 = ( VPNConnectionStatus ) VpnStatusManager.vpnConnectionStatus.getValue();
        ConnectionUIStatus result = VpnStatusManager.toUiStatus( status1, status2 );
        // Identity comparison fits enum constants; skipping equal results avoids redundant
        // observer dispatches.
        if ( lastStatus != result ) {
            ToolLog.debug( "ConnectManager",
                "status1: " + status1 + " ,status2: " + status2 + ", ,result: "
                    + result );
            // setValue has to run on the main thread.
            liveData.setValue( result );
        }
        return Unit.INSTANCE;
    }
}
