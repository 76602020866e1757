/*
 * A suspend function object, usable as a coroutine block, that sleeps for delayMillis and then
 * asks VpnAccountManager to refresh the account through the given PremiumApiService.
 */
package app.common

import app.api.PremiumApiService
import com.tools.transsion.base.util.manager.VpnAccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    val delayMillis: Long,
    val apiService: PremiumApiService?
) : suspend (CoroutineScope) -> Unit {
    // Waits for the given delay, then syncs the account.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        // A null service ends the call after the wait, with no refresh.
        VpnAccountManager.refreshAccount(apiService ?: return)
    }
}
