/*
 * Walks the home screen's daily sign-in gift. After login the gift icon appears and one reminder
 * work is enqueued. The first open offers today's gift, and receiving it marks the gift taken and
 * closes the dialog. A second open on the same day shows the gift as already taken.
 * SignGiftViewModel is taken from the fragment's ViewModelStore, so its LiveData follows what the
 * home screen's dialog does; per the asserts, signState 1 means the gift is available and 2 means
 * it was received.
 */
package signgift

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.customize.SignGiftItemView.GiftStatus
import com.tools.transsion.belririo.view.fragment.HomeFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import start.Start

/** The home screen's daily sign-in gift, against the back end's user/signGift. */
@RunWith(RobolectricTestRunner::class)
class SignGiftTest {
    @After
    fun stop() = Backend.stop()

    /** Today's gift is received from the gift dialog once; opened again the same day it cannot be received. */
    @Test
    fun todaysGiftIsReceivedOncePerDay() {
        val main = Start.startApp().last().activity as FragmentActivity
        // HomeFragment may sit in the activity's manager or one level down in a child manager;
        // single() fails if it is found zero times or more than once.
        val home = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        // Once signed in, the drawer fetches the gift (user/signGift) and its entry shows on the home screen.
        assertTrue(AppBackend.login(MainApplication.instance.appComponent.api))
        // The icon shows only after the fetch on the main looper, so this waits for it; the assert
        // below fails the test if it never showed.
        AppBackend.runMainUntil { home.binding.ivSignEvent.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.ivSignEvent.visibility)
        // The same fetch schedules the sign-in reminders (CheckRewardAndNotification workers).
        val reminders = WorkManager.getInstance(main).getWorkInfosForUniqueWork("fast_vpn_6_days_notification").get()
        // single() also checks that exactly one work is registered under that unique name.
        assertEquals(WorkInfo.State.ENQUEUED, reminders.single().state)
        val gift = ViewModelProvider(home)[SignGiftViewModel::class.java]

        home.binding.ivSignEvent.performClick()
        AppBackend.runMainUntil { gift.signState.value != null }
        assertEquals(1, gift.signState.value)
        assertEquals(GiftStatus.CURRENT_AVAILABLE, gift.giftStatuses[0].value)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_sign_gift_action).performClick()
        AppBackend.runMainUntil { gift.signState.value == 2 }
        assertEquals(GiftStatus.ALREADY_GET, gift.giftStatuses[0].value)
        assertFalse(dialog.isShowing)

        // Clearing signState lets the next wait detect a new answer rather than the stale 2.
        gift.signState.value = null
        // Advances the main looper by two seconds so that delayed main-thread tasks run before the
        // second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.binding.ivSignEvent.performClick()
        AppBackend.runMainUntil { gift.signState.value != null }
        assertEquals(2, gift.signState.value)
        assertEquals(GiftStatus.ALREADY_GET, gift.giftStatuses[0].value)
        // The dialog still opens on the second visit, but it only shows the gift as taken.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
