package com.tools.transsion.base

import app.common.VpnTraffic
import com.obrevel.xray.util.Utils
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.base.util.manager.V2RayStatusManager
import com.tools.transsion.base.util.manager.VpnStatusManager
import coroutine.ContextFactory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.B_2
import kotlinx.coroutines.G_2
import kotlinx.coroutines.internal.f_2
import kotlinx.coroutines.internal.r_2

open class BaseApplication : BaseAdApplication() {

    companion object {
        /**
         * Set only in onCreate; reading it earlier throws because the property is lateinit.
         */
        lateinit var instance: BaseApplication

        @JvmField
        var serverHost: String? = null

        @JvmField
        var serverPort: Int? = null

        @JvmField
        var serverId: String? = null

        var serverTitle: String? = null
    }

    /**
     * A new random value for each process; it is not saved here, so it changes on every launch.
     */
    val uuid: String = java.util.UUID.randomUUID().toString()

    // sessionID
    var sessionId: String = ""
        private set

    /**
     * Failures in this scope go to ExceptionHandler, which only logs them.
     */
    val applicationScope: f_2 = ContextFactory.create().plus(r_2.a).plus(ExceptionHandler()).let {
        return@let G_2.a(it)
    }

    fun resetSession() {
        // Counters are zeroed before the new id is made, so any traffic counted afterwards belongs
        // to the new session.
        VpnTraffic.inBytes.j(0)
        VpnTraffic.outBytes.j(0)
        this.sessionId = java.util.UUID.randomUUID().toString()
        // Saved so the last session id can still be read after a restart.
        VpnStatusManager.connectInfoMmkv.o("key_last_connect_session_id", this.sessionId)
    }

    // Logs uncaught exceptions thrown inside the application scope
    private class ExceptionHandler : AbstractCoroutineContextElement(B_2.a_2), B_2 {
        /**
         * Logs the exception and does nothing else, so the app does not crash.
         */
        override fun o(exception: Throwable, context: CoroutineContext) {
            ToolLog.debug("applicationScope", exception.toString())
        }
    }

    fun stopVpnService() {
        // The status changes to NOT_RUNNING before the service is asked to stop.
        V2RayStatusManager.updateStatus(V2RayStatusManager.V2RayStatus.NOT_RUNNING)
        Utils.stopVService(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
