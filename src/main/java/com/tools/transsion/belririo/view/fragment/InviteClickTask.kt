package com.tools.transsion.belririo.view.fragment

import app.common.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the invite code of every invite detail state on [fragment] while the coroutine runs; it is
 * launched in the fragment's view lifecycle scope, which ends it with the view.
 */
class InviteClickTask(
    private val fragment: InviteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserSession.inviteDetailState.collect {
            fragment.showInviteCode(it.inviteCode)
        }
    }
}
