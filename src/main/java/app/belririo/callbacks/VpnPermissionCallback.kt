/*
 * One object serves several listener roles, and each role casts the untyped target to the type
 * that role expects. An activity result with RESULT_OK logs the grant and runs the network
 * detection activity's pending action, if one is set; any other result code only logs a rejection.
 * When a task completes, the target scheduled future is cancelled with false, so a run already in
 * progress is not interrupted, whatever the task's outcome.
 */
package app.belririo.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import java.util.concurrent.ScheduledFuture
import mapping.Mapper

class VpnPermissionCallback(val target: Any) :
    ActivityResultCallback<ActivityResult>,
    Mapper,
    com.google.android.exoplayer2.I_2.e_2,
    OnCompleteListener<Any?> {
    override fun onActivityResult(value: ActivityResult) {
        val result = value
        if (result.resultCode == Activity.RESULT_OK) {
            ToolLog.debug("VpnNetworkDetectionUtil", "grant vpn permission")
            EventSpy.writeLog("grant vpn permission")
            (target as NetworkDetectionActivity).pendingAction?.invoke()
        } else {
            ToolLog.debug("VpnNetworkDetectionUtil", "reject vpn permission")
            EventSpy.writeLog("reject vpn permission")
        }
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.v(target as com.applovin.impl.sdk.ad.b_2, input as v4_2)
    }

    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }
}
