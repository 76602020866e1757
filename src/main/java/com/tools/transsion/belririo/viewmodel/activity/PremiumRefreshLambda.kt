/*
 * Fetches purchases from the repository and hands the result to a new ResultHandler.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.state.handleResult

internal class PremiumRefreshLambda(
  private val viewModel: PremiumViewModel2
) {
  suspend fun invoke() {
    val result = viewModel.repository.restorePurchases()

    result.handleResult (ResultHandler())
  }
}
