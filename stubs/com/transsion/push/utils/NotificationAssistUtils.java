// Stand-in for the Transsion push SDK's com.transsion.push.utils.NotificationAssistUtils (no registry serves the
// SDK); called members only: whether the user allows this app's notifications.
package com.transsion.push.utils;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationAssistUtils {
    private NotificationAssistUtils() {
    }

    public static boolean isOpenNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
