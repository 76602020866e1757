/*
 * Wraps a nullable list of HomeTopAreaConfigBean entries, so callers must handle both null and
 * empty.
 */
package com.tools.transsion.base.model

import androidx.annotation.Keep

@Keep
data class HomeTopAreaConfigListWrapper(
    val data: List<HomeTopAreaConfigBean>?
)
