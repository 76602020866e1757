/*
 * Holds invite details from a network response and offers checks on them.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QueryInviteDetailRespModel(
    val inviteCount: String?,
    val rewardDay: String?,
    val inviteCode: String?,
    val shareUrl: String?,
    val inviteStatus: String?
) {
    companion object {
        /**
         * All-null instance; isValid returns false for it.
         */
        @JvmField
        val EMPTY = QueryInviteDetailRespModel(
            inviteCount = null,
            rewardDay = null,
            inviteCode = null,
            shareUrl = null,
            inviteStatus = null
        )
    }

    /**
     * True only when inviteStatus is exactly "1"; null or any other text gives false.
     */
    fun isInputEnable(): Boolean {
        return this.inviteStatus == "1"
    }

    /**
     * True if any of four fields holds non-blank text; inviteStatus is not checked.
     */
    fun isValid(): Boolean {
        if (!inviteCount.isNullOrBlank()) {
            return true
        }
        if (!rewardDay.isNullOrBlank()) {
            return true
        }
        if (!inviteCode.isNullOrBlank()) {
            return true
        }
        if (!shareUrl.isNullOrBlank()) {
            return true
        }
        return false
    }
}
