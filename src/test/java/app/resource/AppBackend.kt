package app.resource

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.api.PremiumApiService
import app.common.ProductCache
import app.common.UserSession
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import app.flow.errors.refreshMutex
import app.util.ClickThrottle
import backend.Backend
import com.obrevel.xray.service.V2RayServiceManager
import com.tools.transsion.base.util.manager.VpnAccountManager
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/** Test fixture: the back-end stand-in started, and the app's own repository (AppComponent) pointed at it. */
object AppBackend {
    fun start(): PremiumApiService {
        System.setProperty("vpn.server.url", Backend.start())
        System.setProperty("vpn.aes.key", Backend.aesKey)
        // UserSession outlives each test's application; a newly started back end knows none of its sessions.
        UserSession.tokenState.value = ""
        // Nor its plan: a user of a new back end is free until it says otherwise.
        UserSession.vipStatusState.value = "0"
        // Nor its invite code.
        UserSession.inviteDetailState.value = QueryInviteDetailRespModel.EMPTY
        // The app's click guard runs on the wall clock: a click of the previous test must not swallow this test's first.
        ClickThrottle.lastClickTime = 0L
        // The products cached from an earlier back end are sealed with its key: stale for this one.
        ProductCache.savePremiumProductUpdateTime(0L)
        // A call of the previous test's application that waits for its main looper (gone with that test) never ends:
        // the static locks and login job it holds are let go.
        listOf(refreshMutex, static<Mutex>(UserSession::class.java, "refreshMutex")).forEach { if (it.isLocked) it.unlock() }
        VpnAccountManager::class.java.getDeclaredField("pendingJob").apply { isAccessible = true }.set(null, null)
        // What a device gives the app before any call: the manifest's start-up provider run (it loads the native
        // library with the AES key; Robolectric starts no manifest provider itself), and a network with internet.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${MainApplication.instance.packageName}.androidx-startup")
        val cm = MainApplication.instance.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return MainApplication.instance.appComponent.api
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> static(type: Class<*>, name: String): T = type.getDeclaredField(name).apply { isAccessible = true }.get(null) as T

    /** The program's anonymous login, once the agreement is accepted on a device that has an Android ID. */
    fun login(repo: PremiumApiService): Boolean {
        val app = MainApplication.instance
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        app.onAgreementAccepted()
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { VpnAccountManager.tryLogin(repo) }
    }

    /**
     * The end of a test that connected: the VPN service stopped, the consent reset, the back end stopped. The session's
     * background calls (login refresh, server fetch) end against the stopped back end and resume on the main thread,
     * releasing the app's token lock, which outlives this test.
     */
    fun stopConnected() {
        if (V2RayServiceManager.isRunning()) V2RayServiceManager.getService()?.stopSelf()
        ShadowVpnService.reset()
        Backend.stop()
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    /** Runs the main looper and its clock until [done], while the back end answers on other threads. */
    fun runMainUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
