package com.tools.transsion.ad_business.model

import androidx.annotation.Keep

/**
 * interval config模型
 *
 * @property interval Int 广告间隔时长
 */
@Keep
data class AdShowIntervalConfig(
    val interval: Int,
)
