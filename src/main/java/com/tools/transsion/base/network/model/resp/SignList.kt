package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

/**
 ** @Description 签到
 ****/

@Keep
data class SignList(
    val signDay: String?,
    var status: String?,
    val endTime: String?,
)
