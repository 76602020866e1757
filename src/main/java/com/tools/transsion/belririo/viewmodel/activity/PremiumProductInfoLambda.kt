/*
 * Loads premium product info, preferring a cached encrypted copy and fetching from the repository
 * when needed, then posts one of three product lists chosen by type. A fresh fetch stores the raw
 * reply and a new update time in ProductCache, and parseProductInfo decrypts and parses either
 * source, returning null on any error.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.state.TextDecoder
import app.common.ProductCache
import app.common.UserSession

internal class PremiumProductInfoLambda(
  private val viewModel: PremiumViewModel2,
  private val type: Int
) {
  /**
   * Returns null rather than throwing, so callers keep whatever model they already had.
   */
  private fun parseProductInfo(productInfo: String?): PremiumProductInfoRespModel? {
    return try {
      val gson = viewModel.gson ?: Gson()
      val decryptedString = AesDecryptor.decrypt(
        productInfo, SecretConstants.aesKey()
      )
      val decryptJsonObject = gson.fromJson(
        TextDecoder.decode(decryptedString), PremiumProductInfoRespModel::class.java
      )
      ToolLog.debug("decryptJsonObject", "result: $decryptJsonObject")
      decryptJsonObject
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  suspend fun invoke() {
    var premiumProductInfo: PremiumProductInfoRespModel? = null
    val usProductInfo = ProductCache.getPremiumProductInfo()
    val updateTime = ProductCache.getPremiumProductUpdateTime()
    // Refetch when the cache is older than 86400000 ms (one day) or empty; e.g. a cache updated 25
    // hours ago is refetched.
    val requestAtOnce = System.currentTimeMillis() - updateTime > 86400000 || usProductInfo.length <= 0
    if (requestAtOnce) {
      // Logged-out users with a stale or empty cache get no fetch and no fallback, so null is
      // posted.
      if (UserSession.isLoggedIn()) {
        val result = viewModel.repository.restorePurchases()

        if (result.succeed) {
          if (result!!.data != null) {
            val model = parseProductInfo(result.data as String?)

            if (model != null) {
              premiumProductInfo = model
            }
          }

          if (result.data != null) {
            val reJson = result.data as String
            ProductCache.savePremiumProductInfo(reJson)
            ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
          }
        } else {
          // A failed fetch falls back to the stale cache when it is non-empty.
          if (usProductInfo.length > 0) {
            val model = parseProductInfo(usProductInfo)

            if (model != null) {
              premiumProductInfo = model
            }
          }
        }
      }
    } else {
      val model = parseProductInfo(usProductInfo)
      if (model != null) {
        premiumProductInfo = model
      }

      // A cache lacking the yearly upgrade list, or failing to parse, triggers a fetch even when
      // fresh, whether or not the user is logged in.
      if (premiumProductInfo?.yearUpgradeGoodsModelList == null) {
        val result = viewModel.repository.restorePurchases()
        if (result!!.succeed) {
          if (result!!.data != null) {
            val model1 = parseProductInfo(result!!.data as String?)

            if (model1 != null) {
              premiumProductInfo = model1
            }
          }

          if (result!!.data != null) {
            val reJson = result!!.data as String
            ProductCache.savePremiumProductInfo(reJson)

            ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
          }
        }
      }
    }

    // Types matching none of the three branches post nothing.
    if (type == 0) {
      viewModel.products.postValue(premiumProductInfo?.newUserSubscribeGoodsModelList)
    } else if (type == viewModel.typeMonthly) {
      viewModel.premiumProducts.postValue(premiumProductInfo?.oldUserGoodsModelList)
    } else if (type == viewModel.typeYearly) {
      viewModel.discountProducts.postValue(premiumProductInfo?.yearUpgradeGoodsModelList)
    }
  }
}
