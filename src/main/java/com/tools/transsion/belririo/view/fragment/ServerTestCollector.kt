package com.tools.transsion.belririo.view.fragment

import com.cylerex.common.ToolLog
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the home screen is started: follows [HomeFragment.serverTestEvent], the server-test
 * events of the home screen's server pick (reset before each measurement round).
 */
class ServerTestCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeFragment.serverTestEvent.collect { event ->
            ToolLog.debug(fragment.logTag, "server test event: $event")
        }
    }
}
