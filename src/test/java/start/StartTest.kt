package start

import backend.Backend
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.transsion.ps_fallback_ad.config.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the manifest's launcher (the splash) goes on to the main screen, which shows the home page; the ad SDKs are set up. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun launcherOpensSplashThenHome() {
        val screens = Start.startApp()
        assertEquals(SplashActivity::class.java, screens.first().activity.javaClass)
        assertEquals(MainActivity::class.java, screens.last().activity.javaClass)
        assertTrue(screens.last().fragments.toString(), "HomeFragment" in screens.last().fragments)
        // The fallback ads are set up with the other ad SDKs: their media, read from the app's assets.
        assertTrue(ConfigHolder.mediaConfig.media.isNotEmpty())
    }
}
