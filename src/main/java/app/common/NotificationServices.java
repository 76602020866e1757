/*
 * Static helpers for a notification channel, exported receiver registration and a timestamp
 * formatter; they share no state and can be called in any order.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tools.transsion.base.util.manager.InstalledAppManager;

import java.time.format.DateTimeFormatter;

public final class NotificationServices {

    public static NotificationChannel createCoreNotificationChannel() {
        // Low importance gives a channel whose notifications make no sound; posts must use the id
        // "coreservice".
        return new NotificationChannel( "coreservice", "core service",
            NotificationManager.IMPORTANCE_LOW );
    }

    public static Intent registerReceiverForIntent(
        Context context, BroadcastReceiver receiver, IntentFilter filter ) {
        // RECEIVER_EXPORTED lets other apps' broadcasts reach the receiver; the result is the
        // first matching sticky intent, or null.
        return context.registerReceiver( receiver, filter, Context.RECEIVER_EXPORTED );
    }

    public static void noop() {}

    public static void registerAppChangeReceiver(
        Context context,
        InstalledAppManager.AppChangeReceiver recv,
        IntentFilter filter ) {
        // Same registration as registerReceiverForIntent, but the sticky-intent result is dropped.
        context.registerReceiver( recv, filter, Context.RECEIVER_EXPORTED );
    }

    public static DateTimeFormatter getIsoDateTimeFormatter() {
        // The pattern has no zone or fractional seconds, so both are left out of formatted text.
        return DateTimeFormatter.ofPattern( "yyyy-MM-dd'T'HH:mm:ss" );
    }
}
