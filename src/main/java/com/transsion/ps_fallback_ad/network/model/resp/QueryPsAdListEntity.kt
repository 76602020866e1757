package com.transsion.ps_fallback_ad.network.model.resp

import androidx.annotation.Keep

/**
 * 查询Ps广告列表
 */
@Keep
data class QueryPsAdListEntity(
    val appShowContent:String?,
    val appName:String?,
    val appDesc:String?,
    val appPackageName:String?,
    val buttonText:String?,
    val secondPageUrl:String?,//页面链接地址
    val isOffer:String?,
    val versionCode:String?,
    val adSource:String?,  //广告源
    val planId:String?,
    val planName:String?,
    val adEndTime:String?,
    val halfScreenInfo: HalfScreenAdInfo? //半屏广告信息
)
