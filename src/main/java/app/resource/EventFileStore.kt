/*
 * Stores encrypted events in one locked file and wraps a single untyped target whose cast differs
 * per method: a File for the event store, f_2 for ad-session events, MainApplication for push
 * callbacks, a List for cues and U0_2 for logging. The path constructor must run before
 * readEvents, because it allocates the shared companion buffer that readEvents fills with the
 * header. The file starts with a header holding a record count at byte 0, a password index at byte
 * 4 and cumulative record end offsets from byte 40. Encrypted records follow the header.
 */
package app.resource

import android.util.Log
import com.google.android.gms.measurement.internal.U0_2
import com.google.android.gms.measurement.internal.Z0_2
import com.iab.omid.library.hisavana.adsession.Owner
import com.iab.omid.library.hisavana.adsession.f_2
import com.iab.omid.library.hisavana.internal.h_2
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.MainApplication
import com.transsion.athena.taaneh.AthenaLog
import com.transsion.push.TPushListener
import config.EncryptConfig
import crypto.EventCipher
import org.json.JSONObject
import subtitle.CueTimeline
import util.CollectionUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

/**
 * Each method casts target to the type it needs, so calling a method whose type does not match the
 * wrapped object throws ClassCastException.
 */
class EventFileStore(@JvmField val target: Any) : TPushListener, CueTimeline {

    // Creates the event file if needed and writes an empty header when the file is shorter than the header.
    constructor(path: kotlin.String) : this(File(path)) {
        val outFile = target as File
        if (!outFile.exists()) {
            try {
                val success = outFile.createNewFile()
                if (success) AthenaLog.info("EncryptFile created")
            } catch (e: Exception) {
                AthenaLog.error(Log.getStackTraceString(e))
            }
        }
        // The buffer is allocated only once and is then reused by every instance and every later
        // read.
        if (buffer == null) buffer =
            ByteBuffer.allocate(32808)
        val file = outFile
        var fileLock: FileLock? = null
        var fileChannel: FileChannel? = null
        var fileLock3: RandomAccessFile? = null
        try {
            // Only a file shorter than 8192 bytes gets a fresh header, so an existing file keeps
            // its stored count and offsets.
            if (file.length() < 8192L) {
                val raf = RandomAccessFile(file, "rw")
                fileLock3 = raf
                fileChannel = raf.channel
                fileLock = fileChannel.lock()
                // A count of zero marks the new file as holding no events.
                buffer!!.putInt(0, 0)
                val currentCode = EncryptConfig.getInstance().manager.currentPassword().first as Int
                buffer!!.putInt(4, currentCode)
                // Writes the value i into slot i + 10 for every fourth i, so the highest byte
                // written is (8188 + 10) * 4 = 32792, which still fits in the 32808-byte buffer.
                for (i in 0 until 8192 step 4) buffer!!.putInt((i + 10) * 4, i)
                raf.seek(0)
                raf.write(buffer!!.array())
            }
        } catch (e: Exception) {
            AthenaLog.error(Log.getStackTraceString(e))
        } finally {
            try {
                fileLock?.release()
                fileChannel?.close()
            } catch (e: IOException) {
                AthenaLog.error(Log.getStackTraceString(e))
            }
            try {
                fileLock3?.close()
            } catch (e: IOException) {
                AthenaLog.error(Log.getStackTraceString(e))
            }
        }
    }

    // Decrypts the stored events and joins the valid ones line by line; a broken file is deleted.
    fun readEvents(): String {
        val file = target as File
        val stringBuilder = StringBuilder()
        val passwords = EncryptConfig.getInstance().manager.store.data.passwords
        if (CollectionUtils.isEmpty(passwords)) {
            AthenaLog.warn("readBuffer passwords is empty")
            return ""
        }

        var header_key_id: Byte
        var fileChannel: FileChannel? = null
        var fileLock2: FileLock? = null
        var fileLock: RandomAccessFile? = null
        try {
            val raf = RandomAccessFile(file, "rw")
            fileLock = raf
            fileChannel = raf.channel
            // The exclusive lock is held for the whole read, so a concurrent header write cannot
            // change the offsets mid-loop.
            fileLock2 = fileChannel!!.lock()
            val fileLock3 = fileLock
            fileLock3!!.seek(0)
            raf.read(buffer!!.array(), 0, 32808)
            // The int at byte 4 selects the decryption key; if no key matches it, nothing is read
            // and an empty string is returned.
            val byHeader = passwords[buffer!!.getInt(4)] as ByteArray? ?: return stringBuilder.toString()
            val aEvent = EventCipher(byHeader)
            // This flag stays at 1 until the first valid event is appended, so a newline goes only
            // between events; valid events A and B give "A\nB".
            header_key_id = 1
            // The stream position is now just past the header, and records are read back to back
            // in stored order.
            for (i in 0 until buffer!!.getInt(0)) {
                val byts: ByteArray
                // Slots hold end offsets; with slots 120 and 300, the first record is 120 bytes
                // and the second 300 − 120 = 180 bytes.
                if (i == 0) {
                    byts =
                        ByteArray(buffer!!.getInt((i + 10) * 4))
                    raf.read(byts, 0, buffer!!.getInt((i + 10) * 4))
                } else {
                    byts = ByteArray(
                        buffer!!.getInt((i + 10) * 4) - buffer!!.getInt(
                            (i + 10 - 1) * 4
                        )
                    )
                    raf.read(
                        byts,
                        0,
                        buffer!!.getInt((i + 10) * 4) - buffer!!.getInt((i + 10 - 1) * 4)
                    )
                }
                val bArr = aEvent.decrypt(byts)
                val eventJson = String(bArr)
                // A record that is not JSON is logged and skipped; JSON without both "tid" and
                // "event" is skipped silently.
                try {
                    JSONObject(eventJson).let {
                        if (it.has("tid") && it.has("event")) {
                            if (header_key_id == 1.toByte()) {
                                stringBuilder.append(eventJson)
                            } else {
                                stringBuilder.append("\n").append(eventJson)
                            }
                            header_key_id = 0
                        }
                    }
                } catch (e: Exception) {
                    AthenaLog.error(Log.getStackTraceString(e))
                }
            }
        } catch (e: Exception) {
            AthenaLog.error(Log.getStackTraceString(e))
            // Any failure outside a single record's parsing deletes the whole file; events
            // appended before the failure are still returned.
            val file2 = file
            val fileOutputStream2 = file2.delete()
            if (fileOutputStream2) AthenaLog.info("file deleted")
        } finally {
            try {
                fileLock2?.release()
                fileChannel?.close()
            } catch (e: IOException) {
                AthenaLog.error(Log.getStackTraceString(e))
            }
            try {
                fileLock?.close()
            } catch (e: IOException) {
                AthenaLog.error(Log.getStackTraceString(e))
            }
        }
        return stringBuilder.toString()
    }

