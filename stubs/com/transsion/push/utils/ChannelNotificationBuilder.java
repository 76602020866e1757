// Stand-in for the Transsion push SDK's com.transsion.push.utils.ChannelNotificationBuilder (no registry serves
// the SDK); called members only: a notification builder on the given channel.
package com.transsion.push.utils;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public final class ChannelNotificationBuilder {
    private ChannelNotificationBuilder() {
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder create(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId);
        }
        return new Notification.Builder(context);
    }
}
