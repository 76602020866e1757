/*
 * Tracks, per slot id, whether a preload request is in flight, using a process-wide concurrent map
 * that preload callers set before each load and clear when it ends.
 */
package com.tools.transsion.ad_business.util.pre_request

import com.cylerex.common.ToolLog
import java.util.concurrent.ConcurrentHashMap

// 预加载状态封装（使用ConcurrentHashMap实现线程安全）
object PreloadStatus {
    // 记录正在预加载中的广告位
    @JvmField
    val preloadingSlots = ConcurrentHashMap<String, Boolean>()

    // 检查预加载状态 (支持空安全)
    @JvmStatic
    fun isPreloading(slotId: String?): Boolean =
        !slotId.isNullOrEmpty() && preloadingSlots[slotId] == true

    /**
     * 设置预加载状态
     * @param slotId 广告slot id
     * @param isPreloading true: 开启预加载 | false: 预加载完成(成功/失败)
     */
    @JvmStatic
    fun setPreloading(slotId: String, isPreloading: Boolean) {
        if (isPreloading) {
            ToolLog.debug("AdPreloadExecutor", "slotId: $slotId start preload...")
        } else {
            ToolLog.debug("AdPreloadExecutor", "slotId: $slotId preload finish.")
        }
        // Keeps the entry with false rather than removing it. isPreloading treats a false entry
        // and a missing one alike.
        preloadingSlots[slotId] = isPreloading
    }
}
