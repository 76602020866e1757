package app.vpn.detection

/** Results of the core's real-delay tests (core message 71): server config key and delay in ms. */
object MeasureResultFlow {
    // The flow V2RayNodeDetector waits on for these results.
    val resultFlow = V2RayNodeDetector.resultChannel
}
