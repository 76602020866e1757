package com.tools.transsion.belririo.view.fragment

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.common.HomeConfigStore
import app.common.UserSession
import backend.Backend
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import com.tools.transsion.belririo.view.fragment.DrawerScreens.page
import com.tools.transsion.belririo.view.fragment.DrawerScreens.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The drawer's settings page and the two pages it opens (always-on guide, notification settings). */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @After
    fun stop() = Backend.stop()

    private fun openSettings(): SettingsFragment {
        val main = DrawerScreens.openMain()
        click(DrawerScreens.drawer(main).binding.btnSettings)
        return page(main) as SettingsFragment
    }

    /** Settings opens from the drawer with its title; the auto-connect switch stores the flag the start reads. */
    @Test
    fun settingsFromDrawerSavesAutoConnect() {
        val settings = openSettings()
        assertEquals("Fragment navigation settings", settings.binding.titleBar.titleText.text.toString())
        val before = HomeConfigStore.prefs.decodeBool("key_auto_connect", false)
        settings.binding.secondSwitch.toggle()
        DrawerScreens.idle()
        assertEquals(!before, HomeConfigStore.prefs.decodeBool("key_auto_connect", false))
    }

    /** Ad block is for VIP only: a free user's tap leaves it off and opens the premium flow; a VIP's tap turns it on. */
    @Test
    fun adBlockRefusedForFreeUserTakenByVip() {
        val settings = openSettings()
        val context = ApplicationProvider.getApplicationContext<Context>()
        HomeConfigStore.prefs.encode("key_ad_block", false)
        UserSession.vipStatusState.value = "1"
        tap(settings.binding.firstSwitch)
        assertFalse(settings.binding.firstSwitch.isChecked)
        assertFalse(HomeConfigStore.prefs.decodeBool("key_ad_block", false))
        assertTrue(shadowOf(settings.requireActivity()).nextStartedActivity != null ||
            shadowOf(context as android.app.Application).nextStartedActivity != null)

        UserSession.vipStatusState.value = "2"
        tap(settings.binding.firstSwitch)
        assertTrue(settings.binding.firstSwitch.isChecked)
        assertTrue(HomeConfigStore.prefs.decodeBool("key_ad_block", false))
    }

    /** The boost row asks the system to exempt the app from battery optimisation, and hides once it is exempt. */
    @Test
    fun batteryBoostRequestsExemptionThenHides() {
        val settings = openSettings()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals(View.VISIBLE, settings.binding.rlBoost.visibility)
        while (shadowOf(app).nextStartedActivity != null) Unit  // what the main screen started before
        click(settings.binding.rlBoost)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        settings.onResume()
        assertEquals(View.GONE, settings.binding.rlBoost.visibility)
    }

    /**
     * The always-on row opens the three-step guide; its next arrow moves to the second step; its "open settings"
     * opens the system's VPN settings and reports the click.
     */
    @Test
    fun alwaysOnGuideSteps() {
        val settings = openSettings()
        click(settings.binding.rlAlwaysOn)
        val guide = page(settings.requireActivity() as com.tools.transsion.belririo.view.activity.MainActivity) as AlwaysOnFragment
        assertEquals(View.INVISIBLE, guide.binding.alwaysOnPrevious.visibility)
        click(guide.binding.alwaysOnNext)
        assertEquals(1, guide.selectedIndex)
        assertEquals(resource.IdResources.always_on_selected_1, guide.binding.alwaysOnSelectedPosition.checkedRadioButtonId)
        assertEquals(View.VISIBLE, guide.binding.alwaysOnPrevious.visibility)
        click(guide.binding.alwaysOnPrevious)
        assertEquals(0, guide.selectedIndex)
        click(guide.binding.alwaysOnTitle)
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(guide.requireActivity()).nextStartedActivity.action)
        assertTrue(ShadowLog.getLogsForTag("tool").any { it.msg.startsWith("Analytics:alwaysonvpn_click_settings") })
    }

    /** The notification row opens the notification settings; switching the daily notifications on is stored. */
    @Test
    fun notificationSettingsSwitchStored() {
        val settings = openSettings()
        val main = settings.requireActivity() as com.tools.transsion.belririo.view.activity.MainActivity
        HomeConfigStore.prefs.encode("key_time_almost_up_notification", false)
        HomeConfigStore.prefs.encode("key_daily_notification", false)
        click(settings.binding.rlNotification)
        val page = page(main) as NotificationSettingsFragment
        val view = page.requireView()
        val toolbar = view.findViewById<View>(app.resource.ViewIds.toolbar)
        assertEquals("Fragment notification settings title", toolbar.findViewById<android.widget.TextView>(app.resource.ViewIds.title).text.toString())
        view.findViewById<com.suke.widget.SwitchButton>(app.resource.ViewIds.switch_Button2).toggle()
        DrawerScreens.idle()
        assertTrue(HomeConfigStore.isDailyNotificationEnabled)
    }
}
