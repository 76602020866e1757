package com.tools.transsion.belririo.view.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.resource.AppBackend
import app.servers.ServerViewModel
import backend.Backend
import com.google.gson.JsonObject
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.viewmodel.activity.DelayTestLambda
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start

/** The server list, opened from the home screen and filled from the back end's servers by the app's server sync. */
@RunWith(RobolectricTestRunner::class)
class ServersFragmentTest {
    @After
    fun stop() = Backend.stop()

    /**
     * Each tab lists the servers of its type. A VIP node sends a free user to the premium screens; a free node
     * becomes the selected server shown on home, with its quality icon and latency.
     */
    @Test
    fun pickedServerIsShownOnHome() {
        val main = openServers()
        assertEquals(listOf("Local A", "Local D"), titles(main))
        main.findViewById<View>(R.id.rb_streaming).performClick()
        AppBackend.runMainUntil { titles(main) == listOf("Local B") }
        assertEquals(listOf("Local B"), titles(main))
        main.findViewById<View>(R.id.rb_location).performClick()
        AppBackend.runMainUntil { titles(main) == listOf("Local A", "Local D") }

        row(main, "Local D").performClick()
        AppBackend.runMainUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains("Premium"))
        assertTrue("ServersFragment" in Start.fragments(main))

        row(main, "Local A").performClick()
        AppBackend.runMainUntil { "HomeFragment" in Start.fragments(main) }
        assertEquals("Local A", main.findViewById<TextView>(R.id.server_name_tv).text.toString())
        val card = main.findViewById<View>(R.id.server_name_tv).parent as View
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.iv_ping).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.server_ping_tv).visibility)
        assertEquals("1ms", card.findViewById<TextView>(R.id.server_ping_tv).text.toString())
        assertEquals("local-1", ViewModelProvider(main)[ServerViewModel::class.java].selectedServer.value?.id)
    }

    /**
     * A server whose country has no flag (changed on the back end) shows no flag in the row that showed another
     * server's: in the server list after a refresh, and in the search list after a new keyword.
     */
    @Test
    fun rowOfServerWithoutFlagShowsNoFlag() {
        val main = openServers()
        fun flag(title: String) = (views(main.window.decorView).first { it.id == R.id.server_country_name_tv && it.isShown &&
            (it as TextView).text == title }.parent as View).findViewById<ImageView>(R.id.server_image).drawable
        AppBackend.runMainUntil { flag("Local A") != null }
        Backend.store.data.getAsJsonArray("servers").map { it.asJsonObject }.first { it["title"].asString == "Local A" }
            .addProperty("countryCode", "AQ")
        val repo = MainApplication.instance.appComponent.api
        // A network change syncs the list again; one that comes while the start's sync still runs is dropped.
        AppBackend.runMainUntil {
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            runBlocking { repo.fetchPageData() }!!.any { it.countryCode == "AQ" }
        }
        main.findViewById<View>(R.id.iv_refresh).performClick()
        AppBackend.runMainUntil { flag("Local A") == null }
        assertEquals(null, flag("Local A"))

        main.findViewById<View>(R.id.iv_search).performClick()
        AppBackend.runMainUntil { "ServerSearchFragment" in Start.fragments(main) && titles(main).isNotEmpty() }
        val keyword = views(main.window.decorView).filterIsInstance<EditText>().single()
        keyword.setText("DE")
        AppBackend.runMainUntil { titles(main) == listOf("Local B") && flag("Local B") != null }
        keyword.setText("Local A")
        AppBackend.runMainUntil { titles(main) == listOf("Local A") && flag("Local A") == null }
        assertEquals(null, flag("Local A"))
    }

    /** The search page suggests servers; a keyword keeps only the servers whose title, city or country contains it. */
    @Test
    fun searchNarrowsTheList() {
        val main = openServers()
        main.findViewById<View>(R.id.iv_search).performClick()
        AppBackend.runMainUntil { "ServerSearchFragment" in Start.fragments(main) && titles(main).isNotEmpty() }
        assertTrue(titles(main).toString(), titles(main).size > 1)

        views(main.window.decorView).filterIsInstance<EditText>().single().setText("DE")
        AppBackend.runMainUntil { titles(main) == listOf("Local B") }
        assertEquals(listOf("Local B"), titles(main))
    }

    /**
     * The delay test of the third-party free servers goes through the core; the list keeps those that answered,
     * servers with both delays usable before those with one, and drops a server whose delays all failed.
     */
    @Test
    fun delayTestRanksFreeServers() {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { open ->
            val closed = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
            Backend.start()
            listOf("Free P" to open.localPort, "Free Q" to open.localPort, "Free R" to closed).forEach { (title, port) ->
                Backend.store.data.getAsJsonArray("servers").add(freeServer(title, port))
            }
            val main = openServers()
            val v2ray = (main as MainActivity).v2RayViewModel
            // The sync imports each server's config into the core after storing the list.
            AppBackend.runMainUntil { MmkvManager.decodeServerList().size == 7 }
            v2ray.scope.launch { DelayTestLambda(v2ray).invokeSuspend() }
            val repo = MainApplication.instance.appComponent.api
            AppBackend.runMainUntil { runBlocking { repo.fetchPageData() }!!.count { it.globalRealDelay != null } == 3 }
            main.findViewById<View>(R.id.iv_refresh).performClick()
            AppBackend.runMainUntil { "Free P" in titles(main) }
            assertEquals(listOf("Free P", "Free Q", "Local A", "Local D"), titles(main))

            // The core reports that Free P failed its test against the special site: it now ranks after Free Q.
            main.sendBroadcast(Intent(AppConfig.BROADCAST_ACTION_ACTIVITY).setPackage(main.packageName)
                .putExtra("key", AppConfig.MSG_MEASURE_REAL_DELAY_REPORT_RESULT).putExtra("content", Triple("Free P", 1, -1L)))
            AppBackend.runMainUntil { runBlocking { repo.fetchPageData() }!!.any { it.specialRealDelay == -1 } }
            // The refresh button takes one tap per 800 ms.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.findViewById<View>(R.id.iv_refresh).performClick()
            AppBackend.runMainUntil { titles(main).first() == "Free Q" }
            assertEquals(listOf("Free Q", "Free P", "Local A", "Local D"), titles(main))
        }
    }

    companion object {
        /** A third-party free location server of the back end, its vmess link pointing at [port] on this machine. */
        fun freeServer(title: String, port: Int) = JsonObject().apply {
            val link = """{"v":"2","ps":"$title","add":"127.0.0.1","port":"$port","id":"0b6f3c1e-5a2d-4c1b-9e7f-3a1d2c4b5e61","aid":"0","scy":"auto","net":"tcp","type":"none","host":"","path":"","tls":""}"""
            addProperty("id", title)
            addProperty("host", "127.0.0.1")
            addProperty("port", port.toString())
            addProperty("quality", "1")
            addProperty("title", title)
            addProperty("nodeZone", "Loopback")
            addProperty("countryCode", "SG")
            addProperty("pingLevel", 1)
            addProperty("type", "1")
            addProperty("vipNode", "0")
            addProperty("ownType", "0")
            addProperty("score", "50")
            addProperty("ext1", "vmess://" + Base64.getEncoder().encodeToString(link.toByteArray()))
        }

        /** Home after the start, logged in, with the servers that the network change's sync stored; then the server list. */
        fun openServers(): FragmentActivity {
            val main = Start.startApp().last().activity as FragmentActivity
            val repo = MainApplication.instance.appComponent.api
            assertTrue(AppBackend.login(repo))
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            AppBackend.runMainUntil { runBlocking { repo.fetchPageData() } != null }
            main.findViewById<View>(R.id.iv_servers).performClick()
            AppBackend.runMainUntil { "ServersFragment" in Start.fragments(main) && titles(main).isNotEmpty() }
            return main
        }

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** The titles of the visible server rows. */
        fun titles(main: FragmentActivity): List<String> = views(main.window.decorView)
            .filter { it.id == R.id.server_country_name_tv && it.isShown }.map { (it as TextView).text.toString() }

        fun row(main: FragmentActivity, title: String): View {
            var view: View = views(main.window.decorView).first { it.id == R.id.server_country_name_tv && it.isShown && (it as TextView).text == title }
            while ((view.parent as View).id != R.id.servers_rv) view = view.parent as View
            return view
        }
    }
}
