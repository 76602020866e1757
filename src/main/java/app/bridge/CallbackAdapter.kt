/*
 * Gathers several single-method callback interfaces into one class, so a single object can be
 * passed to different libraries. Each method casts target to the type it needs and forwards the
 * call. Only the method that matches target's real type can be called, because the others fail
 * with ClassCastException. id matters only in d.
 */
package app.bridge

import H4.e_2
import H4.u_2
import H4.v_2
import android.content.Context
import app.adapter.AllowedAppsAdapter
import com.aliyun.sls.android.network_diagnosis.INetworkDiagnosis
import com.aliyun.sls.android.network_diagnosis.NetworkDiagnosisFeature
import com.applovin.impl.v4_2
import com.cloud.hisavana.sdk.J_2
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean
import com.suke.widget.SwitchButton
import com.tools.transsion.base.util.manager.InstalledAppManager
import java.util.concurrent.Executor

class CallbackAdapter(
    val target: Any,
    val id: Int
) : e_2, SwitchButton.OnCheckedChangeListener, INetworkDiagnosis.Callback2, o.a_2,
    com.cloud.hisavana.sdk.common.http.a_2.b_2, n2.a_2.a_3 {

    override fun onComplete(response: INetworkDiagnosis.Response?) {
        NetworkDiagnosisFeature.j(
            target as INetworkDiagnosis.Callback,
            response
        )
    }

    /**
     * Id 0 returns target unchanged. Any other id builds a heartbeatinfo a_2 from values taken
     * from container, passing target as u_2 to container.b and casting the result to Executor.
     */
    override fun d(container: v_2): Any? {
        return when (id) {
            0 -> target
            else -> {
                com.google.firebase.heartbeatinfo.a_2(
                    container.a(Context::class.java),
                    container.a(C4.f_2::class.java).d(),
                    container.e(
                        u_2.a(a5.e_2::class.java)
                    ),
                    container.c(k5.g_2::class.java),
                    container.b(
                        target as u_2
                    ) as Executor
                )
            }
        }
    }

    override fun apply(o1: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.K(target as com.applovin.impl.sdk.ad.b_2, o1 as v4_2)
    }

    override fun execute(): Any? {
        (target as l2.h_2).i.d()
        return null
    }

    override fun b(): String {
        return J_2.b(target as AdxImpBean)
    }

    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        // Requires a non-null button whose tag holds a String.
        val switchButton = button!!
        val adapter = target as AllowedAppsAdapter
        val s = switchButton.tag as String

        // Switching off adds the tagged package to excludedPackages, and switching on removes it.
        // The whole updated collection is then saved and the listener is notified.
        if (!isChecked) {
            adapter.excludedPackages.add(s)
        } else {
            adapter.excludedPackages.remove(s)
        }

        InstalledAppManager.setBanAppList(adapter.excludedPackages)
        adapter.listener?.onAppToggled()
    }
}
