package com.tools.transsion.base.util

import kotlinx.coroutines.coroutineScope

/**
 * The work the main screen starts once per launch in the application scope: the traffic summaries
 * of the days before today are reported (see [uploadTraffic]).
 */
object StartupTaskRunner {
    suspend fun run() = coroutineScope {
        uploadTraffic()
    }
}
