/*
 * Routes several unrelated callbacks to the one object held in target, casting target to whatever
 * type each callback needs. The activity-result path checks notification permission, dismisses the
 * pending callback when permission is granted, and reports an analytics click event. The display
 * path derives vsync timing for a VideoFrameReleaseHelper, the listener path hands LoadData to a
 * LoadEventListener, and the task continuation counts down a latch. Each method is usable only
 * when target has the matching type, since every cast is unchecked and a mismatch throws
 * ClassCastException.
 */
package com.google.android.exoplayer2.video

import android.view.Display

import androidx.activity.result.ActivityResult

import activityresult.ResultCallback
import analytics.Analytics.EventReporter
import com.google.android.exoplayer2.util.p_2
import com.google.android.exoplayer2.util.q_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.tools.transsion.belririo.util.NotificationPermissionLauncher
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import loading.LoadData
import loading.LoadInfo
import playback.LoadEventListener

import java.io.IOException
import java.util.concurrent.CountDownLatch

class CallbackForwarder(
    val target: Any
) : VideoFrameReleaseHelper.b_2.a_2, Continuation<Any?, Any?>, ResultCallback, p_2.a_2<Any?> {
    /**
     * Reads the permission state once, so the dismissal and the reported "agree"/"disagree" type
     * always agree; the "module" param is "setting" in both cases.
     */
    override fun onActivityResult(result: Any?) {
        val result = result as ActivityResult
        val tracker = EventReporter.AnalyticsTracker.obtain()
        val permissionLauncher = target as NotificationPermissionLauncher
        val isPermissionGranted = NotificationPermissionUtil.getHasNotificationPermission(permissionLauncher.activity)
        if (isPermissionGranted) {
            permissionLauncher.pendingCallback?.dismiss()
        }
        if (isPermissionGranted) {
            tracker.setParam("agree", "type")
        } else {
            tracker.setParam("disagree", "type")
        }
        tracker.setParam("setting", "module")
        tracker.track("fv_notification_permissions_pop_click")
    }

    /**
     * Vsync duration is in nanoseconds: a 60 Hz display gives 1e9 / 60 = 16,666,666 ns for k, and
     * l = 16,666,666 * 80 / 100 = 13,333,332 ns. Multiplying before dividing keeps the integer
     * result exact to the nanosecond.
     */
    override fun b(display: Display?) {
        val videoFrameReleaseHelper = target as VideoFrameReleaseHelper
        if (display != null) {
            val vsyncDuration = (1.0E9 / display.refreshRate).toLong()
            videoFrameReleaseHelper.k = vsyncDuration
            // The second value is 80% of the vsync duration.
            videoFrameReleaseHelper.l = (vsyncDuration * 80) / 100
        } else {
            q_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same fixed value instead of a computed
            // duration.
            videoFrameReleaseHelper.k = -9223372036854775807L
            videoFrameReleaseHelper.l = -9223372036854775807L
        }
    }

    /**
     * A null obj fails at the cast to a non-null type, so the !! on the next line never sees null.
     */
    override fun invoke(obj: Any?) {
        val listener: LoadEventListener? = obj as LoadEventListener
        val loadData: LoadData = target as LoadData
        listener!!.onLoadData(loadData)
    }

    /**
     * Counting down lets a thread blocked on the latch proceed once the task completes; the task's
     * result is ignored and null is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        val countDownLatch: CountDownLatch = target as CountDownLatch
        countDownLatch.countDown()
        return null
    }

    /**
     * Only loadData is kept as target; the other arguments are discarded.
     */
    constructor(
        eventTime: LoadEventListener.EventTime,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData)
}
