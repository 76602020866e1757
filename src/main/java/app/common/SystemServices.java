/*
 * Static wrappers over Android and java.nio calls for a date format, private receiver
 * registration, audio focus, media seeking and file writes; they share no state.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

public final class SystemServices {

    public static DateTimeFormatter getDateFormatter() {
        // Non-Latin characters print as literal text; M and d are not zero-padded, while HH, mm
        // and ss always print two digits.
        return DateTimeFormatter.ofPattern( "yyyy년M월d일 HH:mm:ss" );
    }

    public static void registerReceiver(
        Application app, com.tools.transsion.base.util.BaseVpnReceiver receiver, IntentFilter intentFilter ) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the receiver.
        app.registerReceiver( receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED );
    }

    /**
     * Pass the same request object used to gain focus; the returned result code is discarded.
     */
    public static void abandonAudioFocus( AudioManager audioManager, AudioFocusRequest focusRequest ) {
        audioManager.abandonAudioFocusRequest( focusRequest );
    }

    public static void seekPlayer( MediaPlayer mediaPlayer, long milliseconds ) {
        // SEEK_NEXT_SYNC lands on the sync frame at or after the given time, so playback may
        // resume later than asked.
        mediaPlayer.seekTo( milliseconds, MediaPlayer.SEEK_NEXT_SYNC );
    }

    public static void writeBytes( Path outputPath, byte[] bytes, OpenOption[] opts )
        throws IOException {
        // An empty options array makes Files.write create or truncate the file before writing.
        Files.write( outputPath, bytes, opts );
    }
}
