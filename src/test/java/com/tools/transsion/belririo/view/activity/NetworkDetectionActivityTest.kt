package com.tools.transsion.belririo.view.activity

import android.content.Intent
import android.os.Looper
import app.resource.AppBackend
import backend.Backend
import com.elrero.feedback.WebContainerActivity
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import start.Start
import java.time.Duration

/**
 * The network detection page as the connection report opens it: its start button runs the checks, shows the summary
 * and uploads the log; then the same button ("tell us") opens the feedback module's page, the back end's feedback page.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkDetectionActivityTest {
    @After
    fun stop() {
        ShadowVpnService.reset()
        Backend.stop()
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    @Test
    fun startRunsDetectionShowsReportAndUploadsLog() {
        Start.startApp()
        val app = MainApplication.instance
        AppBackend.login(app.appComponent.api)
        // the intent of the connection report's "not satisfied" answer
        val intent = Intent(app, NetworkDetectionActivity::class.java).putExtra("source", "report")
        val page = Robolectric.buildActivity(NetworkDetectionActivity::class.java, intent).setup().get()
        ShadowVpnService.setPrepareResult(null) // the user's VPN consent
        page.binding.actionButton.performClick()
        AppBackend.runMainUntil { page.viewModel.retryCount.value == 2 }

        assertEquals(2, page.viewModel.retryCount.value) // the finished state, set once the summary is shown
        // the back end lists no detection websites, so the node ping and the traceroute count as the 2 failures
        assertEquals(page.getString(R.string.network_detection_report_text).format("2"), page.binding.resultText.text.toString())
        assertTrue(Backend.store.uploads.single().file.readText().contains("network detection complete"))

        page.binding.actionButton.performClick()
        val feedback = shadowOf(page).nextStartedActivity
        assertEquals(WebContainerActivity::class.java.name, feedback.component!!.className)
        val web = Robolectric.buildActivity(WebContainerActivity::class.java, feedback).setup().get()
        assertTrue(shadowOf(web.webView).lastLoadedUrl.endsWith("/feedback"))
    }
}
