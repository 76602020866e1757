package redeem

import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
