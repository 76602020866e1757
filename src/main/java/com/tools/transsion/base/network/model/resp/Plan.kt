/*
 * Describes one plan entry; PremiumInfo.getPlan builds these from Premium items.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class Plan(
    val id: String?,
    val type: String?,
    val times: String?,
    val desc: String?,
    val discount: String?,
    val totalPrice: String?,
    val pricePerDay: String?,
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and starts
     * false.
     */
    var selected: Boolean = false
}
