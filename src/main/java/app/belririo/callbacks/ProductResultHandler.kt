/*
 * Handles the encrypted product-info reply of PremiumViewModel3. A non-null reply is decrypted,
 * decoded and parsed. Its default goods reach productList only if parsing succeeds, but the raw
 * reply and the current time are cached in every non-null case.
 */
package app.belririo.callbacks

import app.common.ProductCache
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3

/**
 * Success handler of the product-info request of [PremiumViewModel3]: posts the default goods of
 * the decrypted reply and caches the raw, still-encrypted reply with its update time.
 */
class ProductResultHandler(
    private val viewModel: PremiumViewModel3
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null reply returns at once: nothing is posted and nothing is cached.
        val result = p1 as String? ?: return
        var resp: PremiumProductInfoRespModel? = null
        try {
            val decrypted = AesDecryptor.decrypt(result, SecretConstants.aesKey())
            // Uses the view model's Gson when it has one, and otherwise a new instance.
            resp = (viewModel.gson ?: Gson()).fromJson(
                TextDecoder.decode(decrypted),
                PremiumProductInfoRespModel::class.java
            )
            ToolLog.debug("decryptJsonObject", "result: $resp")
        } catch (e: Exception) {
            // When decryption or parsing fails, resp stays null, so productList keeps its old
            // value while the reply is still cached below.
            e.printStackTrace()
        }
        resp?.let { viewModel.productList.setValue(it.defaultGoodsList) }
        // The cached string is the reply still encrypted, so any reader must decrypt it again.
        ProductCache.savePremiumProductInfo(result)
        ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
    }
}
