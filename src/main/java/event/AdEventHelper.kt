package event

import analytics.Analytics
import android.util.Log
import com.cylerex.common.ToolLog

/** Small helpers of the ad code: events opened with two parameters, error lines, list access. */
object AdEventHelper {

    /** A new event holding [key1]=[value1] and [key2]=[value2]. */
    @JvmStatic
    fun create(key1: String, value1: Any?, key2: String, value2: Any?): Analytics =
        Analytics.create().put(value1, key1).put(value2, key2)

    @JvmStatic
    fun of(key1: String, value1: Any?, key2: String, value2: Any?): Analytics = create(key1, value1, key2, value2)

    @JvmStatic
    fun withParams(key1: String, value1: Any?, key2: String, value2: Any?): Analytics = create(key1, value1, key2, value2)

    @JvmStatic
    fun createTracker(key1: String, value1: Any?, key2: String, value2: Any?): Analytics = create(key1, value1, key2, value2)

    /**
     * Logs [message] followed by the stack trace of [e] under [tag]. [logger] is the SDK logger the
     * caller holds; the line goes to the app log.
     */
    @JvmStatic
    fun logError(e: Throwable, message: StringBuilder, logger: Any?, tag: String) {
        ToolLog.error(tag, message.append(Log.getStackTraceString(e)).toString())
    }

    /** The [n]th element counted from the end of [list] (1 is the last). */
    @JvmStatic
    fun <T> getFromEnd(n: Int, list: List<T>): T = list[list.size - n]
}
