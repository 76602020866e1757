/*
 * Holds a sign-in gift response; isShow and currentDay are nullable strings, and signList may be
 * null.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QueryUserSignGiftRespModel(
    val isShow: String?,
    val currentDay: String?,
    val signList: List<SignList>?
)
