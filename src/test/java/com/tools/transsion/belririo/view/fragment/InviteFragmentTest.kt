package com.tools.transsion.belririo.view.fragment

import android.app.Activity
import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.belririo.view.activity.EnterInviteCodeActivity
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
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

/** The drawer's invite page: the user's own code from the back end, and the entry of a friend's code. */
@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    @After
    fun stop() = Backend.stop()

    /** The page shows the user's invite code; its "enter a code" button opens the code entry, which refuses an unknown code. */
    @Test
    fun inviteCodeShownAndUnknownCodeRefused() {
        val main = DrawerScreens.openMain()
        click(DrawerScreens.drawer(main).binding.rlSwitch)
        val page = DrawerScreens.page(main) as InviteFragment
        AppBackend.runMainUntil { !UserSession.inviteDetailState.value.inviteCode.isNullOrBlank() }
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

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
