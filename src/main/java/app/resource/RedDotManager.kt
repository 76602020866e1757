/*
 * Keeps the drawer badge state in MMKV and pushes each change to the registered UI callbacks.
 * FeedbackReplyListener sets or clears the stored flags when reply status arrives, dismissRedDot
 * clears one entry, and addCallback replays the stored feedback flag to each new callback.
 */
package app.resource

import com.tencent.mmkv.MMKV
import com.elrero.feedback.FeedbackHelper

/**
 * 管理侧边栏 Drawer 的红点显示逻辑 (Singleton)
 * 逻辑：
 * 1. 检测到更新 -> 显示红点
 * 2. 点击进入页面 -> 移除红点 (记录已读状态)
 */
object RedDotManager {

    // 定义你想要管理的 Drawer Item ID
    val drawerEntryIds = listOf(
        "drawer_settings",
        "drawer_settings_feedback_item"
    )

    val callbacks = ArrayList<RedDotCallback>()
    val replyListener = FeedbackReplyListener()

    interface RedDotCallback {
        fun onRedDotChanged(shouldShow: Boolean)
    }

    /**
     * 注册 UI 回调
     */
    fun addCallback(callback: RedDotCallback) {
        // A stored value of 1 means show the badge, and a missing key reads as 0, which means
        // hidden.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
            // 初始状态同步
            callback.onRedDotChanged(MMKV.defaultMMKV().decodeLong("red_dot_status_drawer_settings_feedback_item", 0L) == 1L)
        }
    }

    /**
     * 用户点击了侧边栏项，标记该项红点已读（移除）
     */
    fun dismissRedDot(entryId: String) {
        MMKV.defaultMMKV().encode("red_dot_status_$entryId", 0L)

        // Dismissing the feedback entry clears the badge on every registered callback.
        if ("drawer_settings_feedback_item" == entryId) {
            callbacks.forEach { it.onRedDotChanged(false) }
        }
    }

    class FeedbackReplyListener : FeedbackHelper.ResultCallback {
        override fun onError(e: Exception) {
            // ignore
        }

        override fun onReply(lastReplyId: Long, hasUnread: Boolean) {
            if (hasUnread) {
                // Only a new reply id raises the badge. With 42 stored, a reply of 42 is ignored
                // even after dismissal, while a reply of 43 is stored and shows the badge. The
                // default of -1 makes the first reply count as new.
                if (MMKV.defaultMMKV().decodeLong("LAST_CHAT_REPLY_ID", -1L) != lastReplyId) {
                    MMKV.defaultMMKV().encode("LAST_CHAT_REPLY_ID", lastReplyId)
                    for (id in drawerEntryIds) {
                        MMKV.defaultMMKV().encode("red_dot_status_$id", 1L)
                    }
                    callbacks.forEach { it.onRedDotChanged(true) }
                }
            } else {
                // No unread reply: clear the local unread markers.
                MMKV.defaultMMKV().removeValueForKey("LAST_CHAT_REPLY_ID")
                for (id in drawerEntryIds) {
                    MMKV.defaultMMKV().removeValueForKey("red_dot_status_$id")
                }
                // With the stored id removed, a later unread reply shows the badge again even if
                // its id was seen before.
                callbacks.forEach { it.onRedDotChanged(false) }
            }
        }
    }
}
