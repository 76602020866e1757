/*
 * Describes a half-screen ad item and its images; every field is nullable, and counts, scores and
 * sizes are kept as strings.
 */
package com.transsion.ps_fallback_ad.network.model.resp

import androidx.annotation.Keep

@Keep
data class HalfScreenAdInfo(
    val name: String?,
    val itemId : String?,
    val clickType : String?,
    val downloadCount : String?,
    val score : String?,
    val star : String?,
    val packageName : String?,
    val sourceSize : String?,
    val iconUrl : String?,
    val simpleDescription : String?,
    val imgList : List<HalfScreenAdImage>?,
    val versionCode : String?
)
