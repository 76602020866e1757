// Stand-in for the Transsion push SDK's com.transsion.push.utils.MessageUtils (no registry serves the SDK);
// called members only: reading a message from its intent, the record of received messages that keeps a
// message from being handled twice, handling a message meant for this app (a notification is posted through the
// SDK's NotificationHelper, data goes to the listener), and app icons.
package com.transsion.push.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.push.PushManager;
import com.transsion.push.TPushListener;
import com.transsion.push.bean.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MessageUtils {
    private static final Gson GSON = new Gson();
    private static final Set<Long> RECEIVED = Collections.synchronizedSet(new HashSet<Long>());

    /** Packages whose icon or label was already looked up. */
    public static final ArrayList<String> cachedPackages = new ArrayList<>();

    private MessageUtils() {
    }

    /** The message travels as the JSON that MessageCodec.encode writes into the "message" extra. */
    public static PushMessage parseIntent(Intent intent) {
        String json = intent.getStringExtra("message");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, PushMessage.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A notification message (notiType 1 or 3) is posted on the main thread through the SDK's
     * NotificationHelper (its images are not fetched here); any other message is data for the listener.
     */
    public static void handleSelfMessage(final PushMessage message) {
        if (message.notiType == 1 || message.notiType == 3) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    NotificationHelper.showNotification(message, null);
                }
            });
            return;
        }
        TPushListener listener = PushManager.getInstance().getPushListener();
        if (listener != null) {
            listener.onMessageReceive(message.messageId, message.notiOpenContent == null ? "" : message.notiOpenContent);
        }
    }

    /** A message already received is refused, so a redelivered push is shown once. */
    public static boolean checkPolicy(PushMessage message, int source) {
        return !RECEIVED.contains(message.messageId);
    }

    public static void recordReceived(long messageId) {
        RECEIVED.add(messageId);
    }

    public static Bitmap loadAppIcon(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        Drawable drawable = packageManager.getApplicationIcon(packageName);
        synchronized (cachedPackages) {
            if (!cachedPackages.contains(packageName)) {
                cachedPackages.add(packageName);
            }
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
