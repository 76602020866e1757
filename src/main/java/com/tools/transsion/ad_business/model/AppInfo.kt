package com.tools.transsion.ad_business.model

import androidx.annotation.Keep

/**
 * app通用信息
 */
@Keep
data class AppInfo(
    val appName: String,
    val channel: String,
    val versionName: String,
    val versionCode: Int,
    val environment: Boolean
)
