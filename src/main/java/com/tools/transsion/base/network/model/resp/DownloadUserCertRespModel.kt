/*
 * Groups nullable userName, passWord and cert strings in one data class marked @Keep.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class DownloadUserCertRespModel(
    val userName: String?,
    val passWord: String?,
    val cert: String?
)
