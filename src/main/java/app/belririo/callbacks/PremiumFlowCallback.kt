/*
 * Handles premium order and product callbacks by kind. Kind 0 opens the pay web view for a created
 * order and closes the page, and kind 1 passes an icon binding to a stored function. Kind 2 and
 * any other kind decrypt a product payload into a view model's product list and cache the raw
 * payload. The two product branches differ only in the view model type and in which goods list
 * they publish.
 */
package app.belririo.callbacks

import app.binding.IconBinding
import app.common.ProductCache
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel

class PremiumFlowCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val resp = p1 as PremiumOrderRespModel?

                if (resp != null) {
                    val activity = target as PremiumPhase1Activity

                    PremiumPayUtils.startPayWebView(
                        activity,
                        resp,
                        resp.sku,
                        activity.source, activity.selfSession
                    )

                    activity.finish()
                }
            }
            1 -> {
                (target as (IconBinding) -> Unit)(p1 as IconBinding)
            }
            2 -> {
                // A null payload is ignored and nothing is cached.
                val result = p1 as String? ?: return

                val viewModel = target as PremiumProductViewModel

                var resp: PremiumProductInfoRespModel? = null

                // The payload is AES-decrypted with the app key, passed through TextDecoder and
                // parsed by Gson, using the view model's Gson when it is set and a new one
                // otherwise.
                try {
                    val decrypted = AesDecryptor.decrypt(result, SecretConstants.aesKey())
                    resp = (viewModel.gson ?: Gson()).fromJson(
                        TextDecoder.decode(decrypted),
                        PremiumProductInfoRespModel::class.java
                    )

                    ToolLog.debug("decryptJsonObject", "result: $resp")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only a parsed response updates the list, publishing its defaultGoodsList.
                resp?.run {
                   viewModel.productList.setValue(defaultGoodsList)
                }

                // The raw encrypted payload and the current time are cached even when decryption
                // or parsing failed.
                ProductCache.savePremiumProductInfo(result)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
            else -> {
                val result = p1 as String? ?: return

                val viewModel = target as PremiumViewModel

                var resp: PremiumProductInfoRespModel? = null

                try {
                    val decrypted = AesDecryptor.decrypt(result, SecretConstants.aesKey())
                    resp = (viewModel.gson ?: Gson()).fromJson(
                        TextDecoder.decode(decrypted),
                        PremiumProductInfoRespModel::class.java
                    )

                    ToolLog.debug("decryptJsonObject", "result: $resp")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                resp?.run {
                   // This branch publishes renewGoods instead of defaultGoodsList.
                   viewModel.productList.setValue(renewGoods)
                }

                ProductCache.savePremiumProductInfo(result)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
        }
    }


}
