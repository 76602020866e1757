/*
 * While the fragment is started, passes every VIP status string from the session to applyState.
 * Collection pauses on stop and resumes on restart, and observe suspends until the fragment is
 * destroyed.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.UserSession
import kotlinx.coroutines.flow.FlowCollector

// Forwards each VIP status value to the fragment while it is started
class StartedStringObserver(private val fragment: NavigationFragment) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserSession.vipStatusState.collect(StringEmitter(fragment))
        }
    }

    private class StringEmitter(private val fragment: NavigationFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.applyState(value)
        }
    }

}
