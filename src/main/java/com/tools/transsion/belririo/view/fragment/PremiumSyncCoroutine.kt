/*
 * Sets the premium view model's loading flag to true, then starts a purchase with the two given
 * strings.
 */
package com.tools.transsion.belririo.view.fragment

import app.common.PayManager

suspend fun syncPremium(fragment: PremiumFragment, first: String, second: String) {
    fragment.premiumViewModel.loading.setValue(true)
    val payManager: PayManager = fragment.payManager
    payManager.launchPurchase(first, second)
}
