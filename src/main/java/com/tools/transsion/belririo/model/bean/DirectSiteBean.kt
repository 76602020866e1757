/*
 * Wraps one nullable site string, and toString prints it under the class name.
 */
package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

@Keep
data class DirectSiteBean(
    val site: String?,
) {
    override fun toString(): String {
        return "DirectSiteBean(site=$site)"
    }
}
