/*
 * Holds one route's nullable id and target strings plus two non-null flags, http and tracepath,
 * and toString lists all four.
 */
package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

@Keep
data class RouteConfigItem(
    val id: String?,
    val target: String?,
    val http: Boolean,
    val tracepath: Boolean,
) {
    override fun toString(): String {
        return "RouteConfigItem(id=$id, target=$target, http=$http, tracepath=$tracepath)"
    }
}
