package adrecord

import app.adconfig.AdPrefs

/**
 * The stored show record of the back (on-exit) native ad and the last splash preload, under the
 * names the main screen uses; each reads and writes the same entry of [AdPrefs].
 */
object AdShowRecord {
    /** Day of the last back native ad show, yyyy-MM-dd. */
    var nativeShowDate: String
        get() = AdPrefs.spOnExitAdLastShowDate
        set(value) {
            AdPrefs.spOnExitAdLastShowDate = value
        }

    /** Back native ads shown on [nativeShowDate]. */
    var nativeShowCount: Int
        get() = AdPrefs.spOnExitAdLastShowCount
        set(value) {
            AdPrefs.spOnExitAdLastShowCount = value
        }

    var nativeLastShowTime: Long
        get() = AdPrefs.spTrackOnExitAdLastShowTimestamp
        set(value) {
            AdPrefs.spTrackOnExitAdLastShowTimestamp = value
        }

    var splashLastPreloadTime: Long
        get() = AdPrefs.spLastPreLoadSplashAdTimestamp
        set(value) {
            AdPrefs.spLastPreLoadSplashAdTimestamp = value
        }
}
