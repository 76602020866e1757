/*
 * Builds analytics events and writes them to the log once reporting is on. put stores each value
 * in the event's Bundle by its type, and every send variant ends in the companion's report. report
 * drops the event while enabled is false. Otherwise it writes one log line: the name, the tid
 * unless it is 0, the params sorted by key, then the user properties prefixed "up.". enabled and
 * userProperties are shared by all events. Every factory accessor returns a new instance, so no
 * two callers share a Bundle.
 */
package analytics

import android.os.Bundle
import com.cylerex.common.ToolLog

/**
 * One analytics event: parameters are added value first, key second, then the event is sent under its
 * name. Nothing is sent until [setEnabled] turns reporting on (after the privacy agreement).
 * The nested classes are the names the callers obtain an event through; they all build the same event.
 */
open class Analytics @JvmOverloads constructor(private val eventName: String? = null, val tid: Int = DEFAULT_TID) {

    /**
     * Each event has its own Bundle, and sending does not clear it, so a second send repeats the
     * same params.
     */
    val params = Bundle()

    /**
     * null removes the key, which clears any value put earlier. Short and Byte widen to Int, and
     * other types are stored as their toString. For example, put(3.toShort(), "n") stores the Int
     * 3.
     */
    fun put(value: Any?, key: String): Analytics {
        when (value) {
            null -> params.remove(key)
            is String -> params.putString(key, value)
            is Int -> params.putInt(key, value)
            is Long -> params.putLong(key, value)
            is Boolean -> params.putBoolean(key, value)
            is Double -> params.putDouble(key, value)
            is Float -> params.putFloat(key, value)
            is Short -> params.putInt(key, value.toInt())
            is Byte -> params.putInt(key, value.toInt())
            else -> params.putString(key, value.toString())
        }
        // Returns this, so puts can be chained.
        return this
    }

    /**
     * Every name down to putIfNotNull calls put, so the typed variants follow the same type
     * switch.
     */
    fun param(value: Any?, key: String): Analytics = put(value, key)
    fun addParam(value: Any?, key: String): Analytics = put(value, key)
    fun addParams(value: Any?, key: String): Analytics = put(value, key)
    fun putParam(value: Any?, key: String): Analytics = put(value, key)
    fun setParam(value: Any?, key: String): Analytics = put(value, key)
    fun setCommonParams(value: Any?, key: String): Analytics = put(value, key)
    fun set(value: Any?, key: String): Analytics = put(value, key)
    fun add(value: Any?, key: String): Analytics = put(value, key)
    fun record(value: Any?, key: String): Analytics = put(value, key)
    fun putBoolean(value: Boolean, key: String): Analytics = put(value, key)
    fun putString(value: String?, key: String): Analytics = put(value, key)
    fun putInt(value: Int, key: String): Analytics = put(value, key)
    fun putLong(value: Long, key: String): Analytics = put(value, key)
    /**
     * Despite the name, a null here removes an earlier value under key, as put does.
     */
    fun putIfNotNull(value: Any?, key: String): Analytics = put(value, key)

    /**
     * Entries of bundle overwrite the same keys already in params. A null bundle changes nothing.
     */
    fun addParams(bundle: Bundle?): Analytics {
        if (bundle != null) params.putAll(bundle)
        return this
    }

    /** Sends the event under the name it was created with. */
    fun send() {
        // With no name given at creation, nothing is sent and no error is raised.
        send(eventName ?: return)
    }

    fun send(name: String) {
        // The live params Bundle is passed, so its contents at this moment are what get reported.
        report(name, tid, params)
    }

    fun track(name: String) = send(name)
    fun trackEvent(name: String) = send(name)
    fun report(name: String) = send(name)
    fun logEvent(name: String) = send(name)
    fun post(name: String) = send(name)
    fun log(name: String) = send(name)

    /** The factory names each caller obtains a fresh event through. */
    abstract class Factory<T : Analytics> {
        // Each accessor calls make, so each call yields a separate event with an empty Bundle.
        protected abstract fun make(): T
        open fun getInstance(): T = make()
        open fun create(): T = make()
        open fun get(): T = make()
        open fun obtain(): T = make()
        open fun instance(): T = make()
        open fun build(): T = make()
        open fun builder(): T = make()
        open fun newBuilder(): T = make()
        open fun newTracker(): T = make()
        open fun newEvent(): T = make()
        operator fun invoke(): T = make()
    }

