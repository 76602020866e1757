/*
 * Fetches restore info only for a logged-in user and sends it through handleResult with
 * UiActionHandler tagged 5.
 */
package app.user.points

import app.common.UserSession
import app.belririo.callbacks.UiActionHandler
import app.state.handleResult
import com.tools.transsion.base.network.model.resp.QueryUser

/**
 * 查询用户详情；非强制请求时仅在本地用户信息为空时请求
 */
suspend fun PointsManager.fetchUser(force: Boolean) {
    // 检查是否登录
    if (!UserSession.isLoggedIn()) return
    // 非强制请求时，已有用户信息则不请求
    if (!force) {
        val user = UserSession.getUser()
        // Without force, any stored user that is not equal to QueryUser.EMPTY skips the request.
        if (user != QueryUser.EMPTY) return
    }

    repository.getRestoreInfo()
        .handleResult(UiActionHandler(this, 5))
}
