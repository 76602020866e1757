package app.state

import kotlinx.coroutines.delay

suspend fun delayAndRun(
    delayAtLeastTime: Long,
    needLimit: Boolean,
    block: suspend () -> Unit
) {
    // Pad the wait so that at least 500 ms pass in total before the block runs
    if (needLimit && delayAtLeastTime != 0L && delayAtLeastTime < 500L) {
        val remainingDelay = if (delayAtLeastTime < 500L) {
            500L - delayAtLeastTime
        } else 0L

        // For example, 200 waits 300 ms. A value of 0 or 500 and above, or needLimit false, runs
        // the block at once.
        delay(remainingDelay)
    }
    block()
}