    /**
     * The companion is also the factory for plain Analytics instances.
     */
    companion object : Factory<Analytics>() {
        const val TAG = "Analytics"
        const val DEFAULT_TID = 0

        /**
         * Volatile, so a setEnabled call on one thread is seen by report on any other.
         */
        @Volatile
        private var enabled = false
        /**
         * Insertion order is kept, so properties are logged in the order first set. Setting an
         * existing key again keeps its place.
         */
        private val userProperties = LinkedHashMap<String, String>()

        override fun make() = Analytics()

        /** Reached as `Analytics.tracker()` and `Analytics.tracker.instance()`. */
        @JvmField
        val tracker: Factory<Analytics> = this

        /**
         * Events dropped while disabled are not replayed when reporting is turned on.
         */
        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        @JvmStatic
        fun isEnabled(): Boolean = enabled

        /**
         * Properties are stored even while reporting is off, and later events include them. Only
         * this log line depends on enabled.
         */
        @JvmStatic
        fun setUserProperty(value: Any?, key: String) {
            // The same lock guards the read in report, so a property change cannot interrupt the
            // iteration there.
            synchronized(userProperties) {
                if (value == null) userProperties.remove(key) else userProperties[key] = value.toString()
            }
            if (enabled) ToolLog.info(TAG, "user property $key=$value")
        }

        /** Sends [name] with [params] under the reporting id [tid]. */
        @JvmStatic
        fun report(name: String, tid: Int, params: Bundle?) {
            if (!enabled) return
            val text = StringBuilder(name)
            if (tid != DEFAULT_TID) text.append(" tid=").append(tid)
            // Sorting gives a stable order. For example, name "x", tid 5, params b=2 and a=1, and
            // property k=v give "x tid=5 a=1 b=2 up.k=v".
            params?.keySet()?.sorted()?.forEach { text.append(' ').append(it).append('=').append(params.get(it)) }
            synchronized(userProperties) {
                userProperties.forEach { (k, v) -> text.append(" up.").append(k).append('=').append(v) }
            }
            ToolLog.info(TAG, text.toString())
        }
    }

    class AnalyticsTracker : Analytics() {
        companion object : Factory<AnalyticsTracker>() {
            override fun make() = AnalyticsTracker()
            @JvmStatic override fun getInstance() = make()
            @JvmStatic override fun create() = make()
            @JvmStatic override fun newBuilder() = make()
        }

        /**
         * This and the nested classes below add no behaviour: each builds the same event under its
         * own type.
         */
        class Builder : Analytics() {
            companion object : Factory<Builder>() {
                override fun make() = Builder()
            }
        }
    }

    class Builder : Analytics() {
        companion object : Factory<Builder>() {
            override fun make() = Builder()
        }
    }

    class Event : Analytics() {
        companion object : Factory<Event>() {
            override fun make() = Event()
        }
    }

    class Tracker : Analytics() {
        companion object : Factory<Tracker>() {
            override fun make() = Tracker()
        }

        class Event : Analytics() {
            companion object : Factory<Event>() {
                override fun make() = Event()
            }
        }
    }

    class AppTracker : Analytics() {
        companion object : Factory<AppTracker>() {
            override fun make() = AppTracker()
        }
    }

    class EventAnalytics : Analytics() {
        companion object : Factory<EventAnalytics>() {
            override fun make() = EventAnalytics()
            @JvmStatic override fun getInstance() = make()
        }
    }

    /** An event named at creation, sent with [send] and no name, under the reporting id [tid]. */
    class AnalyticsEvent(name: String, tid: Int) : Analytics(name, tid)

    /**
     * Forwards to the companion's report, and its two factories build plain Analytics events.
     */
    object EventReporter {
        @JvmStatic
        fun report(name: String, tid: Int, params: Bundle?) = Analytics.report(name, tid, params)

        object Builder : Factory<Analytics>() {
            override fun make() = Analytics()
        }

        object AnalyticsTracker : Factory<Analytics>() {
            override fun make() = Analytics()
        }
    }
}
