/*
 * After a 200 ms pause, credits the sign-in points, plays the fragment's time-add animation unless
 * the VIP status value is "2", and records a sign-in result event.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.common.UserSession
import app.user.points.PointsManager

internal class SignInResultCoroutine(
    private val fragment: HomeFragment,
    private val points: Int
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(200)
        fragment.abTestViewModel
        PointsManager.addPoints(points.toLong())
        if (UserSession.vipStatusState.value != "2") {
            fragment.playTimeAddAnimation(points)
        }
        Analytics.Tracker.getInstance().track("signin_page_receive_result")
    }
}
