/*
 * Fetches restore info and passes it to PremiumCallbackDispatcher with the argument 5. Nothing
 * happens when the user is logged out, or when a cached user exists and forceRefresh is false.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.common.UserSession
import app.state.handleResult
import app.belririo.callbacks.PremiumCallbackDispatcher
import com.tools.transsion.base.network.model.resp.QueryUser

class QueryUserJob(
    private val forceRefresh: Boolean,
    private val viewModel: PremiumViewModel3,
) {
    suspend fun run() {
        if (!UserSession.isLoggedIn()) return
        if (!forceRefresh && UserSession.getUser() != QueryUser.EMPTY) return

        val result = viewModel.repository.getRestoreInfo()

        result.handleResult(PremiumCallbackDispatcher(viewModel, 5))
    }
}
