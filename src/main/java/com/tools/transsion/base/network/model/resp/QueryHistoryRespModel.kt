/*
 * Pairs a list of History entries with a total kept as text.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QueryHistoryRespModel(
    val total: String?,
    val list: List<History>?
)
