package com.tools.transsion.belririo.view.fragment

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.common.UserSession
import app.resource.AppBackend
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity
import com.tornetra.mediation.ad.TestAdConfig
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import crypto.HashUtil
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.service.V2RayVpnService
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.ConnectionUIStatus.CONNECTED
import com.tools.transsion.base.constants.ConnectionUIStatus.CONNECTING
import com.tools.transsion.base.constants.ConnectionUIStatus.DISCONNECTED
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import start.Start
import java.io.File

/** The device's VPN layer, which Robolectric lacks: the tunnel a VpnService builds once the user consented. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    lateinit var real: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = real

    @Implementation
    fun establish(): ParcelFileDescriptor? = if (VpnService.prepare(MainApplication.instance) != null) null else
        ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE).also { tunnel = it }

    companion object {
        /** The last tunnel handed out. */
        var tunnel: ParcelFileDescriptor? = null
    }
}

/**
 * The home screen's connect button, as the app joins it: consent, server pick, V2RayServiceManager starting
 * V2RayVpnService with the picked server's config, the core stand-in; and the rules that path rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeConnectTest {
    private val app get() = MainApplication.instance
    private val ui get() = VpnStatusManager.connectionUiStatus.value
    private lateinit var activity: FragmentActivity

    @After
    fun stop() {
        TestAdConfig.reset()
        AppBackend.stopConnected()
    }

    /** The home page of the started app, its user past the agreement, with the server list a network change fetches. */
    private fun openHome(): HomeFragment {
        activity = Start.startApp().last().activity as FragmentActivity
        AppBackend.login(app.appComponent.api)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppBackend.runMainUntil { MmkvManager.decodeServerList().isNotEmpty() }
        fun find(list: List<Fragment>): HomeFragment? =
            list.firstNotNullOfOrNull { it as? HomeFragment ?: find(it.childFragmentManager.fragments) }
        return find(activity.supportFragmentManager.fragments)!!
    }

    private fun shown(name: String) = name in Start.fragments(activity)

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The free time left, as the home and the VPN's notification show it. */
    private fun timeLeft() = UserSession.remainingTime().value!!.toLong().let { "%02d:%02d:%02d".format(it / 3600, it % 3600 / 60, it % 60) }

    /** The VPN service starts the app asked for since the last look (other services are left to the host). */
    private fun vpnStarts(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == V2RayVpnService::class.java.name }.toList()

    /** Runs the app until [done], starting the VPN service it asks for, as the system does. */
    private fun runUntil(done: () -> Boolean) = AppBackend.runMainUntil {
        vpnStarts().forEach { Robolectric.buildService(V2RayVpnService::class.java, it).create().startCommand(0, 1) }
        done()
    }

    private fun connect(home: HomeFragment): List<ConnectionUIStatus> {
        val seen = mutableListOf<ConnectionUIStatus>()
        VpnStatusManager.connectionUiStatus.observeForever { if (seen.lastOrNull() != it) seen += it }
        ShadowVpnService.setPrepareResult(null) // the user's VPN consent
        home.binding.vpnView.performClick()
        runUntil { ui == CONNECTED }
        return seen
    }

    @Test
    fun connectThenDisconnectFromHome() {
        val home = openHome()
        assertEquals(listOf(DISCONNECTED, CONNECTING, CONNECTED), connect(home))
        assertTrue(V2RayServiceManager.isRunning())
        // The connected button shows its rotating ring.
        assertEquals(View.VISIBLE, home.binding.vpnView.findViewById<View>(R.id.vp_img_dark_bg).visibility)
        // The core runs the picked server's config.
        assertEquals(HashUtil.hash(home.connectViewModel.selectedServer.value!!.ext1!!), MmkvManager.getSelectServer())
        // ...inside the tunnel the system gave the service (its tun inbound reads the tunnel's descriptor).
        val coreStatus = ShadowLog.getLogsForTag(AppConfig.ANG_PACKAGE).map { it.msg }
        assertTrue(coreStatus.contains("core status 0: Xray core started, tun inbound on fd ${ShadowVpnBuilder.tunnel!!.fd}"))
        // The free time left counts down on the home (and hh:mm in short), and in the VPN's notification with its server
        // (refreshed each second on its own, so up to a tick behind).
        runUntil { home.binding.shineText.text.toString() == timeLeft() }
        assertEquals(timeLeft(), home.binding.shineText.text.toString())
        assertEquals(timeLeft().substringBeforeLast(':'), home.binding.tvFooterThree.text.toString())
        val vpnNotification = notifications.getNotification(1).extras
        assertTrue(vpnNotification.getString(Notification.EXTRA_TEXT).orEmpty().matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(vpnNotification.getString(Notification.EXTRA_TITLE)!!.endsWith(home.connectViewModel.selectedServer.value!!.title!!))

        home.binding.vpnView.performClick() // asks first
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.confirm).performClick()
        runUntil { !V2RayServiceManager.isRunning() && shown("ConnectionReportFragment") }
        assertEquals(DISCONNECTED, ui)
        assertFalse(V2RayServiceManager.isRunning())
        assertTrue(shown("ConnectionReportFragment"))
    }

    @Test
    fun freeTimeLimit() {
        // No free time left: the button offers an ad instead of connecting.
        val home = openHome()
        UserSession.setSubExpired("0")
        ShadowVpnService.setPrepareResult(null)
        home.binding.vpnView.performClick()
        AppBackend.runMainUntil { shown("NotifyWatchAdPopFragment") }
        assertTrue(shown("NotifyWatchAdPopFragment"))
        assertFalse(V2RayServiceManager.isRunning())
        assertTrue(vpnStarts().isEmpty())
    }

    @Test
    fun freeTimeRunningOutDisconnectsThenTheUnlockAdConnects() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // the user allows notifications
        val home = openHome()
        connect(home)
        assertTrue(V2RayServiceManager.isRunning())
        // Five minutes left: the time-almost-up notification; then the time runs out.
        UserSession.setSubExpired("301")
        runUntil { notifications.size() > 1 }
        UserSession.setSubExpired("3")
        runUntil { !V2RayServiceManager.isRunning() && ui == DISCONNECTED }
        assertFalse(V2RayServiceManager.isRunning())
        assertEquals("0", UserSession.remainingTime().value)
        // The home is back to disconnected: the next press offers the unlock ad, and the ad network fills.
        assertEquals(DISCONNECTED, ui)
        TestAdConfig.fill = true
        home.binding.vpnView.performClick()
        AppBackend.runMainUntil { shown("NotifyWatchAdPopFragment") }
        activity.supportFragmentManager.findFragmentByTag("NotifyWatchAdPopFragment")!!.requireView()
            .findViewById<View>(R.id.add_time_view).performClick()
        // The video shows; once the user has watched and closed it, the connection is made.
        AppBackend.runMainUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val adIntent = shadowOf(activity).nextStartedActivity
        assertEquals(TornetraRewardedActivity::class.java.name, adIntent.component?.className)
        val ad = Robolectric.buildActivity(TornetraRewardedActivity::class.java, adIntent).setup()
        (ad.get().window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        ad.pause().stop().destroy()
        runUntil { ui == CONNECTED }
        assertEquals(CONNECTED, ui)
        // The app closes: the VPN stops, and the session's notifications (the time-up one too) go.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
    }

    @Test
    fun refusedConsentConnectsNothing() {
        val home = openHome()
        home.binding.vpnView.performClick()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        AppBackend.runMainUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(PermissionRequiredActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        assertEquals(DISCONNECTED, ui)
        assertTrue(vpnStarts().isEmpty())
    }

    @Test
    fun connectTimeoutEndsTheAttempt() {
        // The service is asked for but never comes up (the system does not start it here).
        val home = openHome()
        ShadowVpnService.setPrepareResult(null)
        home.binding.vpnView.performClick()
        AppBackend.runMainUntil { home.binding.clConnectTimeoutNotice.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.clConnectTimeoutNotice.visibility)
        assertEquals(DISCONNECTED, ui)
        assertFalse(V2RayServiceManager.isRunning())
    }
}
