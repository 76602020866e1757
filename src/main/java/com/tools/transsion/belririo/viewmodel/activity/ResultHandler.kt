package com.tools.transsion.belririo.viewmodel.activity

import app.common.ProductCache
import app.state.ResultCallbacks

/**
 * Handles the answer of a product refresh: the encrypted product info is cached with the time it
 * came, so the next product load reads it without a request. A failure leaves the cache as it was.
 */
internal class ResultHandler : (ResultCallbacks<String>) -> Unit {
    override fun invoke(callbacks: ResultCallbacks<String>) {
        callbacks.onSuccess = { data ->
            if (data != null) {
                ProductCache.savePremiumProductInfo(data)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
        }
    }
}
