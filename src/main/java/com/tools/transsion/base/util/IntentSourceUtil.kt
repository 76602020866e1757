/*
 * Helpers for recording how the app was started: getContentFrom derives a launch label from an
 * intent, getReferrer reads the referrer an Activity holds through reflection, and logStartUpEvent
 * sends a start_up analytics event.
 */
package com.tools.transsion.base.util

import android.content.Intent
import android.text.TextUtils
import com.cylerex.common.ToolLog
import event.AdEventHelper

fun getContentFrom(intent: Intent?): String {
    if (intent == null) return ""
    var contentFrom = ""

    if (Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
        contentFrom = "icon"
    }
    // A utm_source query parameter replaces the launcher "icon" label; the catch covers
    // non-hierarchical URIs, where getQueryParameter throws.
    try {
        val uri = intent.data
        if (uri != null) {
            contentFrom = uri.getQueryParameter("utm_source") ?: contentFrom
        }
    } catch (ignored: UnsupportedOperationException) {

    }
    var source = ""
    if (TextUtils.isEmpty(contentFrom)) {
        source = intent.getStringExtra("_source") ?: ""
    }
    if (TextUtils.isEmpty(contentFrom) && TextUtils.isEmpty(source)) {
        source = intent.getStringExtra("source") ?: ""
    }
    // The extras are read only while contentFrom is empty, so a launcher or utm label is never
    // replaced by "push". For example, extra _source="notification_daily_push" with no data URI
    // returns "push".
    when (source) {
        "notification",
        "notification_daily_push",
        "notification_time_almost_up",
        "notification_time_past",
        "notification_daily_push2" -> {
            contentFrom = "push"
        }
    }
    ToolLog.debug(
        "getContentFrom",
        "source = $source, contentFrom = $contentFrom"
    )

    return contentFrom
}

fun getReferrer(activity: Any?): String {
    // Returned unchanged when the field can't be read or is null, including when activity is not
    // an Activity.
    var referrer = "No referrer"
    try {
        val clazz = Class.forName("android.app.Activity")
        val field = clazz.getDeclaredField("mReferrer")
        field.isAccessible = true
        val value = field[activity]
        if (value != null) {
            referrer = value.toString()
        }
    } catch (ignored: Exception) {
    }
    return referrer
}

fun logStartUpEvent(source: String?, utmSource: String?, action: String?) {
    val tracker = AdEventHelper.createTracker("type", action, "utm_source", utmSource)
    tracker.put(source, "from")
    tracker.send("start_up")
}
