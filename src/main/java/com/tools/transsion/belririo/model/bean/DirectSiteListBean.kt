/*
 * Wraps a nullable siteList kept as a single string rather than a parsed list.
 */
package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

@Keep
data class DirectSiteListBean(
    val siteList: String?,
) {
    override fun toString(): String {
        return "DirectSiteListBean(siteList=$siteList)"
    }
}
