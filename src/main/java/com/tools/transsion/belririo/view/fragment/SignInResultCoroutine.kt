package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.common.UserSession

internal class SignInResultCoroutine(
    private val fragment: HomeFragment,
    private val points: Int
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(200)
        val pointsManager = fragment.adViewModel
        pointsManager.addPoints(points)
        // VIP status "2" skips only the animation; points are still added and the result still
        // tracked.
        if (UserSession.vipStatusState.value != "2") {
            fragment.showAddTimeAnimation(points)
        }
        Analytics.Tracker.getInstance().track("signin_page_receive_result")
    }
}
