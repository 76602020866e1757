/*
 * Decides whether an ad may be shown, using a first-watch timestamp and a watch count kept in the
 * "ad_config" MMKV store. When no timestamp is stored, or more than 24 hours have passed since it,
 * the count is zeroed and the ad is allowed. Otherwise the ad is allowed only while the count is
 * below the cap: with a cap of 3 and a count of 3 it returns false.
 */
package app.common

import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

object AdConfig {
    val mmkv: MMKV = MMKV.mmkvWithID("ad_config")

    fun shouldShowAd(maxWatchCount: Int): Boolean {
        val firstWatchTime = mmkv.decodeLong("first_watch_timestamp", 0)
        val watchCount = mmkv.decodeInt("watch_count", 0)

        val now = System.currentTimeMillis()
        val twentyFourHours = TimeUnit.HOURS.toMillis(24)

        return if (firstWatchTime == 0L || now - firstWatchTime > twentyFourHours) {
            mmkv.encode("watch_count", 0)
            true
        } else {
            watchCount < maxWatchCount
        }
    }
}
