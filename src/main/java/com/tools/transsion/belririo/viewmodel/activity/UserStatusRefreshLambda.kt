/*
 * For PremiumProductViewModel2, requests restore info only for a logged-in user whose cached user
 * is QueryUser.EMPTY, or always when forceRefresh is true. The result is handled by
 * UiActionHandler2(viewModel, 5).
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.common.UserSession
import app.state.handleResult
import com.tools.transsion.base.network.model.resp.QueryUser
import kotlinx.coroutines.CoroutineScope
import app.belririo.callbacks.UiActionHandler2

class UserStatusRefreshLambda(
    private val forceRefresh: Boolean,
    private val viewModel: PremiumProductViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!UserSession.isLoggedIn()) return

        if (!forceRefresh && UserSession.getUser() != QueryUser.EMPTY) return
        val result = viewModel.repository.getRestoreInfo()
        result.handleResult(UiActionHandler2(viewModel,5))
    }
}
