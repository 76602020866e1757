package screens

import adrecord.AdShowRecord

/**
 * Runs when the back native ad was shown for the first time on [date] (yyyy-MM-dd): the record
 * moves to that day with [count] shows, and the show time is recorded.
 */
class NativeShowDateReset(private val date: String, private val count: Int) : () -> Unit {
    override fun invoke() {
        AdShowRecord.nativeShowDate = date
        AdShowRecord.nativeShowCount = count
        AdShowRecord.nativeLastShowTime = System.currentTimeMillis()
    }
}
