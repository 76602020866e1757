/*
 * Groups three independent callbacks: read() turns one JSON object into the value of builder.a(),
 * invoke() delivers a player event picked by kind, and fromBundle() rebuilds a Timeline.Window
 * from a Bundle. The methods share no state, and only invoke() reads kind. read() must start at an
 * object's opening brace and consumes through its closing one. fromBundle() gives every field a
 * default, so an empty Bundle still yields a window.
 */
package app.math

import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackEventListener
import android.os.Bundle
import android.util.JsonReader
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.decoder.e_2
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.crashlytics.internal.model.w_2
import com.google.firebase.crashlytics.internal.model.x_2
import java.io.IOException

// kind selects which callback invoke() performs.
class RolloutParser(val kind: Int) : JsonTransform.ObjectParser,
    ListenerSet.Event<Any?>,
    Bundleable.Creator<Bundleable> {

    /**
     * Both arguments are discarded; the result behaves like RolloutParser(7), which invoke()
     * handles in its else branch.
     */
    constructor(eventInfo: PlaybackEventListener.EventTime, counters: e_2) : this(7)

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any {
        // Fields are set on builder as keys arrive, so key order does not matter, a repeated key
        // overwrites the earlier value, and absent keys are not checked here.
        val builder = w_2.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            when (name) {
                "parameterKey" -> {
                    val parameterKey: String? = reader.nextString()
                    if (parameterKey == null) throw NullPointerException("Null parameterKey")
                    builder.b = parameterKey
                }
                "templateVersion" -> {
                    builder.d = reader.nextLong()
                    // Sets the lowest bit of builder.e alongside the value and keeps its other
                    // bits, e.g. 0b10 becomes 0b11.
                    builder.e = (builder.e.toInt() or 1).toByte()
                }
                "rolloutVariant" -> {
                    // The nested ids go into locals so both can be checked together once the
                    // object closes.
                    var rolloutId: String? = null
                    var variantId: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "rolloutId" -> {
                                rolloutId = reader.nextString()
                                if (rolloutId == null) throw NullPointerException("Null rolloutId")
                            }
                            "variantId" -> {
                                variantId = reader.nextString()
                                if (variantId == null) throw NullPointerException("Null variantId")
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    if (rolloutId != null && variantId != null) {
                        builder.a = x_2(rolloutId, variantId)
                    } else {
                        // Names every missing id, e.g. an object with only rolloutId gives
                        // "Missing required properties: variantId".
                        val missing = StringBuilder()
                        if (rolloutId == null) missing.append(" rolloutId")
                        if (variantId == null) missing.append(" variantId")
                        throw IllegalStateException("Missing required properties:$missing")
                    }
                }
                "parameterValue" -> {
                    val parameterValue: String? = reader.nextString()
                    if (parameterValue == null) throw NullPointerException("Null parameterValue")
                    builder.c = parameterValue
                }
                else -> {
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return builder.a()
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 4 needs a Player.Listener and reports a player error wrapping an
            // ExoTimeoutException; any other kind only casts the listener to PlaybackEventListener
            // and calls nothing, so a listener of the wrong type throws ClassCastException.
            4 -> (listener as Player.Listener).onPlayerError(
                ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
            else -> listener as PlaybackEventListener
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys are integers rendered in base 36, so 1 to 9 stay "1" to "9" and 10 to 13 become "a"
        // to "d"; without key 1, mediaItem is null.
        val mediaItem = bundle.getBundle(
            1.toString(36))?.let {
            MediaItem.CREATOR.fromBundle(it)
        }
        // Absent long keys fall back to -9223372036854775807L, except keys 9 and 13, which default
        // to 0.
        val startPositionUs = bundle.getLong(
            2.toString(36), -9223372036854775807L)
        val durationUs = bundle.getLong(
            3.toString(36), -9223372036854775807L)
        val defaultPositionUs = bundle.getLong(
            4.toString(36), -9223372036854775807L)
        val isDynamic = bundle.getBoolean(
            5.toString(36), false)
        val isLive = bundle.getBoolean(
            6.toString(36), false)
        // Each nested field has its own default, so a partial nested bundle still builds; without
        // key 7 the configuration is null.
        val mediaLiveConfiguration: MediaItem.LiveConfiguration? = bundle.getBundle(7.toString(36))?.let {
            MediaItem.LiveConfiguration(
                it.getLong(0.toString(36), -9223372036854775807L),
                it.getLong(1.toString(36), -9223372036854775807L),
                it.getLong(2.toString(36), -9223372036854775807L),
                it.getFloat(3.toString(36), -3.4028235E38f),
                it.getFloat(4.toString(36), -3.4028235E38f)
            )
        }
        val window = Timeline.Window()
        // Arguments are positional: the uid is always SINGLE_WINDOW_UID and the slot after
        // mediaItem always null, then keys 2 to 6, the configuration, and keys 9 to 13 in order.
        window.set(
                Timeline.Window.SINGLE_WINDOW_UID,
                mediaItem,
                null,
                startPositionUs,
                durationUs,
                defaultPositionUs,
                isDynamic,
                isLive,
                mediaLiveConfiguration,
                bundle.getLong(
                    9.toString(36), 0),
                bundle.getLong(
                    10.toString(36), -9223372036854775807L),
                bundle.getInt(
                    11.toString(36), 0),
                bundle.getInt(
                    12.toString(36), 0),
                bundle.getLong(
                    13.toString(36), 0)
            )
        // Key 8 is applied after set() and defaults to false.
        window.isPlaceholder =
            bundle.getBoolean(
                8.toString(36), false)
        return window
    }
}
