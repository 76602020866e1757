package com.tools.transsion.belririo.view.fragment

import app.common.HomeConfigStore
import com.suke.widget.SwitchButton

/**
 * Notification settings page, first switch: the "time almost up" notification that
 * NotificationTimer reads from key_time_almost_up_notification (default on).
 */
class TimeAlmostUpSwitchListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        HomeConfigStore.prefs.encode("key_time_almost_up_notification", isChecked)
    }
}

/**
 * Notification settings page, second switch: the daily notifications, which the daily workers
 * check through HomeConfigStore.isDailyNotificationEnabled (key_daily_notification).
 */
class DailyNotificationSwitchListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        HomeConfigStore.prefs.encode("key_daily_notification", isChecked)
    }
}
