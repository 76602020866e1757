/*
 * Keeps the premium product info text and its update time in the "mmkv_product" MMKV store. It
 * also decides whether the subscription discount is shown, which needs both the in-memory
 * showDiscountSwitch and the "sub_discount" ad-config preference to be true. The premium-named
 * functions delegate to the plain ones, so both read and write the same keys.
 */
package app.common

import ad.config.AdConfig
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil

object ProductCache {

    val productStore: MMKV = MMKV.mmkvWithID("mmkv_product")

    @JvmField
    var showDiscountSwitch: Boolean = true

    fun getDiscountSwitchFromConfig(): Boolean {
        if (showDiscountSwitch) {
            // make sure the ad config instance exists before reading its preferences
            AdConfig.getInstance()
            // The preference defaults to the string "false". String.toBoolean is true only for
            // "true" in any letter case, so any other stored value turns the discount off.
            val value = SharePreferenceUtil.getParam(
                BaseAdApplication.appContext,
                "ad_config_sp_name",
                "sub_discount",
                "false"
            ) as String
            ToolLog.debug("showDiscountSwitch", value)
            if (value.toBoolean()) {
                return true
            }
        }
        return false
    }

    /**
     * A missing entry yields the empty string.
     */
    fun getProductInfo(): String = productStore.decodeString("key_premium_product_info") ?: ""

    fun saveProductInfo(productInfo: String) {
        productStore.encode("key_premium_product_info", productInfo)
    }

    /**
     * Returns 0 when no update time has been saved.
     */
    fun getUpdateTime(): Long = productStore.decodeLong("key_premium_product_info_update_time", 0L)
    fun saveUpdateTime(l: Long) {
        productStore.encode("key_premium_product_info_update_time", l)
    }

    // The premium-named forms callers use for the same entries and switch.
    fun getPremiumProductInfo(): String = getProductInfo()

    fun savePremiumProductInfo(productInfo: String) = saveProductInfo(productInfo)

    fun getPremiumProductUpdateTime(): Long = getUpdateTime()

    fun savePremiumProductUpdateTime(time: Long) = saveUpdateTime(time)

    fun isDiscountEnabled(): Boolean = getDiscountSwitchFromConfig()
}
