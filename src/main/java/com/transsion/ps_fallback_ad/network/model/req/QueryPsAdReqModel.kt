/*
 * Holds the parameters for an ad query; every field is nullable except advType.
 */
package com.transsion.ps_fallback_ad.network.model.req

import androidx.annotation.Keep

@Keep
data class QueryPsAdReqModel(
    val ua: String?,
    val curClientVersionCode: String?,
    val lan: String?,
    val brand: String?,
    val systemVersionCode: String?,
    val gaid: String?,
    val android_version: String?,
    val countryCode: String?,
    val myCPU: String?,
    val media: String?,
    val scene: String?,
    val advType: String
) {
    // advType is left out of the string form
    override fun toString(): String =
        "QueryPsAdReqModel(ua=$ua, curClientVersionCode=$curClientVersionCode, lan=$lan, brand=$brand," +
            "systemVersionCode=$systemVersionCode, gaid=$gaid, android_version=$android_version, " +
            "countryCode=$countryCode,myCPU=$myCPU, media=$media, scene=$scene)"
}
