/*
 * Pairs a redeem-code result with user info; both may be null.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class UploadRedeemCodeRespModel(
    val result: String?,
    val userInfo: QueryUser?
)
