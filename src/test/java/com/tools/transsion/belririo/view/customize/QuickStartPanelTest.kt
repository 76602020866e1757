package com.tools.transsion.belririo.view.customize

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resource.AdBackend
import app.resource.AppBackend
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.V2RayVpnService
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.QuickIconFiles
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.QuickStartPanelUtil
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.ShadowVpnBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import java.io.File

/** The home screen's quick-start apps panel: the back end's ad config (basicConf quick_start_panel) shown once connected. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class QuickStartPanelTest {
    private val app get() = MainApplication.instance

    @After
    fun stop() = AppBackend.stopConnected()

    @Test
    fun connectedHomeShowsTheConfiguredAppsWithIcons() {
        AdBackend.serve(basic = mapOf("quick_start_panel" to
            """[{"id":"1","app":"Chrome","pkg":"com.android.chrome","icName":"chrome.png","icLink":"http://127.0.0.1:1/chrome.png","gp":true},
                {"id":"2","app":"Maps","pkg":"com.maps","icName":"maps.png","icLink":"http://127.0.0.1:1/maps.png","gp":true},
                {"id":"3","app":"Mail","pkg":"com.mail","icName":"mail.png","icLink":"http://127.0.0.1:1/mail.png","gp":true}]"""))
        QuickStartPanelUtil.cachedQuickStartApps = null // a new process
        MmkvManager.saveBanApps(emptySet()) // no split-tunnel apps left by other tests (MMKV outlives them)
        // Chrome's and Maps' icons were downloaded on an earlier run; Mail's is not there yet, so Mail is left out.
        for (icon in listOf("chrome.png", "maps.png"))
            File(QuickIconFiles.getQuickIconDirPath() + icon).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        val activity = AdBackend.startApp().last().activity as FragmentActivity
        AppBackend.login(app.appComponent.api)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppBackend.runMainUntil { MmkvManager.decodeServerList().isNotEmpty() }
        fun find(list: List<Fragment>): HomeFragment? =
            list.firstNotNullOfOrNull { it as? HomeFragment ?: find(it.childFragmentManager.fragments) }
        val home = find(activity.supportFragmentManager.fragments)!!
        val panel = home.binding.quickStartPanel

        ShadowVpnService.setPrepareResult(null) // the user's VPN consent
        home.binding.vpnView.performClick()
        AppBackend.runMainUntil {
            generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == V2RayVpnService::class.java.name }
                .forEach { Robolectric.buildService(V2RayVpnService::class.java, it).create().startCommand(0, 1) }
            VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED
        }
        assertEquals(listOf("Chrome", "Maps"), panel.foldAdapter.models.map { it.app })
        assertEquals(View.VISIBLE, panel.binding.expandTopBar.visibility)
        // The apps' row is on screen: its fold layout, hidden at the first disconnected state, shows again.
        assertTrue(panel.binding.expandRecyclerView.isShown)
        // Each app has its own cell in the row, and the row's expand control shows.
        AppBackend.runMainUntil { !panel.binding.expandRecyclerView.isLayoutRequested }
        assertEquals(2, panel.binding.expandRecyclerView.childCount)
        assertTrue(panel.binding.foldLayout.width > 0 && panel.binding.foldLayout.height > 0)
    }
}
