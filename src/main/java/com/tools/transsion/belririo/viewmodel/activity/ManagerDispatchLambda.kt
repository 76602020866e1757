/*
 * Runs VpnAccountManager's auto login in the given coroutine scope, passing along the premium view
 * model's API repository.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.tools.transsion.base.util.manager.VpnAccountManager
import kotlinx.coroutines.CoroutineScope

class ManagerDispatchLambda(
  private val viewModel: PremiumViewModel2,
) {
  suspend fun invokeSuspend(it: CoroutineScope) {
    VpnAccountManager.autoLogin(it, viewModel.repository)
  }
}
