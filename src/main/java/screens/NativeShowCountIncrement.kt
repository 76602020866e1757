package screens

import adrecord.AdShowRecord

/**
 * Runs when the back native ad was shown on a day that already has shows: adds [count] to the
 * day's count and records the show time.
 */
class NativeShowCountIncrement(private val count: Int) : () -> Unit {
    override fun invoke() {
        AdShowRecord.nativeShowCount = AdShowRecord.nativeShowCount + count
        AdShowRecord.nativeLastShowTime = System.currentTimeMillis()
    }
}
