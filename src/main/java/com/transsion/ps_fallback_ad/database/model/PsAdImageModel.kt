/*
 * Holds one ad image's id, URL and hv value, and only imageId can be reassigned after
 * construction.
 */
package com.transsion.ps_fallback_ad.database.model

data class PsAdImageModel(
    val id: Int,

    var imageId: Long, //图片ID

    val url: String?, //图片URL

    val hv: String?
)
