/*
 * Collects the first measured results from HomeFragment's shared flow and logs how long the
 * collection took in milliseconds.
 */
package com.tools.transsion.belririo.view.fragment

import com.cylerex.common.ToolLog
import cloudconfig.CloudConfigCache
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

class FlowTimingCollector {
    suspend fun collectTimed() = System.currentTimeMillis().let { start ->
        HomeFragment.measureResultFlow.buffer().take(CloudConfigCache.getIntConf("before_con", 5))
            .toList().also { ToolLog.debug("pickFromServerList", "timeCost=${System.currentTimeMillis() - start}") }
    }
}
