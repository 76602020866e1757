package tracking

import analytics.Analytics

/**
 * Sends one analytics event with two parameters, given key first then value, for example
 * track("module", "daily1", "from", "per", "push_show").
 */
object PushTracker {

    @JvmStatic
    fun track(key1: String, value1: Any?, key2: String, value2: Any?, eventName: String) {
        Analytics.get()
            .param(value1, key1)
            .param(value2, key2)
            .send(eventName)
    }

    @JvmStatic
    fun logEvent(key1: String, value1: Any?, key2: String, value2: Any?, eventName: String) =
        track(key1, value1, key2, value2, eventName)

    @JvmStatic
    fun logPushEvent(key1: String, value1: Any?, key2: String, value2: Any?, eventName: String) =
        track(key1, value1, key2, value2, eventName)

    @JvmStatic
    fun reportError(key1: String, value1: Any?, key2: String, value2: Any?, eventName: String) =
        track(key1, value1, key2, value2, eventName)
}
