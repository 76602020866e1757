/*
 * Groups premium packages under one named type with a shared hint, and converts them into Plan
 * objects.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class PremiumInfo(
    val type: Int,
    val name: String?,
    val value: List<Premium>?,
    val desc: String?,
    val hint: String?,
) {

    /**
     * Keeps order: each Plan takes type from this group's name and desc from its hint.
     */
    fun getPlan(): List<Plan> {
        // A null value yields an empty list, never null.
        if (this.value == null) return emptyList()
        val list = ArrayList<Plan>(this.value.size)
        this.value.forEach {
            list.add(
                Plan(
                    id = it.id,
                    type = this.name,
                    times = it.packageName,
                    desc = this.hint,
                    discount = it.discount,
                    totalPrice = it.price,
                    pricePerDay = it.avgPrice
                )
            )
        }
        return list
    }
}
