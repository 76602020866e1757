package app.resource

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.api.PremiumApiService
import app.common.UserSession
import backend.Backend
import com.tools.transsion.base.util.manager.VpnAccountManager
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.runBlocking
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Test fixture: the back-end stand-in started, and the app's own repository (AppComponent) pointed at it. */
object AppBackend {
    fun start(): PremiumApiService {
        System.setProperty("vpn.server.url", Backend.start())
        System.setProperty("vpn.aes.key", Backend.aesKey)
        // UserSession outlives each test's application; a newly started back end knows none of its sessions.
        UserSession.tokenState.value = ""
        // What a device gives the app before any call: the manifest's start-up provider run (it loads the native
        // library with the AES key; Robolectric starts no manifest provider itself), and a network with internet.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${MainApplication.instance.packageName}.androidx-startup")
        val cm = MainApplication.instance.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return MainApplication.instance.appComponent.api
    }

    /** The program's anonymous login, once the agreement is accepted on a device that has an Android ID. */
    fun login(repo: PremiumApiService): Boolean {
        val app = MainApplication.instance
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        app.onAgreementAccepted()
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { VpnAccountManager.tryLogin(repo) }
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
