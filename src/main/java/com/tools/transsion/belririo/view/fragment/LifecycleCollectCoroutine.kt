/*
 * While the fragment is at least STARTED, the footer text's visibility follows
 * VpnStatusManager.statusFlow. The outer coroutine uses repeatOnLifecycle. It cancels the
 * collection when the fragment stops and starts a fresh one on the next start, so the footer view
 * is not touched while the fragment is stopped.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tools.transsion.base.util.manager.VpnStatusManager
import kotlinx.coroutines.flow.FlowCollector

class LifecycleCollectCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectCoroutine(fragment)()
        }
    }

    class FlowCollectCoroutine(
        private val fragment: HomeFragment
    ) {
        suspend operator fun invoke() {
            VpnStatusManager.statusFlow.collect(VisibilityCollector(fragment))
        }

        class VisibilityCollector(
            private val fragment: HomeFragment
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Each emitted Int is applied directly as a View visibility value, so the flow
                // must emit constants such as View.VISIBLE or View.GONE.
                fragment.binding.tvFooterOne.visibility = value
            }
        }
    }
}
