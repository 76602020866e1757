/*
 * Waits for up to two servers from the given flow, chooses one by quality, and logs the elapsed
 * milliseconds.
 */
package com.tools.transsion.belririo.view.fragment

import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.Server
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

class ServerQualityPicker(private val flow: Flow<Server>) {
    // Takes the first two servers and keeps the one with the smallest quality value.
    suspend fun pick(): Server? {
        val start = System.currentTimeMillis()
        val pickedCount = 2
        // With an empty flow, the fold's seed and result are both null. A null or non-numeric
        // quality counts as 0, and on equal values the earlier server wins. For example, qualities
        // "30" and "12" yield the second server.
        return flow.buffer().take(pickedCount).toList().let { result ->
            result.fold(result.getOrNull(0)) { previous, item ->
                previous?.let {
                    if ((previous.quality?.toIntOrNull() ?: 0) > (item.quality?.toIntOrNull() ?: 0)) item else previous
                }
            }
        }.also { ToolLog.debug("pickFromServerList", "timeCost=${System.currentTimeMillis() - start}") }
    }
}
