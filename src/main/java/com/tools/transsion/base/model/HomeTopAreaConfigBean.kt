/*
 * Immutable holder for one home top-area entry; any of its fields may be null.
 */
package com.tools.transsion.base.model

import androidx.annotation.Keep

@Keep
data class HomeTopAreaConfigBean(
    val button: String?,
    val recordKey: String?,
    val title: String?,
    val body: String?,
    val vipStatus: String?,
) {
}
