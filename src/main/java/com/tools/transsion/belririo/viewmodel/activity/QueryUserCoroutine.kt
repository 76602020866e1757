/*
 * Refreshes the logged-in user through the repository's getRestoreInfo and hands a success to a
 * UserCallback for this view model. It does nothing when no one is logged in.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.viewModelScope
import com.tools.transsion.base.network.model.resp.QueryUser
import kotlinx.coroutines.launch
import app.state.handleResult
import app.common.UserSession
import app.belririo.callbacks.UserCallback

internal fun PremiumPurchaseViewModel2.queryUser(forceQuery: Boolean) {
    viewModelScope.launch {
        if (!UserSession.isLoggedIn()) return@launch
        // Without forceQuery, only query when no user has been loaded yet.
        if (forceQuery.not() && UserSession.getUser() != QueryUser.EMPTY) {
            return@launch
        }
        // Example: forceQuery true with a user already loaded still reaches this call.
        val response = repository.getRestoreInfo()
        response.handleResult { onSuccess = UserCallback(this@queryUser, 3) }
    }
}
