/*
 * Holds one row of the local ad cache and converts response ads into such rows. The converter
 * builds one entity per ad, in input order, copying the ad's table id, creative and seat ids, file
 * path, first price and request version into a new mutable list.
 */
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.gsonutil.GsonUtil

data class AdListEntity(
    var _id: Int = 0,
    var ad_creative_id: String? = null,
    var codeSeatId: String? = null,
    var file_path: String? = null,
    var price: Double? = 0.0,
    var is_offline_ad: Int? = 0,
    var ad_request_ver: Int? = 0,
    var ad_bean: String? = null
) {
    override fun toString(): String {
        return "AdListEntity(_id=$_id, ad_creative_id=$ad_creative_id, codeSeatId=$codeSeatId, file_path=$file_path, price=$price, is_offline_ad=$is_offline_ad, ad_request_ver=$ad_request_ver, ad_bean=$ad_bean)"
    }

    object AdListEntityConverter {
        /**
         * Ad到本地缓存AdListEntity
         */
        @JvmStatic
        fun convertAll(it: List<AdsDTO>?): List<AdListEntity> {
            val tempList = mutableListOf<AdListEntity>()
            // A null input skips the loop, so the result is an empty list, never null.
            it?.forEach { ads ->
                tempList.add(
                    AdListEntity().apply {
                        this._id = ads.tableId
                        ad_creative_id = ads.adCreativeId
                        codeSeatId = ads.codeSeatId
                        file_path = ads.filePath
                        price = ads.firstPrice
                        // Stored as an integer flag: true becomes 1, false becomes 0.
                        is_offline_ad = if (ads.isOfflineAd) 1 else 0
                        ad_request_ver = ads.adRequestVer
                        ad_bean = GsonUtil.d(ads)
                    }
                )
            }
            return tempList
        }
    }
}