    fun trackImpression() {
        val adSession = target as f_2
        // These checks run before the start attempt, so a session for which g is true throws
        // IllegalStateException instead of being started.
        check(!adSession.g) { "AdSession is finished" }
        val owner = adSession.b
        check(Owner.NATIVE == owner.a) {
            "Impression event is not expected from the Native AdSession"
        }
        // Calls d() when f is false, ignoring any exception; the impression is published only if f
        // is true afterwards, and otherwise the call returns without effect.
        if (!adSession.f || adSession.g) {
            try {
                adSession.d()
            } catch (e: Exception) {
                // ignored
            }
        }
        if (adSession.f && !adSession.g) {
            // Field i records that an impression was published, so a second publish throws.
            check(!adSession.i) { "Impression event can only be sent once" }
            val adSessionStatePublisher = adSession.e
            h_2.a.a(
                adSessionStatePublisher.f(),
                "publishImpressionEvent",
                adSessionStatePublisher.a
            )
            adSession.i = true
        }
    }

    fun trackLoaded() {
        val adSession = target as f_2
        // Unlike trackImpression, this requires f to be true already and never calls d().
        check(adSession.f) { "AdSession is not started" }
        check(!adSession.g) { "AdSession is finished" }
        val owner = adSession.b
        check(Owner.NATIVE == owner.a) {
            "Impression event is not expected from the Native AdSession"
        }
        // Field j marks the loaded event as published, so a second call throws.
        check(!adSession.j) { "Loaded event can only be sent once" }
        val adSessionStatePublisher = adSession.e
        h_2.a.a(
            adSessionStatePublisher.f(),
            "publishLoadedEvent",
            null,
            adSessionStatePublisher.a
        )
        adSession.j = true
    }

    override fun onMessageReceive(messageId: Long, transData: kotlin.String) {
        // Each push callback only writes a debug line under the application's tag.
        ToolLog.debug((target as MainApplication).tag, "onMessageReceive")
    }

    override fun onNotificationShow(messageId: Long, landingPage: kotlin.String) {
        ToolLog.debug((target as MainApplication).tag, "onNotificationShow")
    }

    override fun onSdkInitSuccess(clientId: kotlin.String, token: kotlin.String) {
        ToolLog.debug((target as MainApplication).tag, "onSdkInitSuccess, token = $token")
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Any?> {
        // Returns the whole target list for any time, so cues never change over the timeline.
        return target as List<Any?>
    }

    override fun getEventTime(index: Int): Long {
        return 0
    }

    override fun getEventTimeCount(): Int {
        // The timeline reports a single event time, 0, and getNextEventTimeIndex returns -1 for
        // every time, so no later event is ever reported.
        return 1
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return -1
    }

    companion object {
        /**
         * Holds the 32808-byte header image shared by all instances.
         */
        @JvmField
        var buffer: ByteBuffer? = null
    }

    // Picks the log channel for the level and flags, then logs the message with up to three arguments.
    fun logMessage(
        evt: Int,
        name: kotlin.String,
        args: List<kotlin.Any?>,
        enforced: Boolean,
        variant: Boolean
    ) {
        val sink = target as U0_2
        val logger = (sink.a as Z0_2).i
        // Runs on the logger before a channel is picked, for every level.
        Z0_2.j(logger)
        // This local target shadows the class property; for example, level 5 with enforced false
        // and variant true selects logger.i, and an unknown level falls to logger.l.
        val target = when (evt) {
            1 -> logger.m
            2 -> if (enforced) logger.g else if (!variant) logger.h else logger.f
            4 -> logger.n
            5 -> if (enforced) logger.j else if (!variant) logger.k else logger.i
            else -> logger.l
        }
        // With no arguments or with more than three, only the name is logged and all arguments are
        // dropped; with three, the name is passed first.
        when (args.size) {
            1 -> target.b(args[0], name)
            2 -> target.c(args[0], args[1], name)
            3 -> target.d(name, args[0], args[1], args[2])
            else -> target.a(name)
        }
    }
}
