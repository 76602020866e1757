/*
 * While the fragment is started, reacts to each user value from the session. For a valid user, it
 * shows the formatted id in tvVersion and passes a VIP state derived from the user's status to
 * applyState. For an invalid user, it hides tvVersion.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tools.transsion.base.network.model.resp.QueryUser
import app.common.UserSession
import kotlinx.coroutines.flow.FlowCollector

// Shows the user's id while the fragment is started and forwards the VIP state
class StartedUserObserver(private val fragment: NavigationFragment) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserSession.userState.collect(UserEmitter(fragment))
        }
    }
    private class UserEmitter(private val fragment: NavigationFragment) : FlowCollector<QueryUser> {
        override suspend fun emit(user: QueryUser) {
            if (user.isValid()) {
                fragment.binding.tvVersion.text = user.formatUid
                fragment.binding.tvVersion.visibility = View.VISIBLE
                // Status "4" maps to "2" and any other status maps to "1", so status "3" yields
                // "1".
                val vipStatusValue = if (user.status == "4") {
                    "2"
                } else {
                    "1"
                }
                fragment.applyState(vipStatusValue)
            } else {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                fragment.binding.tvVersion.visibility = View.INVISIBLE
            }
        }
    }

}
