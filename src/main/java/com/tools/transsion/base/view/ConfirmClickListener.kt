package com.tools.transsion.base.view

import analytics.Analytics
import android.view.View
import com.tools.transsion.belririo.view.fragment.NotifyWatchAdPopFragment
import com.tools.transsion.belririo.view.fragment.PopAction
import kotlin.coroutines.resume

/**
 * Kind 1: the confirm area of the "watch an ad to connect" pop. The waiting connect flow is resumed
 * with CONFIRM before the pop closes; the cancel side is MultiActionClickListener's default kind.
 */
class ConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val fragment = target as NotifyWatchAdPopFragment
                val tracker = Analytics.AnalyticsTracker.getInstance()
                tracker.addParam("confirm", "type")
                tracker.track("homepage_connectads_pop_click")
                fragment.continuation?.resume(PopAction.CONFIRM)
                fragment.dismissAllowingStateLoss()
                fragment.hideWatchAdHand()
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
