package com.transsion.ps_fallback_ad.database.model

/**
 * Only imgLocalPath can be reassigned after construction. endTime is the one field that can never
 * be null, and every other field may be missing.
 */
data class PsAdModel(
    val id: Int, //广告ID

    val type: String?, // 类型

    val imgUrl: String?, // 图片Url

    var imgLocalPath: String?, //图片本地路径

    val appName: String?, //应用名

    val appDesc: String?, //纯文本文案

    val appPackageName: String?, //广告跳转包名

    val buttonText: String?, //按钮文案

    val secondPageUrl: String?, //二跳URL

    val isOffer: String?,

    val versionCode: String?, //应用商店版本

    val adSource: String?,

    val planId: String?, // 计划ID

    val planName: String?, // 计划名称

    val endTime: Long, //广告过期时间

    val content: String? //广告内容
)
