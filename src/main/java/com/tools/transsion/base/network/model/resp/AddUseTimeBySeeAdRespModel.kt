/*
 * Groups three nullable strings, advTime, subExpired and subEndDate, with no parsing of their
 * values.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class AddUseTimeBySeeAdRespModel(
    val advTime: String?,
    val subExpired: String?,
    val subEndDate: String?
)
