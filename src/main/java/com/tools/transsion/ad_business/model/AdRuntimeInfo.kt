package com.tools.transsion.ad_business.model

import android.app.Application
import androidx.annotation.Keep

/**
 * app在线时间，幸运用户参数
 *
 * @property activeTime Long app在线时间
 * @property luckyUserStatus Int 幸运用户标记
 */
@Keep
data class AdRuntimeInfo(
    var activeTime: Long = 0L,
    var luckyUserStatus: Int = -1,
    var context: Application? = null
)
