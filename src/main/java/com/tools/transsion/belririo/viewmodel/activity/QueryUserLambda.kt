package com.tools.transsion.belririo.viewmodel.activity

import app.belririo.callbacks.ClickActionHandler
import com.tools.transsion.base.network.model.resp.QueryUser
import app.state.handleResult
import kotlinx.coroutines.CoroutineScope
import app.common.UserSession

/**
 * Coroutine body that fetches restore info for a logged-in user. forceCheck refetches even when
 * user info is already loaded.
 */
class QueryUserLambda(
    private val forceCheck: Boolean,
    private val viewModel: PremiumProductViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skip if user is not logged in
        if (!UserSession.isLoggedIn()) return

        // Skip if user info already exists and forceCheck is false
        if (!forceCheck && UserSession.getUser() != QueryUser.EMPTY) return
        val result = viewModel.repository.getRestoreInfo()
        handleResult(result, ClickActionHandler(viewModel, 5))
    }
}
