/*
 * Registers two launcher apps with Robolectric's package manager, opens the split-tunnel page from
 * the drawer, checks the listed names and the title's count, switches one app off, then starts the
 * VPN service. A shadow of VpnService.Builder stands in for the framework's tunnel builder and
 * records each package passed to addDisallowedApplication and whether establish ran. The recorded
 * state lives in a companion object, so it is shared by every builder instance and by every test
 * in the class, which is why the list is cleared right before the service starts.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.AllowedAppViewHolder
import backend.Backend
import com.obrevel.xray.service.V2RayVpnService
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Split tunnelling: the drawer's page lists the installed apps, and the apps switched off bypass the VPN. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AllowedAppsFragmentTest.RecordingVpnBuilder::class])
class AllowedAppsFragmentTest {
    @After
    fun stop() = Backend.stop()

    /** Records what the VPN service puts in its tunnel configuration. */
    @Implements(VpnService.Builder::class)
    class RecordingVpnBuilder {
        @Implementation
        fun addDisallowedApplication(packageName: String): VpnService.Builder? {
            // Each call appends, so a package excluded twice would show up twice in the list
            // compared at the end.
            disallowed += packageName
            return null
        }

        @Implementation
        fun addAddress(address: String, prefixLength: Int): VpnService.Builder? = null

        @Implementation
        fun addRoute(address: String, prefixLength: Int): VpnService.Builder? = null

        @Implementation
        fun addDnsServer(address: String): VpnService.Builder? = null

        // Only marks that the tunnel was built; no descriptor is returned.
        @Implementation
        fun establish(): ParcelFileDescriptor? {
            established = true
            return null
        }

        companion object {
            val disallowed = mutableListOf<String>()
            var established = false
        }
    }

    /**
     * Adds a ResolveInfo for the MAIN/LAUNCHER intent, so queries for launcher activities return
     * this app; nonLocalizedLabel is the name the page shows.
     */
    private fun installLauncherApp(packageName: String, label: String) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.Main"
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info
        )
    }

    /** The page lists the launcher apps of the device by name; switching one off excludes it from the tunnel. */
    @Test
    fun installedAppsListedAndSwitchedOffAppBypassesVpn() {
        installLauncherApp("org.example.mail", "Mail")
        installLauncherApp("org.example.bank", "Bank")
        val main = DrawerScreens.openMain()
        click(DrawerScreens.drawer(main).binding.btnSplitTunnel)
        val page = DrawerScreens.page(main) as AllowedAppsFragment
        DrawerScreens.idle()
        val list = page.binding!!.recyclerView
        // A manual measure and layout make the RecyclerView create its rows; without them
        // findViewHolderForAdapterPosition below finds no holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val adapter = page.splitTunnelState!!
        // Installed as Mail then Bank but listed as Bank, Mail, so the page orders apps by name.
        assertEquals(listOf("Bank", "Mail"), adapter.apps.map { it.appName })
        assertEquals(page.getString(app.resource.StringResources.fragment_split_tunnel_route_via_apps, "2"), page.binding!!.titleView.text.toString())

        // Position 0 is Bank after that ordering.
        val bankRow = list.findViewHolderForAdapterPosition(0) as AllowedAppViewHolder
        bankRow.switchButton.toggle()
        DrawerScreens.idle()
        // Switching Bank off stores its package in the ban-app set and drops the title's count
        // from 2 to 1.
        assertEquals(setOf("org.example.bank"), com.obrevel.xray.handler.MmkvManager.decodeBanApps())
        assertEquals(page.getString(app.resource.StringResources.fragment_split_tunnel_route_via_apps, "1"), page.binding!!.titleView.text.toString())

        // The VPN service builds its tunnel with the apps switched off left outside it.
        RecordingVpnBuilder.disallowed.clear()
        // The service reads the stored ban-app set while building its tunnel.
        Robolectric.buildService(V2RayVpnService::class.java).create().get().startService()
        assertTrue(RecordingVpnBuilder.established)
        assertEquals(listOf("org.example.bank"), RecordingVpnBuilder.disallowed)
    }
}
