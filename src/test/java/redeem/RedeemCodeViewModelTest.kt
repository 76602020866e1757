package redeem

import app.binding.EditInputBinding
import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.fragment.DrawerScreens
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedeemCodeViewModelTest {
    @After
    fun stop() = Backend.stop()

    /** The redeem dialog refuses an unknown code (state 4); a valid code succeeds (state 3) and makes the user premium. */
    @Test
    fun invalidCodeRefusedValidCodeRedeemed() {
        val repo = AppBackend.start()
        assertTrue(AppBackend.login(repo))
        val viewModel = RedeemCodeViewModel(repo)

        viewModel.codeInput.value = "NOPE42"
        runBlocking { viewModel.confirmRedeemCode() }
        assertEquals(4, viewModel.state.value)

        Backend.addRedeemCode("GIFT07", 7)
        viewModel.codeInput.value = "GIFT07"
        runBlocking { viewModel.confirmRedeemCode() }
        assertEquals(3, viewModel.state.value)
        assertEquals("2", UserSession.vipStatusState.value)
    }

    /** The back end's own code (an expired one), typed into the drawer's redeem dialog, is answered as expired. */
    @Test
    fun backEndCodeTypedIntoTheDialogAnsweredAsExpired() {
        val main = DrawerScreens.openMain()
        click(DrawerScreens.drawer(main).binding.btnRedeemCode)
        val dialog = (ShadowDialog.getLatestDialog() as BindingDialog<*>).binding as EditInputBinding
        dialog.searchInput.setText(Backend.store.redeemCodes.keys.single())
        // While the code is typed, the button shows the confirm label.
        assertEquals(main.getString(R.string.dialog_redeem_confirm), dialog.hintText.text.ifEmpty { dialog.hintText.hint }.toString())
        click(dialog.hintText)
        AppBackend.runMainUntil { dialog.mViewModel.state.value == 4 }
        assertEquals(main.getString(R.string.dialog_redeem_desc_code_expired), dialog.titleText.text.toString())
    }
}
