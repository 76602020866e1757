// Stand-in for the Transsion push SDK's com.transsion.push.service.NotificationPreparer (no registry serves the
// SDK); called members only: before a message is posted, the notification it replaces (same id) is removed.
package com.transsion.push.service;

import android.app.NotificationManager;

import com.transsion.push.bean.PushMessage;

public final class NotificationPreparer {
    private NotificationPreparer() {
    }

    public static void prepare(PushMessage message, NotificationManager notificationManager) {
        notificationManager.cancel((int) message.messageId);
    }
}
