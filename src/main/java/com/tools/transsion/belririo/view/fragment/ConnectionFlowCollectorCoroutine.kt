/*
 * Collects the application's connection status flow into a collector bound to the home fragment,
 * suspending until the flow completes or the coroutine is cancelled.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.belririo.MainApplication

internal class ConnectionFlowCollectorCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        val collector = ConnectionStatusCollector(fragment)
        MainApplication.getInstance()
            .connectionStatusFlow
            .collect(collector)
    }
}
