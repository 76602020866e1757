package com.obrevel.xray.util

/** What the core's foreground notification shows: the server title, the remaining free seconds, the server icon and whether the user is VIP. */
data class NotificationInfo(
    val title: String,
    val remainingSeconds: Long,
    val iconResId: Int,
    val isVip: Boolean,
)
