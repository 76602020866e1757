/*
 * Suspends while fetching restore info from PremiumApiService, then passes the result, with a new
 * ConfigInitializer, to handleResult.
 */
package com.tools.transsion.base.util

import app.api.PremiumApiService
import app.state.handleResult

class FetchResultCoroutine(
    private val repository: PremiumApiService
) {
    suspend fun fetch() {
        handleResult(repository.getRestoreInfo(), ConfigInitializer())
    }
}
