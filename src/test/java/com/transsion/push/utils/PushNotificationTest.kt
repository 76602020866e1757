package com.transsion.push.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.MainActivity
import com.transsion.push.bean.PushMessage
import com.transsion.pushui.activity.TransparentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start

/** A push delivered to the app: its notification, and where a click on it opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @After
    fun stop() = Backend.stop()

    /** The push pointing at the servers reminder's source opens the running main screen on the servers page. */
    @Test
    fun pushNotificationOpensTheAppWhereItPoints() {
        val main = Start.startApp().last().activity as MainActivity
        val open = clickServersPush()
        // MainActivity is singleTask: the running one gets the intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, open)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_servers, main.controller.currentDestination?.id)
    }

    /** A click on that push while the app is not running starts the main screen on the servers page. */
    @Test
    fun pushNotificationColdStartsTheAppWhereItPoints() {
        assertTrue(AppBackend.login(AppBackend.start()))
        val main = Robolectric.buildActivity(MainActivity::class.java, clickServersPush()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_servers, main.controller.currentDestination?.id)
    }

    /** Posts the servers reminder's push and clicks its notification: the intent that opens the app. */
    private fun clickServersPush(): Intent {
        val app = MainApplication.instance
        val message = PushMessage().apply {
            messageId = 4711
            packageName = app.packageName
            notiType = 1
            notiExType = 1
            notiTitle = "Your free time is over"
            notiDes = "Pick a server to go on"
            notiOpenContent = "intent:#Intent;component=${app.packageName}/${MainActivity::class.java.name};" +
                "S.source=notification_time_past;end"
        }
        NotificationHelper.dispatchMessage(Intent().putExtra("message", MessageCodec.encode(message)))
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4711)
        assertEquals("Your free time is over", posted.extras.getString(Notification.EXTRA_TITLE))

        val click = shadowOf(posted.contentIntent).savedIntent
        val transparent = Robolectric.buildActivity(TransparentActivity::class.java, click).create().get()
        val open = shadowOf(transparent).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("notification_time_past", open.getStringExtra("source"))
        return open
    }

    /** A message for a package that is not installed shows nothing. */
    @Test
    fun pushForAnotherAppIsNotShown() {
        val message = PushMessage().apply {
            messageId = 4712
            packageName = "com.example.not.installed"
            notiType = 1
            notiExType = 1
            notiTitle = "Elsewhere"
        }
        NotificationHelper.dispatchMessage(Intent().putExtra("message", MessageCodec.encode(message)))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(MainApplication.instance.getSystemService(NotificationManager::class.java)).getNotification(4712))
    }
}
