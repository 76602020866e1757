/*
 * Holds one static, process-wide HashMap from string keys to PushNotification objects.
 */
package com.transsion.push.utils;

import com.transsion.push.bean.PushNotification;

import java.util.HashMap;

public final class NotificationCache {
    public static final HashMap<String, PushNotification> cache = new HashMap<>();
}
