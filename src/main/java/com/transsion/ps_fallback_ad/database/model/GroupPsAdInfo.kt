/*
 * Groups one ad record with its half-screen info and its image list, and any of the three may be
 * null.
 */
package com.transsion.ps_fallback_ad.database.model

data class GroupPsAdInfo(
    val psAdInfo: PsAdModel?,
    val halfScreenAdInfo: PsHalfScreenAdInfoModel?,
    val adImages: List<PsAdImageModel>?
)
