package app.vpn.detection

import kotlinx.coroutines.flow.MutableSharedFlow

/** Results of the core's real-delay tests (core message 71): server config key and delay in ms. */
object MeasureResultFlow {
    val resultFlow = MutableSharedFlow<Pair<String, Long>>(extraBufferCapacity = 64)
}
