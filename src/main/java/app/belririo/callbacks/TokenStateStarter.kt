/*
 * Watches UserSession.tokenState while the new-user premium activity is at least STARTED.
 * repeatOnLifecycle runs a fresh TokenStateCollector each time the activity reaches STARTED and
 * cancels it when the activity drops below that state. The emitter treats any non-blank string as
 * a signed-in token and launches a user-info load on the activity's view model; blank values are
 * only logged.
 */
package app.belririo.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.UserSession
import viewmodel.launchWithLoading
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.viewmodel.activity.SubscriptionUserInfoLoader
import kotlinx.coroutines.flow.FlowCollector

/**
 * 在 STARTED 状态下收集 TokenState
 */
class TokenStateStarter(
    private val activity: PremiumPhaseNewUserActivity
) {
    /**
     * 主要作用是启动 TokenStateCollector 类中的 collect 方法来收集 UserSession.tokenState 的状态变化
     */
    suspend fun start() {
        // Suspends the caller until the activity's lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TokenStateCollector(activity).collect()
        }
    }

    class TokenStateCollector(
        private val activity: PremiumPhaseNewUserActivity
    ) {
        suspend fun collect() {
            UserSession.tokenState.collect(
                TokenStateEmitter(activity)
            )
        }

        /**
         * emit 方法主要是处理 token 的状态变化
         */
        class TokenStateEmitter(
            private val activity: PremiumPhaseNewUserActivity
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // A whitespace-only value such as "  " counts as absent, the same as an empty
                // string.
                val tokenState = value.isNotBlank()
                if (tokenState) {
                    ToolLog.d(activity.TAG, "getTokenState = true")
                    val viewModel = activity.viewModel
                    viewModel.launchWithLoading(
                        true,
                        // With a token the user is signed in: load the user unless one is cached.
                        { SubscriptionUserInfoLoader(false, viewModel).load() },
                        5
                    )
                } else {
                    ToolLog.d(activity.TAG, "getTokenState = false")
                }
            }
        }
    }
}
