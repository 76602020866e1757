/*
 * Calls repository.fetchGooglePayToken and passes the result to handleResult through
 * ActionDispatcher tagged 7.
 */
package app.user.points

import app.belririo.callbacks.ActionDispatcher
import app.state.handleResult

/**
 * 获取应用配置（无登录检查）
 */
suspend fun PointsManager.fetchConfig() {

    repository.fetchGooglePayToken()
        .handleResult(ActionDispatcher(this, 7))
}
