package appcore

import app.common.ProductCache
import com.cylerex.common.ToolLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.network.model.resp.ProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The daily recommended goods ("商品日推"): the last fetched list as JSON with its fetch time, kept in
 * the product store next to the daily pay flag and the per-day show counts of the product page.
 */
object DailyGoodsManager {

    /** The product store: key_daily_pay_status, log_count_<yyyyMMdd>, the daily goods and their time. */
    val mmkv: MMKV
        get() = ProductCache.productStore

    /** Set once MainActivity has started, so later screens know the home screen is up. */
    @Volatile
    var mainLaunched = false

    /** The daily goods last synced from the store or fetched. */
    val dailyGoods = MutableStateFlow<List<ProductInfo>>(emptyList())

    private val gson = Gson()

    /** When the daily goods were last fetched, in epoch ms; 0 when never. */
    fun lastRequestTime(): Long = mmkv.decodeLong("key_daily_goods_request_time", 0L)

    /** The stored daily goods as JSON; empty when none were fetched yet. */
    fun dailyGoodsJson(): String = mmkv.decodeString("key_daily_goods", "") ?: ""

    /** Stores a freshly fetched list with the current time and publishes it. */
    fun saveDailyGoods(goods: List<ProductInfo>) {
        mmkv.encode("key_daily_goods", gson.toJson(goods))
        mmkv.encode("key_daily_goods_request_time", System.currentTimeMillis())
        dailyGoods.value = goods
    }

    /** Loads the stored list into [dailyGoods]; a blank or unreadable store leaves it empty. */
    suspend fun syncDailyGoods() {
        val goods = withContext(Dispatchers.IO) {
            val json = dailyGoodsJson()
            if (json.isBlank()) {
                emptyList()
            } else {
                runCatching {
                    gson.fromJson<List<ProductInfo>>(json, object : TypeToken<List<ProductInfo>>() {}.type)
                }.onFailure {
                    ToolLog.d("DailyGoodsManager", "stored daily goods unreadable: ${it.message}")
                }.getOrNull() ?: emptyList()
            }
        }
        dailyGoods.value = goods
    }
}
