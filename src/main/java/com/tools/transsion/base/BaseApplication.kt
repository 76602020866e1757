/*
 * Keeps the running application object in a static field, set in onCreate, so code without a
 * Context can reach it. The companion also holds mutable fields for the currently chosen server.
 * Each instance owns a coroutine scope on the main dispatcher whose uncaught errors are only
 * logged. It also owns a session id: resetSession regenerates it, zeroes the traffic counters and
 * writes the id to the connect-info store.
 */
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseApplication : BaseAdApplication() {

    companion object {
        /**
         * Assigned only in onCreate, so reading it, or any companion accessor built on it, earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication

        // The same running instance in the Java getter form that Kotlin callers write; the JVM name keeps it
        // apart from the property's own getter.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): BaseApplication = instance

        @JvmStatic
        fun getContext(): android.content.Context = instance

        val appPackageName: String
            get() = instance.packageName

        @JvmField
        var serverHost: String? = null

        @JvmField
        var serverPort: Int? = null

        @JvmField
        var serverId: String? = null

        var serverTitle: String? = null
    }

    /**
     * Generated once per application object, so it changes with every process start.
     */
    val uuid: String = java.util.UUID.randomUUID().toString()

    // sessionID
    var sessionId: String = ""
        /**
         * Empty until resetSession first runs, and only resetSession changes it.
         */
        private set

    /**
     * Errors thrown in coroutines launched here go to ExceptionHandler and are logged at debug
     * level instead of reaching the thread's default handler, and work runs on the main thread
     * unless a caller switches dispatcher.
     */
    val applicationScope: CoroutineScope = ContextFactory.create().plus(Dispatchers.Main).plus(ExceptionHandler()).let {
        return@let CoroutineScope(it)
    }

    // The same scope under the name most callers use.
    val appScope: CoroutineScope
        get() = applicationScope

    /**
     * Starts a new session: both byte counters go back to zero, a new random id replaces
     * sessionId, and that id is stored under key_last_connect_session_id.
     */
    fun resetSession() {
        VpnTraffic.inBytes.setValue(0)
        VpnTraffic.outBytes.setValue(0)
        this.sessionId = java.util.UUID.randomUUID().toString()
        VpnStatusManager.connectInfoMmkv.encode("key_last_connect_session_id", this.sessionId)
    }

    // Logs uncaught exceptions thrown inside the application scope
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ToolLog.debug("applicationScope", exception.toString())
        }
    }

    /**
     * The status is set to NOT_RUNNING first, and only then is the service asked to stop.
     */
    fun stopVpnService() {
        V2RayStatusManager.updateStatus(V2RayStatusManager.V2RayStatus.NOT_RUNNING)
        Utils.stopVService(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate(), so anything the superclass does in its own onCreate that
        // reads instance would throw.
        instance = this
    }
}
