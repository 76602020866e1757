/*
 * Click listener that runs its action only when at least intervalMillis have passed since the last
 * accepted click, keeping that time in a tag on the given view.
 */
package com.tools.transsion.base.view

import android.os.SystemClock
import android.view.View
import app.resource.ViewIds as ResourceIds

class ThrottledClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // 上次点击时间存在view的tag中
        val lastClickTime = view.getTag(ResourceIds.last_click_time) as? Long ?: 0L
        // For example, with an interval of 500 and the last accepted click at 1000, a tap at 1400
        // is dropped and one at 1500 runs.
        if (currentTime - lastClickTime >= intervalMillis) {
            view.setTag(ResourceIds.last_click_time, currentTime)
            action.invoke(v!!)
        }
    }
}
