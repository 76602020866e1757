package com.tools.transsion.belririo.view.fragment

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.common.UserSession
import app.resource.AppBackend
import app.resource.ViewIds
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tools.transsion.belririo.view.activity.EnterInviteCodeActivity
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import com.tools.transsion.belririo.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The drawer's invite page: the user's own code and counts from the back end, the entry of a friend's code, the QR code. */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    @After
    fun stop() = Backend.stop()

    /** The drawer's invite row, once the page has the user's invite code from the back end. */
    private fun openInvitePage(main: MainActivity): InviteFragment {
        click(DrawerScreens.drawer(main).binding.rlSwitch)
        AppBackend.runMainUntil { !UserSession.inviteDetailState.value.inviteCode.isNullOrBlank() }
        return DrawerScreens.page(main) as InviteFragment
    }

    /** The page shows the user's invite code; its "enter a code" button opens the code entry, which refuses an unknown code. */
    @Test
    fun inviteCodeShownAndUnknownCodeRefused() {
        val main = DrawerScreens.openMain()
        val page = openInvitePage(main)
        val code = UserSession.inviteDetailState.value.inviteCode!!
        assertTrue(page.binding!!.secondText.text.toString(), page.binding!!.secondText.text.contains(code))

        click(page.binding!!.shadowFirst)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EnterInviteCodeActivity::class.java.name, intent.component!!.className)
        val entry = Robolectric.buildActivity(EnterInviteCodeActivity::class.java, intent).setup().get()
        val binding = entry.findViewById<android.widget.EditText>(app.resource.ViewIds.et_content)
        binding.setText("NOPE42")
        val submit = entry.findViewById<android.view.View>(app.resource.ViewIds.tv_submit)
        submit.performClick()
        AppBackend.runMainUntil { submit.isEnabled }
        AppBackend.runMainUntil { ShadowToast.shownToastCount() > 0 }
        assertFalse(entry.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).resultCode)
        assertTrue(entry.getString(com.tools.transsion.belririo.R.string.dialog_input_invite_code_result_error_3) in texts(ShadowToast.getLatestToast().view))
    }

    /**
     * With 2 invites and 6 reward days on the back end, the page, opened once, shows each count in its own view
     * after its own refresh; "get QR code" opens a screen with the QR code of the user's share URL.
     */
    @Test
    fun countsInTheirViewsAndQrCodeOfShareUrl() {
        val main = DrawerScreens.openMain()
        synchronized(Backend.store) { Backend.store.users.values.forEach { it.inviteCount = 2; it.rewardDays = 6 } }
        val page = openInvitePage(main)
        val invites = page.requireView().findViewById<TextView>(ViewIds.tv_total_invites_count)
        AppBackend.runMainUntil { page.getInviteViewModel.loading.value == false && invites.text.toString() == "2" }
        assertEquals("2", invites.text.toString())
        assertEquals("6", page.requireView().findViewById<TextView>(ViewIds.tv_total_rewarded_days_count).text.toString())

        click(page.binding!!.shadowThird)
        val image = (DrawerScreens.page(main) as InviteQRCodeFragment).requireView() as ImageView
        AppBackend.runMainUntil { image.drawable != null }
        val qr = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        assertEquals(UserSession.inviteDetailState.value.shareUrl, QRCodeReader().decode(source).text)
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
