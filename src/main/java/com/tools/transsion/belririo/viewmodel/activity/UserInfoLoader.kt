/*
 * For a logged-in user, fetches restore info and passes it to handleResult with a
 * PremiumCallbackDispatcher. The fetch is skipped unless refreshUser is set or the stored user is
 * QueryUser.EMPTY.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.belririo.callbacks.PremiumCallbackDispatcher
import com.tools.transsion.base.network.model.resp.QueryUser
import app.common.UserSession
import app.state.handleResult

/**
 * 用户信息加载
 */
class UserInfoLoader(
    private val refreshUser: Boolean,
    private val viewModel: PremiumViewModel,
) {
    suspend fun load() {
        if (!UserSession.isLoggedIn()) return
        if (!refreshUser && UserSession.getUser() != QueryUser.EMPTY) return
        handleResult(viewModel.repository.getRestoreInfo(), PremiumCallbackDispatcher(viewModel, 6))
    }
}
