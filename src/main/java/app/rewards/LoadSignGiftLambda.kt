package app.rewards

import app.belririo.callbacks.PremiumCallback
import app.state.handleResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import signgift.SignGiftViewModel

/**
 * Loads the sign-in gift state (api/user/signGift) into [viewModel]: PremiumCallback kind 2 applies
 * a success through UserCallback kind 4 and a failure through SignGiftFailureHandler.
 */
class LoadSignGiftLambda(
    private val viewModel: SignGiftViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getUserSignGift().handleResult(PremiumCallback(viewModel, 2))
    }
}
