/*
 * Holds nullable ad animation timing values and falls back to a built-in default whenever one is
 * null; compatDuration picks the max or the min duration depending on animEnable.
 */
package com.tools.transsion.ad_business.model

import androidx.annotation.Keep

/**
 * 广告动画时长配置
 *
 * @property animEnable Boolean? 是否启用动画
 */
@Keep
data class AdAnimConfig(
    val animEnable: Boolean?,
    private val animMaxDuration: Long?,
    private val animMinDuration: Long?,
    private val deviationTime: Long?,
) {
    private val defaultMaxDuration = 5000L
    private val defaultMinDuration = 2000L
    private val defaultDeviationTime = 100L
    fun compatDuration(): Long {
        // Only an explicit true selects the max duration. Null or false selects the min, so
        // animEnable=null with animMinDuration=null gives 2000.
        return if (animEnable == true) {
            animMaxDuration ?: defaultMaxDuration
        } else {
            animMinDuration ?: defaultMinDuration
        }
    }

    fun getDeviationTime(): Long = deviationTime ?: defaultDeviationTime
    val minDuration: Long
        get() = animMinDuration ?: defaultMinDuration
    val minTransitDuration get() = 500L

    override fun toString(): String {
        return "AdAnimConfig(animEnable=$animEnable, animMaxDuration=$animMaxDuration, " +
            "animMinDuration=$animMinDuration, deviationTime=$deviationTime, " +
            "defaultMaxDuration=$defaultMaxDuration, defaultMinDuration=$defaultMinDuration, " +
            "defaultDeviationTime=$defaultDeviationTime)"
    }
}
