/*
 * Decides whether the current launch is a cold start by comparing the launch id stored in AdPrefs
 * with the current one. When the ids match, it falls back to the type tracked by
 * AdActivityLifecycle. getStartTypeName maps each type to its text label.
 */
package com.tools.transsion.ad_business.util

import app.adconfig.AdPrefs
import app.ad.lifecycle.AdActivityLifecycle

/**
 * 处理应用启动类型的判定
 * 通过保存的lastLaunchId与当前的launchId对比，来决定当前的启动类型
 */
object LaunchUtil {

    enum class LaunchType {
        COLD_START,
        WARM_START,
        HOT_START,
        UNKNOWN
    }
    /**
     * 获取启动类型对应的名称
     * @return 启动类型名称
     */
    fun getStartTypeName(type: LaunchType): String {
        return when(type) {
            LaunchType.COLD_START -> "cold_start"
            LaunchType.WARM_START -> "warm_start"
            LaunchType.HOT_START -> "hot_start"
            LaunchType.UNKNOWN -> "unknown"
        }
    }

    /**
     * 检测当前启动类型
     * @return 启动类型
     */
    fun detectLaunchType(): LaunchType {
        val savedLaunchId = AdPrefs.lastLaunchId
        val currentLaunchId = AdPrefs.launchId

        // A saved id of 0 counts as no previous launch. For example, saved 0 and current 5 stores
        // 5 and returns COLD_START; a later call with both at 5 returns the lifecycle type. So
        // only the first call per launch id reports a cold start.
        return if (savedLaunchId == 0L || savedLaunchId != currentLaunchId) {
            // 持久化当前 launchId
            // 首次启动或 launchId 已变化，视为冷启动
            AdPrefs.lastLaunchId = currentLaunchId
            LaunchType.COLD_START
        } else {
            // 获取生命周期中的启动类型
            AdActivityLifecycle.launchType
        }
    }
}
