package com.tools.transsion.belririo.util.worker

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import app.common.ActiveEventCache
import app.common.HomeConfigStore
import app.resource.AppBackend
import app.common.UserSession
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import cloudconfig.CloudConfigCache
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.network.model.resp.SignList
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** The app's workers, built by the WorkManager factory that AppComponent gives the application, each run once. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkersTest {
    private val app get() = MainApplication.instance
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val zone = TimeZone.getDefault()

    @Before
    fun reset() {
        HomeConfigStore.prefs.encode("key_daily_notification", true)
        VpnStatusManager.connectInfoMmkv.encode("key_user_has_try_connect", false)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Once the user allows notifications, the daily reminders post with the daily switch on; the new-user one needs only the permission. */
    @Test
    fun remindersFollowPermissionAndDailySwitch() {
        val daily = listOf(DailyLiveNotificationWorker::class.java to 1004, DailyLiveSecondNotificationWorker::class.java to 1005,
            CheckConnectedAndNotificationWorker::class.java to 1003)
        grantNotificationPermission()
        HomeConfigStore.prefs.encode("key_daily_notification", false)
        (daily + (NewUserTimeOutNotificationWorker::class.java to 1008)).forEach { run(it.first) }
        assertEquals(listOf(1008), posted())

        HomeConfigStore.prefs.encode("key_daily_notification", true)
        daily.forEach { run(it.first) }
        assertEquals(listOf(1003, 1004, 1005, 1008), posted())
        // A click opens the main screen with the source its handleIntent reads.
        val click = shadowOf(notifications.getNotification(1003).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, click.component!!.className)
        assertEquals("notification_user_not_try_connect", click.getStringExtra("source"))
    }

    /** The never-connected reminder stops once the user has tried to connect. */
    @Test
    fun connectReminderStopsOnceUserTriedToConnect() {
        grantNotificationPermission()
        VpnStatusManager.connectInfoMmkv.encode("key_user_has_try_connect", true)
        run(CheckConnectedAndNotificationWorker::class.java)
        assertNull(notifications.getNotification(1003))
    }

    /** The gamer (20:30) and stream (21:30) reminders post within an hour of their time, else re-enqueue for it. */
    @Test
    fun gamerAndStreamPostNearTheirHourElseReschedule() {
        grantNotificationPermission()
        setLocalTime(20, 30)
        run(DailyGamerNotificationWorker::class.java)
        run(DailyStreamNotificationWorker::class.java)
        assertEquals(listOf(2001), posted())
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("fast_vpn_stream_user_notification"))

        setLocalTime(21, 30)
        run(DailyStreamNotificationWorker::class.java)
        assertEquals(listOf(2001, 2002), posted())
        val click = shadowOf(notifications.getNotification(2002).contentIntent).savedIntent
        assertEquals("notification_stream_push", click.getStringExtra("source"))
    }

    /** The sign-in reminder posts while the cached gift has a day open to sign (status 1); the periodic one ends on its 7th run. */
    @Test
    fun signInReminderFollowsCachedGift() {
        val tomorrow = (System.currentTimeMillis() + 86_400_000L).toString()
        cacheGift(null)
        run(CheckRewardAndNotificationWorker::class.java)
        cacheGift(SignList("1", "0", tomorrow))
        run(CheckRewardAndNotificationWorker::class.java)
        assertEquals(0, notifications.size())

        cacheGift(SignList("1", "1", tomorrow))
        run(CheckRewardAndNotificationWorker::class.java)
        assertEquals(1, notifications.size())
        val click = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("notification_daily_reward", click.getStringExtra("source"))

        InternalWorkManager.mmkv.putInt("key_sign_gift_period_notification_count", 0)
        InternalWorkManager.enqueueUniqueWork("fast_vpn_6_days_notification",
            InternalWorkManager.buildPeriodicRequest(CheckRewardAndNotificationPeriodWorker::class.java, 60_000L,
                InternalWorkManager.WorkTimeUnit.ONE_DAY, null))
        repeat(6) { run(CheckRewardAndNotificationPeriodWorker::class.java) }
        assertEquals(7, notifications.size())
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("fast_vpn_6_days_notification"))
        run(CheckRewardAndNotificationPeriodWorker::class.java)
        assertEquals(7, notifications.size())
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork("fast_vpn_6_days_notification"))
    }

    /** The cross-promotion push posts only while the cloud switch "other_push" (from the back end) is on, and once a day. */
    @Test
    fun push1PostsOncePerDayWhileCloudSwitchIsOn() {
        // The device clock (DateUtils.isToday) reads the same time as the app's own stamps.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        SharePreferenceUtil.setParam(app, "new_user_config_name", "key_push1_send_data", 0L)
        // A fresh process: nothing cached from the cloud yet.
        CloudConfigCache.cacheMap = null
        CloudConfigCache.baseConfs = null
        run(Push1NotificationWorker::class.java)
        assertNull(notifications.getNotification(1007))
        try {
            AppBackend.start()
            app.initCloudControl()
            AppBackend.runMainUntil { CloudConfigCache.getBooleanConf("other_push", false) }
            run(Push1NotificationWorker::class.java)
            val click = shadowOf(notifications.getNotification(1007).contentIntent).savedIntent
            assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, click.component)
            app.getSystemService(NotificationManager::class.java).cancelAll()
            run(Push1NotificationWorker::class.java)
            assertNull(notifications.getNotification(1007))
        } finally {
            Backend.stop()
        }
    }

    /** The auto-disconnect watchdog stops a free user's connection made in this app session, never a premium one's. */
    @Test
    fun watchDogDisconnectsOnlyFreeUsersConnectedThisSession() {
        SharePreferenceUtil.setParam(app, "ad_config_sp_name", "auto_disconnect_switch", "true")
        app.resetSession()
        app.setVpnStatus(VPNConnectionStatus.CONNECTED)
        try {
            // The status the home screen follows (a flow of the application's scope).
            app.connectionStatusFlow
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ConnectionUIStatus.CONNECTED, app.connectionStatusFlow.value)
            UserSession.vipStatusState.value = "2"
            run(WatchDogWorker::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(closeSent())
            UserSession.vipStatusState.value = "0"
            run(WatchDogWorker::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(closeSent())
        } finally {
            app.setVpnStatus(VPNConnectionStatus.DISCONNECTED)
        }
    }

    private fun closeSent() = shadowOf(app).broadcastIntents.any { it.action == "com.vpn.VpnStatusDisplayServiceCloseAction" }

    /** The main screen schedules the daily reminder, and the gamer one only while a listed game is installed. */
    @Test
    fun mainScreenSchedulesDailyReminders() {
        val names = listOf("fast_vpn_daily_live_notification", "fast_vpn_gamer_user_notification", "fast_vpn_stream_user_notification")
        try {
            names.forEach { WorkManager.getInstance(app).cancelUniqueWork(it).result.get() }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.mobile.legends" })
            Start.startApp()
            val states = names.map { uniqueWork(it) == WorkInfo.State.ENQUEUED }
            assertEquals(listOf(true, true, false), states)
        } finally {
            Backend.stop()
        }
    }

    /** What TestListenableWorkerBuilder does with the app's factory: the worker WorkManager would build, run once. */
    private fun run(worker: Class<out CoroutineWorker>) {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val built = app.workerFactory.createWorker(app, worker.name, params)
        assertNotNull("AppComponent's factory builds ${worker.simpleName}", built)
        assertTrue(runBlocking { (built as CoroutineWorker).doWork() } is androidx.work.ListenableWorker.Result.Success)
        executor.shutdown()
    }

    private fun posted() = app.getSystemService(NotificationManager::class.java).activeNotifications.map { it.id }.sorted()

    private fun uniqueWork(name: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    /** The user allows the app's notifications (NotificationPermissionUtil checks the app's own package). */
    private fun grantNotificationPermission() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** A default zone in which the local time now is [hour]:[minute]. */
    private fun setLocalTime(hour: Int, minute: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val nowMinutes = utc[Calendar.HOUR_OF_DAY] * 60 + utc[Calendar.MINUTE]
        var offset = (hour * 60 + minute - nowMinutes).mod(24 * 60)
        if (offset > 12 * 60) offset -= 24 * 60
        TimeZone.setDefault(SimpleTimeZone(offset * 60_000, "test"))
    }

    private fun cacheGift(day: SignList?) {
        ActiveEventCache.activeEventStore.encode("key_sign_gift_event",
            day?.let { ActiveEventCache.gson.toJson(QueryUserSignGiftRespModel("1", "1", listOf(it))) })
    }
}
