/*
 * Serves two callbacks picked by kind. Kind 0 treats payload as a BindingDialog and dismisses it.
 * Any other kind treats payload as PremiumPurchaseViewModel2 and turns an encrypted string into
 * premium product info. The string is AES decrypted and decoded to text. It is then parsed with
 * Gson into PremiumProductInfoRespModel, and its default goods list goes to the view model's
 * productList.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2
import app.common.ProductCache

class ProductJsonHandler(
    private val payload: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val view = p as View
                val dialog = payload as BindingDialog<*>
                dialog.dismiss()
            }
            else -> {
                val encrypted = p as String?
                if (encrypted != null) {
                    val viewModel = payload as PremiumPurchaseViewModel2
                    val gson = viewModel.gson

                    val result = try {
                        val decrypted = AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())
                        val json = TextDecoder.decode(decrypted)
                        // Falls back to a new Gson when the view model holds none.
                        val gsonObj = gson ?: Gson()
                        val model = gsonObj.fromJson(json, PremiumProductInfoRespModel::class.java)
                        ToolLog.debug("decryptJsonObject", "result: $model")
                        model
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (result != null) {
                        viewModel.productList.setValue(result.defaultGoodsList)
                    }

                    // The encrypted string and the current time are cached even when parsing
                    // failed.
                    ProductCache.savePremiumProductInfo(encrypted)
                    ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
                }
            }
        }
    }
}
