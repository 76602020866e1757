/*
 * Ties user-data loading and reward checks to the fragment being visible. While the fragment is at
 * least STARTED, three session values are combined into one flag. When all three are non-blank, it
 * fetches user info and environment under a loading indicator, schedules the two reward workers
 * and shows the switch row. Otherwise it hides the row. repeatOnLifecycle stops collecting when
 * the fragment stops and starts again on start.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tools.transsion.base.util.manager.VpnAccountManager
import com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationPeriodWorker
import com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationWorker
import app.common.UserSession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import viewmodel.launchWithLoading

// While started, loads user data and schedules reward checks once all session values are present
class StartedRewardObserver(private val fragment: NavigationFragment) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Any blank value makes the flag false even if the other two are set, for example an
            // empty expire time with both tokens present.
            combine(UserSession.tokenState, UserSession.refreshTokenState, UserSession.tokenExpireState) { token, accessToken, expireTime ->
                return@combine token.isNotBlank() && accessToken.isNotBlank() && expireTime.isNotBlank()
            }.collectLatest { haveUserInfo ->
                if (haveUserInfo) {
                    fragment.navigationViewModel.launchWithLoading {
                        fragment.navigationViewModel.fetchUserInfo(false)
                    }
                    // Runs on every true emission, including each restart after the fragment
                    // stops, so the workers are scheduled again each time.
                    VpnAccountManager.scheduleWork(
                        CheckRewardAndNotificationWorker::class.java,
                        CheckRewardAndNotificationPeriodWorker::class.java,
                        fragment.navigationViewModel.repository
                    )
                    fragment.navigationViewModel.launchWithLoading {
                        fragment.navigationViewModel.fetchEnv()
                    }
                    fragment.binding.rlSwitch.isVisible = true
                } else {
                    fragment.binding.rlSwitch.isVisible = false
                }
            }
        }
    }

}
